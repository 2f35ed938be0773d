package cash.p.terminal.modules.pin.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PinDao {
    /**
     * On a key conflict, the existing row is replaced and the insert does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pin: Pin)

    @Query("SELECT * FROM Pin WHERE level = :level")
    fun get(level: Int): Pin?

    @Query("SELECT * FROM Pin")
    fun getAll(): List<Pin>

    /**
     * Only levels below PinLevels.SECURE_RESET, so this returns the highest user level and never a
     * reset or log-logging row.
     */
    @Query("SELECT * FROM Pin WHERE level < " + PinLevels.SECURE_RESET + " ORDER BY level DESC LIMIT 1")
    fun getLastLevelPin(): Pin?

    @Query("SELECT MIN(level) FROM Pin")
    fun getMinLevel(): Int?

    @Query("DELETE FROM Pin WHERE level >= :level")
    fun deleteAllFromLevel(level: Int)

    @Query("DELETE FROM Pin WHERE level = :level")
    fun deleteForLevel(level: Int)

    // Wipes USER-level rows only. Rows at SECURE_RESET and above, including the
    // log-logging sentinel rows (level >= LOG_LOGGING_BASE), are kept.
    @Query("DELETE FROM Pin WHERE level >= :level AND level < " + PinLevels.SECURE_RESET)
    fun deleteUserLevelsFromLevel(level: Int)

    /**
     * Removes every row at or above the given level, not just one sentinel. Passing
     * LOG_LOGGING_BASE clears all log-logging rows.
     */
    @Query("DELETE FROM Pin WHERE level >= :logLoggingLevel")
    fun deleteLogLoggingPinsFromLevel(logLoggingLevel: Int)
}
