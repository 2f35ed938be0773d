/*
 * Saves and looks up historical coin prices, keyed by coin, currency and timestamp. insert upserts
 * one CoinHistoricalPrice inside a transaction through the adapter built in the constructor.
 * getCoinHistoricalPrice runs a three-parameter select that returns at most one row. The
 * BigDecimal price is stored as text in both directions through the shared DatabaseTypeConverters
 * instance, so a value read back depends on toBigDecimal parsing what fromBigDecimal wrote.
 */
package cash.p.terminal.wallet.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cash.p.terminal.wallet.models.CoinHistoricalPrice;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoinHistoricalPriceDao_Impl implements CoinHistoricalPriceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoinHistoricalPrice> __insertionAdapterOfCoinHistoricalPrice;

  // A single converter instance serves both the insertion adapter and the query.
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  public CoinHistoricalPriceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoinHistoricalPrice = new EntityInsertionAdapter<CoinHistoricalPrice>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CoinHistoricalPrice` (`coinUid`,`currencyCode`,`value`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CoinHistoricalPrice value) {
        stmt.bindString(1, value.getCoinUid());
        stmt.bindString(2, value.getCurrencyCode());
        final String _tmp;
        // If the converter returns null, column 3 is bound as NULL; the read path below throws
        // when it meets such a row.
        _tmp = __databaseTypeConverters.fromBigDecimal(value.getValue());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The timestamp is stored as a long and the lookup matches it exactly, e.g. a row saved
        // with timestamp 100 is not found by a query for 101.
        stmt.bindLong(4, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final CoinHistoricalPrice coinHistoricalPrice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoinHistoricalPrice.insert(coinHistoricalPrice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CoinHistoricalPrice getCoinHistoricalPrice(final String coinUid, final String currencyCode,
      final long timestamp) {
    // All three columns must match exactly; LIMIT 1 together with moveToFirst returns the first
    // match, or null when there is none.
    final String _sql = "SELECT * FROM CoinHistoricalPrice WHERE coinUid=? AND currencyCode=? AND timestamp = ? LIMIT 1";
    // The acquired statement has 3 argument slots, filled in the same order as the ? markers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, coinUid);
    _argIndex = 2;
    _statement.bindString(_argIndex, currencyCode);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCoinUid = CursorUtil.getColumnIndexOrThrow(_cursor, "coinUid");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final CoinHistoricalPrice _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCoinUid;
        _tmpCoinUid = _cursor.getString(_cursorIndexOfCoinUid);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        final BigDecimal _tmpValue;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValue);
        }
        // If the stored value is NULL or the converter yields null, the lookup throws
        // IllegalStateException instead of returning a price without a value.
        _tmpValue = __databaseTypeConverters.toBigDecimal(_tmp);
        if (_tmpValue == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new CoinHistoricalPrice(_tmpCoinUid,_tmpCurrencyCode,_tmpValue,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cleanup runs on the null result and on the exception path alike.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
