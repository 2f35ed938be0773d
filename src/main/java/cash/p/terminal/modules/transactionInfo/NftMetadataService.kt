package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.entities.nft.NftAssetBriefMetadata
import cash.p.terminal.entities.nft.NftUid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The stored brief metadata of the NFTs that a transaction names (`NftAssetBriefMetadataRecord`). */
class NftMetadataService(private val appDatabase: AppDatabase, private val nftUids: Set<NftUid>) {
    val assetsBriefMetadataFlow: Flow<Map<NftUid, NftAssetBriefMetadata>> = flow {
        val all = mutableMapOf<NftUid, NftAssetBriefMetadata>()
        appDatabase.openHelper.readableDatabase.query("SELECT * FROM NftAssetBriefMetadataRecord").use { c ->
            while (c.moveToNext()) {
                val parts = c.getString(0).split("|")
                if (parts.size != 3) continue
                val uid = NftUid(parts[0], parts[1], parts[2])
                all[uid] = NftAssetBriefMetadata(uid, c.getString(1), c.getString(2), c.getString(3), c.getString(4))
            }
        }
        emit(all.filterKeys { it in nftUids })
    }.flowOn(Dispatchers.IO)
}
