/*
 * Stores spam addresses and per-account spam scan state in SQLite through Room, and reads them
 * back. Two insert adapters are built once in init and bind entity fields to INSERT OR REPLACE
 * statements. Each reader prepares a SELECT, binds its arguments, finds columns by name, steps
 * through the rows and maps them, then closes the statement in a finally block. One
 * DatabaseConverters instance is shared by the writes and the reads, so BlockchainType turns into
 * the same stored text in both directions. Every method runs through performBlocking on the same
 * database: writes run as non-read-only inside a transaction, and reads run read-only without one.
 */
package cash.p.terminal.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import cash.p.terminal.core.storage.typeconverter.DatabaseConverters
import cash.p.terminal.entities.SpamAddress
import cash.p.terminal.entities.SpamScanState

import io.taldano.core.entities.BlockchainType

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SpamAddressDao_Impl(
  __db: RoomDatabase,
) : SpamAddressDao {
  /**
   * Database handle that every method passes to performBlocking to get a connection.
   */
  private val __db: RoomDatabase

  /**
   * A single converter instance is shared by both adapters and all readers, so a BlockchainType is
   * written and queried as the same text.
   */
  private val __databaseConverters: DatabaseConverters

  /**
   * INSERT OR REPLACE means a new row that conflicts with an existing one on a unique constraint
   * replaces that row instead of failing.
   */
  private val __insertAdapterOfSpamAddress: EntityInsertAdapter<SpamAddress>

  private val __insertAdapterOfSpamScanState: EntityInsertAdapter<SpamScanState>
  init {
    this.__db = __db
    this.__databaseConverters = DatabaseConverters()
    // The adapters are built in init, after the converter is assigned, because their bind methods
    // use it.
    this.__insertAdapterOfSpamAddress = object : EntityInsertAdapter<SpamAddress>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SpamAddress` (`transactionHash`,`address`,`domain`,`blockchainType`) VALUES (?,?,?,?)"

      // Bind positions 1 to 4 follow the column order in the query above, so reordering either one
      // requires reordering the other.
      protected override fun bind(statement: SQLiteStatement, entity: SpamAddress) {
        statement.bindBlob(1, entity.transactionHash)
        statement.bindText(2, entity.address)
        // Domain is nullable, so a missing value is bound as SQL NULL instead of text.
        val _tmpDomain: String? = entity.domain
        if (_tmpDomain == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDomain)
        }
        val _tmp: BlockchainType? = entity.blockchainType
        // The safe call skips the converter for a null type, so the converter never receives null
        // and column 4 gets NULL.
        val _tmp_1: String? = _tmp?.let { __databaseConverters.fromBlockchainType(it) }
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
      }
    }
    this.__insertAdapterOfSpamScanState = object : EntityInsertAdapter<SpamScanState>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SpamScanState` (`blockchainType`,`accountId`,`lastSyncedTransactionId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SpamScanState) {
        // All three values are bound as text with no null branch, unlike the SpamAddress adapter.
        statement.bindText(1, __databaseConverters.fromBlockchainType(entity.blockchainType))
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.lastSyncedTransactionId)
      }
    }
  }

  /**
   * Passing false and true makes even this single-row insert a writable call wrapped in a
   * transaction.
   */
  public override fun insert(spamAddress: SpamAddress): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfSpamAddress.insert(_connection, spamAddress)
  }

  public override fun insert(spamScanState: SpamScanState): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfSpamScanState.insert(_connection, spamScanState)
  }

  /**
   * The whole list is inserted in one transaction. An empty list writes nothing, and a later item
   * conflicting with an earlier one replaces it.
   */
  public override fun insertAll(spamAddresses: List<SpamAddress>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSpamAddress.insert(_connection, spamAddresses)
  }

  /**
   * Returns null when no row matches. With LIMIT 1 and no ORDER BY, several rows with the same
   * address yield whichever one SQLite returns first.
   */
  public override fun getByAddress(address: String): SpamAddress? {
    val _sql: String = "SELECT * FROM SpamAddress WHERE address = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        // Columns are found by name because SELECT * fixes no column order. A missing column
        // throws instead of reading the wrong field.
        val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transactionHash")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfBlockchainType: Int = getColumnIndexOrThrow(_stmt, "blockchainType")
        val _result: SpamAddress?
        if (_stmt.step()) {
          val _tmpTransactionHash: ByteArray
          _tmpTransactionHash = _stmt.getBlob(_columnIndexOfTransactionHash)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpDomain: String?
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain)
          }
          // A NULL column maps straight to null, and only non-null text reaches toBlockchainType.
          val _tmpBlockchainType: BlockchainType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBlockchainType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBlockchainType)
          }
          if (_tmp == null) {
            _tmpBlockchainType = null
          } else {
            _tmpBlockchainType = __databaseConverters.toBlockchainType(_tmp)
          }
          _result = SpamAddress(transactionHash = _tmpTransactionHash, address = _tmpAddress,
              domain = _tmpDomain, blockchainType = _tmpBlockchainType)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even if binding or mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Matches the stored blob byte for byte, so a hash only matches a row holding exactly the same
   * bytes.
   */
  public override fun getByTransaction(hash: ByteArray): SpamAddress? {
    val _sql: String = "SELECT * FROM SpamAddress WHERE transactionHash = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, hash)
        val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transactionHash")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfBlockchainType: Int = getColumnIndexOrThrow(_stmt, "blockchainType")
        val _result: SpamAddress?
        if (_stmt.step()) {
          val _tmpTransactionHash: ByteArray
          _tmpTransactionHash = _stmt.getBlob(_columnIndexOfTransactionHash)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpDomain: String?
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain)
          }
          val _tmpBlockchainType: BlockchainType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBlockchainType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBlockchainType)
          }
          if (_tmp == null) {
            _tmpBlockchainType = null
          } else {
            _tmpBlockchainType = __databaseConverters.toBlockchainType(_tmp)
          }
          _result = SpamAddress(transactionHash = _tmpTransactionHash, address = _tmpAddress,
              domain = _tmpDomain, blockchainType = _tmpBlockchainType)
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
   * There is no WHERE or ORDER BY, so the row order is whatever SQLite returns. An empty table
   * gives an empty list, never null.
   */
  public override fun getAll(): List<SpamAddress> {
    val _sql: String = "SELECT * FROM SpamAddress"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transactionHash")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfBlockchainType: Int = getColumnIndexOrThrow(_stmt, "blockchainType")
        val _result: MutableList<SpamAddress> = mutableListOf()
        // Each successful step maps one row into a new SpamAddress. The loop ends when step
        // reports no more rows.
        while (_stmt.step()) {
          val _item: SpamAddress
          val _tmpTransactionHash: ByteArray
          _tmpTransactionHash = _stmt.getBlob(_columnIndexOfTransactionHash)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpDomain: String?
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain)
          }
          val _tmpBlockchainType: BlockchainType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBlockchainType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBlockchainType)
          }
          if (_tmp == null) {
            _tmpBlockchainType = null
          } else {
            _tmpBlockchainType = __databaseConverters.toBlockchainType(_tmp)
          }
          _item = SpamAddress(transactionHash = _tmpTransactionHash, address = _tmpAddress,
              domain = _tmpDomain, blockchainType = _tmpBlockchainType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no row matches both the blockchain type and the account.
   */
  public override fun getSpamScanState(blockchainType: BlockchainType, accountId: String):
      SpamScanState? {
    val _sql: String =
        "SELECT * FROM SpamScanState WHERE blockchainType = ? AND accountId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The type goes through the same converter as the insert, so the bound text equals what
        // was stored for that type.
        _stmt.bindText(_argIndex, __databaseConverters.fromBlockchainType(blockchainType))
        _argIndex = 2
        _stmt.bindText(_argIndex, accountId)
        val _columnIndexOfBlockchainType: Int = getColumnIndexOrThrow(_stmt, "blockchainType")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfLastSyncedTransactionId: Int = getColumnIndexOrThrow(_stmt,
            "lastSyncedTransactionId")
        val _result: SpamScanState?
        if (_stmt.step()) {
          val _tmpBlockchainType: BlockchainType
          val _tmp: String
          // There are no isNull checks here: all three columns are read as non-null text, matching
          // the non-null SpamScanState fields.
          _tmp = _stmt.getText(_columnIndexOfBlockchainType)
          _tmpBlockchainType = __databaseConverters.toBlockchainType(_tmp)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpLastSyncedTransactionId: String
          _tmpLastSyncedTransactionId = _stmt.getText(_columnIndexOfLastSyncedTransactionId)
          _result = SpamScanState(blockchainType = _tmpBlockchainType, accountId = _tmpAccountId,
              lastSyncedTransactionId = _tmpLastSyncedTransactionId)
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
   * Lists converter classes that must be supplied from outside. The list is empty because this
   * class creates its own DatabaseConverters.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
