/*
 * Persists Account rows and reads them back by address through Room's RoomDatabase. Writes go
 * through an insertion adapter that binds the address (turned into text by Converters), the
 * balance and the status (as its enum name) into an INSERT OR REPLACE, so a row that conflicts on
 * a unique key is replaced rather than rejected. The read binds the same converted address, maps
 * the first matching row back into an Account, or returns null when nothing matches.
 */
package io.taldano.tonkit.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.taldano.tonkit.Address;
import io.taldano.tonkit.models.Account;
import io.taldano.tonkit.models.AccountStatus;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  private final Converters __converters = new Converters();

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 3 follow the column order written in createQuery, so adding or reordering
    // a column means changing both places together.
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Account` (`address`,`balance`,`status`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Account value) {
        final String _tmp = __converters.addressToString(value.getAddress());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getBalance());
        // Status is stored as its constant name through the private switch below; a null status
        // makes that switch throw NullPointerException.
        stmt.bindString(3, __AccountStatus_enumToString(value.getStatus()));
      }
    };
  }

  @Override
  public void save(final Account account) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block rolls back unless setTransactionSuccessful was reached,
    // so an exception from insert leaves no row written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Account getAccount(final Address address) {
    final String _sql = "SELECT * FROM Account WHERE address = ?";
    // The statement comes from Room's shared pool with one argument slot and must be released,
    // which the finally block does even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __converters.addressToString(address);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per query; a missing column throws here instead
      // of returning wrong data.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final Account _result;
      if (_cursor.moveToFirst()) {
        final Address _tmpAddress;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAddress);
        }
        // A NULL address column, or one the converter maps to null, aborts the read with
        // IllegalStateException rather than building an Account without an address.
        _tmpAddress = __converters.stringToAddress(_tmp_1);
        if (_tmpAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'io.taldano.tonkit.Address', but it was NULL.");
        }
        final long _tmpBalance;
        _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        final AccountStatus _tmpStatus;
        // The stored text must be one of the five names written by __AccountStatus_enumToString,
        // otherwise IllegalArgumentException is thrown.
        _tmpStatus = __AccountStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        _result = new Account(_tmpAddress,_tmpBalance,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes; the Converters instance is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each constant maps to its own name, and __AccountStatus_stringToEnum maps those exact strings
  // back, so the two switches must stay in step for values to round-trip.
  private String __AccountStatus_enumToString(AccountStatus _value) {
    switch (_value) {
      case NONEXIST: return "NONEXIST";
      case UNINIT: return "UNINIT";
      case ACTIVE: return "ACTIVE";
      case FROZEN: return "FROZEN";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private AccountStatus __AccountStatus_stringToEnum(String _value) {
    switch (_value) {
      case "NONEXIST": return AccountStatus.NONEXIST;
      case "UNINIT": return AccountStatus.UNINIT;
      case "ACTIVE": return AccountStatus.ACTIVE;
      case "FROZEN": return AccountStatus.FROZEN;
      case "UNKNOWN": return AccountStatus.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
