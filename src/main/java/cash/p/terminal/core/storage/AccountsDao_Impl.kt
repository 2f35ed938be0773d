/*
 * Stores and reads wallet account records, and the per-level active-account pointer, in a Room
 * SQLite database. Writes go through prepared insert or update adapters or single SQL statements,
 * and each runs blocking inside a write transaction. Reads run blocking on a read-only connection
 * and rebuild each AccountRecord column by column; the words, passphrase and key columns pass
 * through the shared DatabaseConverters encrypt and decrypt calls. Deletion has two phases: delete
 * and deleteAll only set the deleted flag, the list and count queries skip flagged rows, and
 * clearDeleted removes flagged rows for good.
 */
package cash.p.terminal.core.storage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.core.storage.typeconverter.DatabaseConverters
import cash.p.terminal.entities.ActiveAccount
import cash.p.terminal.wallet.entities.AccountRecord
import cash.p.terminal.wallet.entities.SecretList
import cash.p.terminal.wallet.entities.SecretString
import io.reactivex.Flowable
import kotlin.reflect.KClass

/**
 * Implements AccountsDao on top of the given RoomDatabase. All access goes through that database's
 * connections, so the class holds no row state of its own beyond the adapters and the converter
 * instance.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class AccountsDao_Impl(
    private val __db: RoomDatabase,
) : AccountsDao {
    /**
     * A single converter instance is shared by both AccountRecord adapters and every read.
     * Whatever encryptSecretList or encryptSecretString writes must therefore be readable by the
     * matching decrypt call used in the queries below.
     */
    private val __converters = DatabaseConverters()

    /**
     * Writes a full AccountRecord row. Because the statement is INSERT OR REPLACE, a row that
     * conflicts on a key is replaced, not rejected, so insert also acts as an upsert by id.
     */
    private val __insertAdapterOfAccountRecord: EntityInsertAdapter<AccountRecord> = object :
        EntityInsertAdapter<AccountRecord>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `AccountRecord` (`id`,`name`,`type`,`origin`,`isBackedUp`,`isFileBackedUp`,`words`,`passphrase`,`key`,`level`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // The bind indexes follow the column order in the query string above, from 1 to 11.
        // Adding, removing or reordering a column means changing both the query and these indexes
        // together.
        protected override fun bind(statement: SQLiteStatement, entity: AccountRecord) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.type)
            statement.bindText(4, entity.origin)
            // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
            // The reads turn any non-zero value back into true.
            val _tmp: Int = if (entity.isBackedUp) 1 else 0
            statement.bindLong(5, _tmp.toLong())
            val _tmp_1: Int = if (entity.isFileBackedUp) 1 else 0
            statement.bindLong(6, _tmp_1.toLong())
            val _tmp_2: SecretList? = entity.words
            // Secrets are never bound in their in-memory form; only the converter's string output
            // is stored. A null from the converter becomes SQL NULL, not an empty string.
            val _tmp_3: String? = __converters.encryptSecretList(_tmp_2)
            if (_tmp_3 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp_3)
            }
            val _tmp_4: SecretString? = entity.passphrase
            val _tmp_5: String? = __converters.encryptSecretString(_tmp_4)
            if (_tmp_5 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp_5)
            }
            val _tmp_6: SecretString? = entity.key
            val _tmp_7: String? = __converters.encryptSecretString(_tmp_6)
            if (_tmp_7 == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmp_7)
            }
            // The level goes in as a 64-bit integer. It is read back with toInt, which keeps only
            // the low 32 bits of larger stored values.
            statement.bindLong(10, entity.level.toLong())
            // The deleted flag is bound explicitly on insert, so re-inserting a soft-deleted
            // record with deleted = false brings it back.
            val _tmp_8: Int = if (entity.deleted) 1 else 0
            statement.bindLong(11, _tmp_8.toLong())
        }
    }

    /**
     * Stores which account is active for a level. INSERT OR REPLACE overwrites any existing row
     * that conflicts on a key instead of failing.
     */
    private val __insertAdapterOfActiveAccount: EntityInsertAdapter<ActiveAccount> = object :
        EntityInsertAdapter<ActiveAccount>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ActiveAccount` (`level`,`accountId`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: ActiveAccount) {
            statement.bindLong(1, entity.level.toLong())
            statement.bindText(2, entity.accountId)
        }
    }

    /**
     * Rewrites every column of the row whose id matches the entity's id. If no row has that id,
     * nothing is written and no row is created; OR ABORT makes a constraint violation fail the
     * statement.
     */
    private val __updateAdapterOfAccountRecord: EntityDeleteOrUpdateAdapter<AccountRecord> = object :
        EntityDeleteOrUpdateAdapter<AccountRecord>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `AccountRecord` SET `id` = ?,`name` = ?,`type` = ?,`origin` = ?,`isBackedUp` = ?,`isFileBackedUp` = ?,`words` = ?,`passphrase` = ?,`key` = ?,`level` = ?,`deleted` = ? WHERE `id` = ?"

        // Binding matches the insert adapter for slots 1 to 11, so the same converter rules apply
        // to the secret columns.
        protected override fun bind(statement: SQLiteStatement, entity: AccountRecord) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.type)
            statement.bindText(4, entity.origin)
            val _tmp: Int = if (entity.isBackedUp) 1 else 0
            statement.bindLong(5, _tmp.toLong())
            val _tmp_1: Int = if (entity.isFileBackedUp) 1 else 0
            statement.bindLong(6, _tmp_1.toLong())
            val _tmp_2: SecretList? = entity.words
            val _tmp_3: String? = __converters.encryptSecretList(_tmp_2)
            if (_tmp_3 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp_3)
            }
            val _tmp_4: SecretString? = entity.passphrase
            val _tmp_5: String? = __converters.encryptSecretString(_tmp_4)
            if (_tmp_5 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp_5)
            }
            val _tmp_6: SecretString? = entity.key
            val _tmp_7: String? = __converters.encryptSecretString(_tmp_6)
            if (_tmp_7 == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmp_7)
            }
            statement.bindLong(10, entity.level.toLong())
            val _tmp_8: Int = if (entity.deleted) 1 else 0
            statement.bindLong(11, _tmp_8.toLong())
            // The WHERE id is taken from the same entity id that fills SET id. The id column is
            // therefore rewritten with its own value, and update cannot rename a record's id.
            statement.bindText(12, entity.id)
        }
    }

    /**
     * The flags false and true mean a writable connection inside a transaction, so a failure in
     * bind or insert leaves the table unchanged.
     */
    public override fun insert(accountRow: AccountRecord): Unit = performBlocking(
        __db,
        false,
        true
    ) { _connection ->
        __insertAdapterOfAccountRecord.insert(_connection, accountRow)
    }

    public override fun insertActiveAccount(activeAccount: ActiveAccount): Unit = performBlocking(
        __db,
        false,
        true
    ) { _connection ->
        __insertAdapterOfActiveAccount.insert(_connection, activeAccount)
    }

    /**
     * handle runs the UPDATE statement and reports how many rows changed. That count is dropped
     * here, so callers cannot tell whether any row matched.
     */
    public override fun update(accountRow: AccountRecord): Unit = performBlocking(
        __db,
        false,
        true
    ) { _connection ->
        __updateAdapterOfAccountRecord.handle(_connection, accountRow)
    }

    /**
     * Looks up one record by id and returns null when no row matches. Unlike getAll, it does not
     * filter on deleted, so soft-deleted records are still returned, with deleted set to true.
     */
    public override fun loadAccount(id: String): AccountRecord? {
        val _sql: String = "SELECT * FROM AccountRecord WHERE id = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Column positions are looked up by name because the query uses SELECT *. A
                // missing column throws here, before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
                val _columnIndexOfIsBackedUp: Int = getColumnIndexOrThrow(_stmt, "isBackedUp")
                val _columnIndexOfIsFileBackedUp: Int =
                    getColumnIndexOrThrow(_stmt, "isFileBackedUp")
                val _columnIndexOfWords: Int = getColumnIndexOrThrow(_stmt, "words")
                val _columnIndexOfPassphrase: Int = getColumnIndexOrThrow(_stmt, "passphrase")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
                val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
                val _result: AccountRecord?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpOrigin: String
                    _tmpOrigin = _stmt.getText(_columnIndexOfOrigin)
                    val _tmpIsBackedUp: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsBackedUp).toInt()
                    _tmpIsBackedUp = _tmp != 0
                    val _tmpIsFileBackedUp: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsFileBackedUp).toInt()
                    _tmpIsFileBackedUp = _tmp_1 != 0
                    val _tmpWords: SecretList?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfWords)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfWords)
                    }
                    _tmpWords = __converters.decryptSecretList(_tmp_2)
                    val _tmpPassphrase: SecretString?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfPassphrase)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfPassphrase)
                    }
                    _tmpPassphrase = __converters.decryptSecretString(_tmp_3)
                    val _tmpKey: SecretString?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfKey)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfKey)
                    }
                    _tmpKey = __converters.decryptSecretString(_tmp_4)
                    val _tmpLevel: Int
                    _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
                    // The constructor does not take deleted, so it is assigned right after
                    // construction from the stored column. Without that assignment, every record
                    // would keep the constructor's default.
                    _result = AccountRecord(
                        id = _tmpId,
                        name = _tmpName,
                        type = _tmpType,
                        origin = _tmpOrigin,
                        isBackedUp = _tmpIsBackedUp,
                        isFileBackedUp = _tmpIsFileBackedUp,
                        words = _tmpWords,
                        passphrase = _tmpPassphrase,
                        key = _tmpKey,
                        level = _tmpLevel
                    )
                    // Any non-zero value in the deleted column counts as deleted. For example, a
                    // stored 1 gives true and 0 gives false.
                    _result.deleted = _stmt.getLong(_columnIndexOfDeleted).toInt() != 0
                } else {
                    _result = null
                }
                _result
            } finally {
                // The finally block closes the prepared statement even when binding, decryption or
                // construction throws, so the connection is not left holding it.
                _stmt.close()
            }
        }
    }

    /**
     * Returns every record that is not soft-deleted and whose level is at or above the given
     * minimum. For example, with minimum 1 and stored levels 0, 1 and 3, the rows at 1 and 3 come
     * back. With no matches, the result is an empty list, not null.
     */
    public override fun getAll(accountsMinLevel: Int): List<AccountRecord> {
        val _sql: String = "SELECT * FROM AccountRecord WHERE deleted = 0 AND level >= ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, accountsMinLevel.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
                val _columnIndexOfIsBackedUp: Int = getColumnIndexOrThrow(_stmt, "isBackedUp")
                val _columnIndexOfIsFileBackedUp: Int =
                    getColumnIndexOrThrow(_stmt, "isFileBackedUp")
                val _columnIndexOfWords: Int = getColumnIndexOrThrow(_stmt, "words")
                val _columnIndexOfPassphrase: Int = getColumnIndexOrThrow(_stmt, "passphrase")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
                val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
                val _result: MutableList<AccountRecord> = mutableListOf()
                // Each step moves to the next row. The loop ends when step returns false, and rows
                // are added in the order SQLite returns them, which this query does not fix.
                while (_stmt.step()) {
                    val _item: AccountRecord
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpOrigin: String
                    _tmpOrigin = _stmt.getText(_columnIndexOfOrigin)
                    val _tmpIsBackedUp: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsBackedUp).toInt()
                    _tmpIsBackedUp = _tmp != 0
                    val _tmpIsFileBackedUp: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsFileBackedUp).toInt()
                    _tmpIsFileBackedUp = _tmp_1 != 0
                    val _tmpWords: SecretList?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfWords)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfWords)
                    }
                    _tmpWords = __converters.decryptSecretList(_tmp_2)
                    val _tmpPassphrase: SecretString?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfPassphrase)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfPassphrase)
                    }
                    _tmpPassphrase = __converters.decryptSecretString(_tmp_3)
                    val _tmpKey: SecretString?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfKey)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfKey)
                    }
                    _tmpKey = __converters.decryptSecretString(_tmp_4)
                    val _tmpLevel: Int
                    _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
                    _item = AccountRecord(
                        id = _tmpId,
                        name = _tmpName,
                        type = _tmpType,
                        origin = _tmpOrigin,
                        isBackedUp = _tmpIsBackedUp,
                        isFileBackedUp = _tmpIsFileBackedUp,
                        words = _tmpWords,
                        passphrase = _tmpPassphrase,
                        key = _tmpKey,
                        level = _tmpLevel
                    )
                    // As in loadAccount, deleted is set after construction. Because the query
                    // already requires deleted = 0, every record returned here has it false.
                    _item.deleted = _stmt.getLong(_columnIndexOfDeleted).toInt() != 0
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same row mapping as getAll, but only for the exact level given. For example, level 2 returns
     * live rows at level 2 and skips those at 1 or 3.
     */
    public override fun getAccountForLevel(level: Int): List<AccountRecord> {
        val _sql: String = "SELECT * FROM AccountRecord WHERE deleted = 0 AND level = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, level.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
                val _columnIndexOfIsBackedUp: Int = getColumnIndexOrThrow(_stmt, "isBackedUp")
                val _columnIndexOfIsFileBackedUp: Int =
                    getColumnIndexOrThrow(_stmt, "isFileBackedUp")
                val _columnIndexOfWords: Int = getColumnIndexOrThrow(_stmt, "words")
                val _columnIndexOfPassphrase: Int = getColumnIndexOrThrow(_stmt, "passphrase")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
                val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
                val _result: MutableList<AccountRecord> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AccountRecord
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpOrigin: String
                    _tmpOrigin = _stmt.getText(_columnIndexOfOrigin)
                    val _tmpIsBackedUp: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsBackedUp).toInt()
                    _tmpIsBackedUp = _tmp != 0
                    val _tmpIsFileBackedUp: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsFileBackedUp).toInt()
                    _tmpIsFileBackedUp = _tmp_1 != 0
                    val _tmpWords: SecretList?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfWords)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfWords)
                    }
                    _tmpWords = __converters.decryptSecretList(_tmp_2)
                    val _tmpPassphrase: SecretString?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfPassphrase)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfPassphrase)
                    }
                    _tmpPassphrase = __converters.decryptSecretString(_tmp_3)
                    val _tmpKey: SecretString?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfKey)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfKey)
                    }
                    _tmpKey = __converters.decryptSecretString(_tmp_4)
                    val _tmpLevel: Int
                    _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
                    _item = AccountRecord(
                        id = _tmpId,
                        name = _tmpName,
                        type = _tmpType,
                        origin = _tmpOrigin,
                        isBackedUp = _tmpIsBackedUp,
                        isFileBackedUp = _tmpIsFileBackedUp,
                        words = _tmpWords,
                        passphrase = _tmpPassphrase,
                        key = _tmpKey,
                        level = _tmpLevel
                    )
                    _item.deleted = _stmt.getLong(_columnIndexOfDeleted).toInt() != 0
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns only the id column of soft-deleted rows, so no decryption runs. These are the rows
     * that clearDeleted would remove.
     */
    public override fun getDeletedIds(): List<String> {
        val _sql: String = "SELECT id FROM AccountRecord WHERE deleted = 1"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    // Column 0 is used directly because the query selects a single column, so no
                    // name lookup is needed.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the count of live records that are not backed up. Room re-runs the query whenever the
     * AccountRecord table is reported changed, so the stream updates after inserts, updates and
     * soft deletes. The false flag runs the query without a transaction.
     */
    public override fun getNonBackedUpCount(): Flowable<Int> {
        val _sql: String = "SELECT COUNT(*) FROM AccountRecord WHERE isBackedUp = 0 AND deleted = 0"
        // The table-name array is what ties re-emission to changes in AccountRecord. A write to
        // another table, such as ActiveAccount, does not trigger a new count.
        return createFlowable(__db, false, arrayOf<String>("AccountRecord")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int?
                if (_stmt.step()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts records that are not soft-deleted, across all levels. COUNT(*) always returns one
     * row; the 0 fallback covers the case where step finds none.
     */
    public override fun getTotalCount(): Int {
        val _sql: String = "SELECT COUNT(*) FROM AccountRecord WHERE deleted = 0"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the active-account row for the level, or null if none is stored. LIMIT 1 means that
     * if several rows share the level, only the first one SQLite returns is used.
     */
    public override fun getActiveAccount(level: Int): ActiveAccount? {
        val _sql: String = "SELECT * FROM ActiveAccount WHERE level = ? LIMIT 1"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, level.toLong())
                val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _result: ActiveAccount?
                if (_stmt.step()) {
                    val _tmpLevel: Int
                    _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
                    val _tmpAccountId: String
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    // The arguments are positional, level first and then accountId, in the same
                    // order as the insert adapter binds them.
                    _result = ActiveAccount(_tmpLevel, _tmpAccountId)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same filter as getAccountForLevel, but only the count is read, so no secrets are decrypted.
     * For example, two live rows and one soft-deleted row at level 1 give 2.
     */
    public override fun getCountByLevel(level: Int): Int {
        val _sql: String = "SELECT COUNT(*) FROM AccountRecord WHERE deleted = 0 AND level = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, level.toLong())
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Changes only the name column of the matching row. An unknown id changes nothing and raises
     * no error, because the affected-row count is not checked.
     */
    public override fun updateName(id: String, name: String) {
        val _sql: String = "UPDATE AccountRecord SET name = ? WHERE id = ?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binding order follows the placeholders in the SQL: the new name fills the SET
                // slot first, then the id fills the WHERE slot.
                _stmt.bindText(_argIndex, name)
                _argIndex = 2
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets both backup flags in one statement, so the two columns cannot end up half-updated. Each
     * flag is stored as 1 or 0, like the adapters do.
     */
    public override fun updateBackupFlags(
        id: String,
        isBackedUp: Boolean,
        isFileBackedUp: Boolean,
    ) {
        val _sql: String =
            "UPDATE AccountRecord SET isBackedUp = ?, isFileBackedUp = ? WHERE id = ?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmp: Int = if (isBackedUp) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
                val _tmp_1: Int = if (isFileBackedUp) 1 else 0
                _stmt.bindLong(_argIndex, _tmp_1.toLong())
                _argIndex = 3
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A soft delete: the row stays in the table with deleted = 1. The list and count queries then
     * hide it, getDeletedIds reports it, and loadAccount still returns it until clearDeleted runs.
     */
    public override fun delete(id: String) {
        val _sql: String = "UPDATE AccountRecord SET deleted = 1 WHERE id = ?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Moves the listed accounts to one level in a single statement. The SQL text is built before
     * the transaction because the number of placeholders depends on how many ids are passed.
     */
    public override fun updateLevels(accountIds: List<String>, level: Int) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE AccountRecord SET level = ? WHERE id IN(")
        val _inputSize: Int = accountIds.size
        // One placeholder is appended per id. For example, three ids give "UPDATE AccountRecord
        // SET level = ? WHERE id IN(?,?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The level takes slot 1, so the ids start at slot 2. With three ids they fill
                // slots 2, 3 and 4, in list order.
                _stmt.bindLong(_argIndex, level.toLong())
                _argIndex = 2
                for (_item: String in accountIds) {
                    _stmt.bindText(_argIndex, _item)
                    // The index moves forward after each bind, so a duplicate id simply fills
                    // another placeholder that matches the same row.
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Caps every record's level at the given value. For example, with level 2, rows at 3 and 5
     * become 2, while rows at 0, 1 or 2 stay as they are; soft-deleted rows are capped as well.
     */
    public override fun updateMaxLevel(level: Int) {
        val _sql: String = "UPDATE AccountRecord SET level = ? WHERE level > ?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, level.toLong())
                _argIndex = 2
                // The same value is bound twice, once as the new level and once as the threshold.
                // That is why a single argument is enough to lower any higher level to it.
                _stmt.bindLong(_argIndex, level.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Soft-deletes every record at once, whatever its level. The rows stay on disk until
     * clearDeleted removes them.
     */
    public override fun deleteAll() {
        val _sql: String = "UPDATE AccountRecord SET deleted = 1"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Permanently removes all soft-deleted rows, which makes them unreachable by loadAccount as
     * well. Rows in ActiveAccount that point at those ids are not touched by this statement.
     */
    public override fun clearDeleted() {
        val _sql: String = "DELETE FROM AccountRecord WHERE deleted = 1"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes the active-account entry for one level. Afterwards getActiveAccount returns null for
     * that level until insertActiveAccount stores a new one.
     */
    public override fun deleteActiveAccount(level: Int) {
        val _sql: String = "DELETE FROM ActiveAccount WHERE level = ?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, level.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Reports that no type converters have to be supplied from outside. The only converter
         * used here is the DatabaseConverters instance this class creates itself.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
