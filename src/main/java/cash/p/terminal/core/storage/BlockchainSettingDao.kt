/*
 * Reads and writes BlockchainSettingRecord rows, each found by blockchain uid and key; insert
 * replaces any row it clashes with.
 */
package cash.p.terminal.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.entities.BlockchainSettingRecord

@Dao
interface BlockchainSettingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: BlockchainSettingRecord)

    @Query("SELECT * FROM BlockchainSettingRecord")
    fun getAll(): List<BlockchainSettingRecord>

    /**
     * The key column is in backquotes because KEY is an SQLite keyword; no matching row gives
     * null.
     */
    @Query("SELECT * FROM BlockchainSettingRecord WHERE blockchainUid = :blockchainUid AND `key` == :key")
    fun getBlockchainSetting(blockchainUid: String, key: String): BlockchainSettingRecord?
}
