/*
 * Keeps login records in a single SQLite table. Every add or delete bumps a counter, and readers
 * re-query the whole list when that counter changes. A delete first removes the photo files of the
 * matched rows. Rows carry a userLevel, so each user level sees and deletes only its own records.
 */
package cash.p.terminal.feature.logging.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File

/**
 * The login records in their own database file, apart from the app's Room databases. [changes]
 * counts the changes, for lists to reload.
 */
class LoginRecordRepository(context: Context) : SQLiteOpenHelper(context, "login_records.db", null, 1) {
    /**
     * The counter starts at 0, so a new collector loads the list once straight away. Each write
     * then bumps it to a new value.
     */
    private val _changes = MutableStateFlow(0)
    val changes: StateFlow<Int> = _changes.asStateFlow()

    override fun onCreate(db: SQLiteDatabase) {
        // The outcome is stored as the enum name and the photo path may be null. userLevel is kept
        // for filtering and is not read back into LoginRecord.
        db.execSQL("CREATE TABLE login_records (id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER NOT NULL, userLevel INTEGER NOT NULL, outcome TEXT NOT NULL, photoPath TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun add(timestamp: Long, userLevel: Int, outcome: LoginOutcome, photoPath: String?) {
        writableDatabase.insert("login_records", null, ContentValues().apply {
            put("timestamp", timestamp); put("userLevel", userLevel); put("outcome", outcome.name); put("photoPath", photoPath)
        })
        // Bumped only after the insert returns.
        _changes.value++
    }

    /** The records of [userLevel], newest first. */
    fun getAll(userLevel: Int): List<LoginRecord> = query("userLevel = ?", userLevel.toString())

    fun deleteAll(userLevel: Int) = delete("userLevel = ?", userLevel.toString())

    fun deleteOlderThan(userLevel: Int, timestamp: Long) = delete("userLevel = ? AND timestamp < ?", userLevel.toString(), timestamp.toString())

    /**
     * Photo paths must be read before the rows go, because afterwards nothing points to the files.
     */
    private fun delete(where: String, vararg args: String) {
        query(where, *args).forEach { record -> record.photoPath?.let { File(it).delete() } }
        writableDatabase.delete("login_records", where, args)
        _changes.value++
    }

    /**
     * Sorting by id after timestamp puts the later insert first when two records share a
     * millisecond. The list is built inside use so the cursor is closed afterwards.
     */
    private fun query(where: String, vararg args: String): List<LoginRecord> =
        readableDatabase.query("login_records", null, where, args, null, null, "timestamp DESC, id DESC").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                // LoginOutcome.valueOf throws for any stored name that matches no constant.
                LoginRecord(
                    it.getLong(it.getColumnIndexOrThrow("id")),
                    it.getLong(it.getColumnIndexOrThrow("timestamp")),
                    LoginOutcome.valueOf(it.getString(it.getColumnIndexOrThrow("outcome"))),
                    it.getString(it.getColumnIndexOrThrow("photoPath"))
                )
            }.toList()
        }
}
