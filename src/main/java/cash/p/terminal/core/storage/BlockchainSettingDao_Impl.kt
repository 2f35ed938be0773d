/*
 * Stores and reads per-blockchain key/value setting rows in the Room table
 * BlockchainSettingRecord. Writes go through one insert adapter built at construction. Reads
 * prepare SQL on a connection from performBlocking, map each row to a record by column index, and
 * close the statement in a finally block.
 */
package cash.p.terminal.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import cash.p.terminal.entities.BlockchainSettingRecord

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class BlockchainSettingDao_Impl(
  __db: RoomDatabase,
) : BlockchainSettingDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBlockchainSettingRecord: EntityInsertAdapter<BlockchainSettingRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfBlockchainSettingRecord = object : EntityInsertAdapter<BlockchainSettingRecord>() {
      // OR REPLACE makes insert act as an upsert: a row that clashes on a unique or primary key is
      // removed and the new one written, so saving the same setting twice does not throw.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BlockchainSettingRecord` (`blockchainUid`,`key`,`value`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BlockchainSettingRecord) {
        // Placeholders are 1-based and follow the column order in the query above; changing one
        // without the other would store fields in the wrong columns.
        statement.bindText(1, entity.blockchainUid)
        statement.bindText(2, entity.key)
        statement.bindText(3, entity.value)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, blocking the calling thread until the
   * write finishes.
   */
  public override fun insert(item: BlockchainSettingRecord): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfBlockchainSettingRecord.insert(_connection, item)
  }

  public override fun getAll(): List<BlockchainSettingRecord> {
    val _sql: String = "SELECT * FROM BlockchainSettingRecord"
    // Read-only connection without a transaction; the call blocks until every row is read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws if the
        // result lacks a column.
        val _columnIndexOfBlockchainUid: Int = getColumnIndexOrThrow(_stmt, "blockchainUid")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<BlockchainSettingRecord> = mutableListOf()
        // step returns false after the last row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: BlockchainSettingRecord
          val _tmpBlockchainUid: String
          _tmpBlockchainUid = _stmt.getText(_columnIndexOfBlockchainUid)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _item = BlockchainSettingRecord(_tmpBlockchainUid,_tmpKey,_tmpValue)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing here releases the statement even when a column lookup or row read throws.
        _stmt.close()
      }
    }
  }

  public override fun getBlockchainSetting(blockchainUid: String, key: String): BlockchainSettingRecord? {
    // Both columns must match exactly; only the first matching row is read, and no match yields
    // null.
    val _sql: String = "SELECT * FROM BlockchainSettingRecord WHERE blockchainUid = ? AND `key` == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, blockchainUid)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfBlockchainUid: Int = getColumnIndexOrThrow(_stmt, "blockchainUid")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: BlockchainSettingRecord?
        if (_stmt.step()) {
          val _tmpBlockchainUid: String
          _tmpBlockchainUid = _stmt.getText(_columnIndexOfBlockchainUid)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _result = BlockchainSettingRecord(_tmpBlockchainUid,_tmpKey,_tmpValue)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because all three columns bind and read as plain text with no conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
