package cash.p.terminal.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.entities.SpamAddress
import cash.p.terminal.entities.SpamScanState
import io.taldano.core.entities.BlockchainType

@Dao
interface SpamAddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(spamAddress: SpamAddress)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(spamScanState: SpamScanState)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(spamAddresses: List<SpamAddress>)

    @Query("SELECT * FROM SpamAddress WHERE address = :address LIMIT 1")
    fun getByAddress(address: String): SpamAddress?

    @Query("SELECT * FROM SpamAddress WHERE transactionHash = :hash LIMIT 1")
    fun getByTransaction(hash: ByteArray): SpamAddress?

    @Query("SELECT * FROM SpamAddress")
    fun getAll(): List<SpamAddress>

    @Query("SELECT * FROM SpamScanState WHERE blockchainType = :blockchainType AND accountId = :accountId")
    fun getSpamScanState(blockchainType: BlockchainType, accountId: String): SpamScanState?
}
