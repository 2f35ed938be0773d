/*
 * Caches global market chart data per currency and time period. insert upserts a GlobalMarketInfo:
 * the period enum is written as its constant name, and DatabaseTypeConverters serializes the point
 * list into a single text column. getGlobalMarketInfo reverses both conversions for the row that
 * matches the currency and period. The two private enum mappers must stay in step with each other
 * and with HsTimePeriod, because a period missing from either switch makes insert or read throw
 * IllegalArgumentException.
 */
package cash.p.terminal.wallet.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cash.p.terminal.wallet.models.GlobalMarketInfo;
import cash.p.terminal.wallet.models.GlobalMarketPoint;

import io.taldano.core.models.HsTimePeriod;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobalMarketInfoDao_Impl implements GlobalMarketInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GlobalMarketInfo> __insertionAdapterOfGlobalMarketInfo;

  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  public GlobalMarketInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalMarketInfo = new EntityInsertionAdapter<GlobalMarketInfo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GlobalMarketInfo` (`currencyCode`,`timePeriod`,`points`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GlobalMarketInfo value) {
        stmt.bindString(1, value.getCurrencyCode());
        // The period is stored as its constant name, e.g. Day1 becomes "Day1"; renaming a constant
        // leaves existing rows that later fail in __string_toHsTimePeriod.
        stmt.bindString(2, __HsTimePeriod_enumToString(value.getTimePeriod()));
        // The whole point list lives in one column with no null check, so each insert rewrites the
        // full series for that currency and period.
        stmt.bindString(3, __databaseTypeConverters.fromGlobalMarketPointList(value.getPoints()));
        stmt.bindLong(4, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final GlobalMarketInfo globalMarketInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGlobalMarketInfo.insert(globalMarketInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GlobalMarketInfo getGlobalMarketInfo(final String currencyCode,
      final HsTimePeriod timePeriod) {
    // There is no LIMIT; if several rows match, moveToFirst reads only the first, and null is
    // returned when no row matches.
    final String _sql = "SELECT * FROM GlobalMarketInfo WHERE currencyCode=? AND timePeriod=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currencyCode);
    _argIndex = 2;
    final String _tmp;
    // The query converts the period with the same mapper the adapter uses, so the lookup text
    // matches the stored text exactly.
    _tmp = __HsTimePeriod_enumToString(timePeriod);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "timePeriod");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final GlobalMarketInfo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        final HsTimePeriod _tmpTimePeriod;
        // An unrecognised stored period string throws IllegalArgumentException here and aborts the
        // read; the finally block still closes the cursor.
        _tmpTimePeriod = __string_toHsTimePeriod(_cursor.getString(_cursorIndexOfTimePeriod));
        final List<GlobalMarketPoint> _tmpPoints;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
        // The points text goes to the converter without a NULL check, unlike the nullable columns
        // in the other DAOs.
        _tmpPoints = __databaseTypeConverters.toGlobalMarketPointList(_tmp_2);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new GlobalMarketInfo(_tmpCurrencyCode,_tmpTimePeriod,_tmpPoints,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // A null period throws NullPointerException from the switch itself before default is reached.
  private String __HsTimePeriod_enumToString(final HsTimePeriod _value) {
    switch (_value) {
      case Hour1: return "Hour1";
      case Day1: return "Day1";
      case Week1: return "Week1";
      case Month1: return "Month1";
      case Year1: return "Year1";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is case-sensitive, e.g. "day1" falls to default and throws; a null string throws
  // NullPointerException from the switch.
  private HsTimePeriod __string_toHsTimePeriod(final String _value) {
    switch (_value) {
      case "Hour1": return HsTimePeriod.Hour1;
      case "Day1": return HsTimePeriod.Day1;
      case "Week1": return HsTimePeriod.Week1;
      case "Month1": return HsTimePeriod.Month1;
      case "Year1": return HsTimePeriod.Year1;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
