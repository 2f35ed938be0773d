/*
 * Declares the Room queries over LogEntry rows: a replacing insert, ordered reads of all rows or
 * the newest rows, substring matches on actionId, and pruning by date, where only getAll and
 * getRecent suspend.
 */
package io.taldano.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LogsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(logEntry: LogEntry)

    @Query("SELECT * FROM LogEntry ORDER BY id")
    suspend fun getAll(): List<LogEntry>

    @Query("SELECT * FROM LogEntry ORDER BY id DESC LIMIT :limit")
    suspend fun getRecent(limit: Int): List<LogEntry>

    /**
     * Matches tag anywhere inside actionId, so an empty tag matches every row.
     */
    @Query("SELECT * FROM LogEntry WHERE actionId LIKE '%' || :tag || '%' ORDER BY id")
    fun getByTag(tag: String): List<LogEntry>

    @Query("SELECT * FROM LogEntry WHERE actionId LIKE '%' || :tag || '%' ORDER BY id DESC LIMIT :limit")
    fun getRecentByTag(tag: String, limit: Int): List<LogEntry>

    @Query("DELETE FROM LogEntry WHERE date < :timestamp")
    fun deleteOlderThan(timestamp: Long)

}
