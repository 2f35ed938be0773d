/*
 * Room queries over AccountRecord and the per-level ActiveAccount rows. Deleting only sets the
 * deleted flag, and most reads skip flagged rows until clearDeleted removes them; loadAccount and
 * getDeletedIds still return them. All calls block except getNonBackedUpCount, whose Flowable
 * emits again as the table changes.
 */
package cash.p.terminal.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cash.p.terminal.entities.ActiveAccount
import cash.p.terminal.wallet.entities.AccountRecord
import io.reactivex.Flowable

@Dao
interface AccountsDao {
    /**
     * REPLACE overwrites a row with the same primary key, so saving an existing account replaces
     * it whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(accountRow: AccountRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActiveAccount(activeAccount: ActiveAccount)

    @Update
    fun update(accountRow: AccountRecord)

    @Query("SELECT * FROM AccountRecord WHERE id = :id")
    fun loadAccount(id: String): AccountRecord?

    @Query("SELECT * FROM AccountRecord WHERE deleted = 0 AND level >= :accountsMinLevel")
    fun getAll(accountsMinLevel: Int): List<AccountRecord>

    /**
     * This takes exactly this level, unlike getAll, which takes this level and above.
     */
    @Query("SELECT * FROM AccountRecord WHERE deleted = 0 AND level = :level")
    fun getAccountForLevel(level: Int): List<AccountRecord>

    @Query("SELECT id FROM AccountRecord WHERE deleted = 1")
    fun getDeletedIds(): List<String>

    @Query("SELECT COUNT(*) FROM AccountRecord WHERE isBackedUp = 0 AND deleted = 0")
    fun getNonBackedUpCount(): Flowable<Int>

    @Query("SELECT COUNT(*) FROM AccountRecord WHERE deleted = 0")
    fun getTotalCount(): Int

    @Query("SELECT * FROM ActiveAccount WHERE level = :level LIMIT 1")
    fun getActiveAccount(level: Int): ActiveAccount?

    @Query("SELECT COUNT(*) FROM AccountRecord WHERE deleted = 0 AND level = :level")
    fun getCountByLevel(level: Int): Int

    @Query("UPDATE AccountRecord SET name = :name WHERE id = :id")
    fun updateName(id: String, name: String)

    @Query("UPDATE AccountRecord SET isBackedUp = :isBackedUp, isFileBackedUp = :isFileBackedUp WHERE id = :id")
    fun updateBackupFlags(id: String, isBackedUp: Boolean, isFileBackedUp: Boolean)

    @Query("UPDATE AccountRecord SET deleted = 1 WHERE id = :id")
    fun delete(id: String)

    @Query("UPDATE AccountRecord SET level = :level WHERE id IN(:accountIds)")
    fun updateLevels(accountIds: List<String>, level: Int)

    /**
     * Caps levels. For example, with 2, rows at levels 3 and 5 drop to 2, and rows at 0 to 2 stay
     * as they are.
     */
    @Query("UPDATE AccountRecord SET level = :level WHERE level > :level")
    fun updateMaxLevel(level: Int)

    @Query("UPDATE AccountRecord SET deleted = 1")
    fun deleteAll()

    @Query("DELETE FROM AccountRecord WHERE deleted = 1")
    fun clearDeleted()

    /**
     * Afterwards getActiveAccount returns null for that level until a new row is inserted.
     */
    @Query("DELETE FROM ActiveAccount WHERE level = :level")
    fun deleteActiveAccount(level: Int)
}
