/*
 * Room data access for Monero file records keyed by account id: insert or replace a record, read
 * one record for an account, or delete that account's records. Each call suspends.
 */
package cash.p.terminal.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.entities.MoneroFileRecord

@Dao
interface MoneroFileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: MoneroFileRecord)

    @Query("SELECT * from MoneroFileRecord WHERE accountId = :accountId LIMIT 1")
    suspend fun getAssociatedRecord(accountId: String): MoneroFileRecord?

    @Query("DELETE from MoneroFileRecord WHERE accountId = :accountId")
    suspend fun deleteAssociatedRecord(accountId: String)
}
