package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.entities.nft.NftAssetBriefMetadata
import cash.p.terminal.entities.nft.NftUid
import cash.p.terminal.entities.transactionrecords.TransactionRecord
import cash.p.terminal.modules.transactions.AmlStatus
import cash.p.terminal.modules.transactions.TransactionStatus

/** What the transaction info screen shows of a record. */
data class TransactionInfoItem(
    val record: TransactionRecord,
    val externalStatus: TransactionStatus?,
    val nftMetadata: Map<NftUid, NftAssetBriefMetadata>,
    val amlStatus: AmlStatus?,
    val isBalanceHidden: Boolean,
)
