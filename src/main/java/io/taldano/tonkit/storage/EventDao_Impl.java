/*
 * Stores and queries events, their tags and a sync-state marker in a Room database. Three
 * insertion adapters bind EventSyncState, Event and Tag fields into prepared inserts; sync-state
 * and event writes use INSERT OR REPLACE, while tag writes use INSERT OR ABORT, so one conflicting
 * tag fails its whole batch. Readers run SQL, turn columns back into objects through Converters
 * and private enum switches, and return EventSyncState, Event or TagToken values, or null or an
 * empty list when nothing matches. Tag-filtered paging and resave hand this object to
 * EventDao.DefaultImpls; resave runs that body inside one transaction.
 */
package io.taldano.tonkit.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.taldano.tonkit.Address;
import io.taldano.tonkit.models.Action;
import io.taldano.tonkit.models.Event;
import io.taldano.tonkit.models.EventSyncState;
import io.taldano.tonkit.models.Tag;
import io.taldano.tonkit.models.TagQuery;
import io.taldano.tonkit.models.TagToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  // Each adapter owns the insert SQL and binding for one entity; all three share the same database
  // and the converters field below.
  private final EntityInsertionAdapter<EventSyncState> __insertionAdapterOfEventSyncState;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  // Converts addresses, address lists and action lists to and from the text stored in their
  // columns, for both writes and reads.
  private final Converters __converters = new Converters();

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventSyncState = new EntityInsertionAdapter<EventSyncState>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `EventSyncState` (`id`,`allSynced`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EventSyncState value) {
        stmt.bindString(1, value.getId());
        // The boolean is stored as 1 or 0; readers treat any nonzero value as true.
        stmt.bindLong(2, value.getAllSynced() ? 1L : 0L);
      }
    };
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder order here fixes the bind indexes 1 to 7 used below.
        return "INSERT OR REPLACE INTO `Event` (`id`,`lt`,`timestamp`,`scam`,`inProgress`,`extra`,`actions`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getLt());
        stmt.bindLong(3, value.getTimestamp());
        final int _tmp = value.getScam() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getInProgress() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getExtra());
        // The action list is stored as one text value; a null result from the converter is written
        // as SQL NULL, which the readers later reject.
        final String _tmp_2 = __converters.actionListToString(value.getActions());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, while any other value, for example 7, is
        // stored as given.
        return "INSERT OR ABORT INTO `Tag` (`eventId`,`type`,`platform`,`jettonAddress`,`addresses`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindString(1, value.getEventId());
        // Type and platform are optional: null is written as SQL NULL, anything else as its
        // constant name.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __Tag_Type_enumToString(value.getType()));
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __Tag_Platform_enumToString(value.getPlatform()));
        }
        final String _tmp = __converters.addressToString(value.getJettonAddress());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.addressListToString(value.getAddresses());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The id is bound last because it fills the sixth placeholder inside nullif.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void save(final EventSyncState eventSyncState) {
    __db.assertNotSuspendingTransaction();
    // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventSyncState.insert(eventSyncState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All events in the list are inserted in one transaction, so one failing row rolls back the
      // whole list; rows whose key already exists are replaced.
      __insertionAdapterOfEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTags(final List<Tag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because tag inserts use OR ABORT, a conflicting tag throws, and endTransaction then rolls
      // back tags already inserted from the same list.
      __insertionAdapterOfTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EventSyncState eventSyncState() {
    // Reads at most one row with no ORDER BY, and returns null when the table is empty.
    final String _sql = "SELECT * FROM EventSyncState LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAllSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "allSynced");
      final EventSyncState _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final boolean _tmpAllSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllSynced);
        _tmpAllSynced = _tmp != 0;
        _result = new EventSyncState(_tmpId,_tmpAllSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Event> events(final List<String> ids) {
    // Builds one placeholder per id, so three ids give "IN (?,?,?)" and acquire reserves exactly
    // that many argument slots.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Event WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : ids) {
      // Ids are bound in list order; ids with no row are simply absent from the result, and a
      // repeated id still matches its row only once.
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLt = CursorUtil.getColumnIndexOrThrow(_cursor, "lt");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfScam = CursorUtil.getColumnIndexOrThrow(_cursor, "scam");
      final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      // The list is sized from the cursor's row count, and rows come back in the order SQLite
      // returns them, not the order of ids.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpLt;
        _tmpLt = _cursor.getLong(_cursorIndexOfLt);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpScam;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScam);
        _tmpScam = _tmp != 0;
        final boolean _tmpInProgress;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInProgress);
        _tmpInProgress = _tmp_1 != 0;
        final long _tmpExtra;
        _tmpExtra = _cursor.getLong(_cursorIndexOfExtra);
        final List<Action> _tmpActions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActions);
        }
        // A NULL or unconvertible actions value aborts the whole call with IllegalStateException,
        // so no partial list is returned.
        _tmpActions = __converters.stringToActionList(_tmp_2);
        if (_tmpActions == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<io.taldano.tonkit.models.Action>', but it was NULL.");
        }
        _item_1 = new Event(_tmpId,_tmpLt,_tmpTimestamp,_tmpScam,_tmpInProgress,_tmpExtra,_tmpActions);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isEventCompleted(final String id) {
    // Counts rows with this id whose inProgress flag is 0: an existing finished event gives 1 and
    // true, while an unknown id or an in-progress event gives 0 and false.
    final String _sql = "SELECT COUNT(*) FROM Event WHERE id = ? AND inProgress = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // COUNT always yields one row, so the false branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Event latestEvent() {
    // Sorting by lt descending and keeping one row returns the event with the highest lt, or null
    // on an empty table; among equal lt values the row picked is not fixed.
    final String _sql = "SELECT * FROM Event ORDER BY lt DESC LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLt = CursorUtil.getColumnIndexOrThrow(_cursor, "lt");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfScam = CursorUtil.getColumnIndexOrThrow(_cursor, "scam");
      final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final Event _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpLt;
        _tmpLt = _cursor.getLong(_cursorIndexOfLt);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpScam;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScam);
        _tmpScam = _tmp != 0;
        final boolean _tmpInProgress;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInProgress);
        _tmpInProgress = _tmp_1 != 0;
        final long _tmpExtra;
        _tmpExtra = _cursor.getLong(_cursorIndexOfExtra);
        final List<Action> _tmpActions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActions);
        }
        _tmpActions = __converters.stringToActionList(_tmp_2);
        if (_tmpActions == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<io.taldano.tonkit.models.Action>', but it was NULL.");
        }
        _result = new Event(_tmpId,_tmpLt,_tmpTimestamp,_tmpScam,_tmpInProgress,_tmpExtra,_tmpActions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Event oldestEvent() {
    // Same mapping as latestEvent but sorted ascending, so the lowest lt wins.
    final String _sql = "SELECT * FROM Event ORDER BY lt ASC LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLt = CursorUtil.getColumnIndexOrThrow(_cursor, "lt");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfScam = CursorUtil.getColumnIndexOrThrow(_cursor, "scam");
      final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final Event _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpLt;
        _tmpLt = _cursor.getLong(_cursorIndexOfLt);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpScam;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScam);
        _tmpScam = _tmp != 0;
        final boolean _tmpInProgress;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInProgress);
        _tmpInProgress = _tmp_1 != 0;
        final long _tmpExtra;
        _tmpExtra = _cursor.getLong(_cursorIndexOfExtra);
        final List<Action> _tmpActions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActions);
        }
        _tmpActions = __converters.stringToActionList(_tmp_2);
        if (_tmpActions == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<io.taldano.tonkit.models.Action>', but it was NULL.");
        }
        _result = new Event(_tmpId,_tmpLt,_tmpTimestamp,_tmpScam,_tmpInProgress,_tmpExtra,_tmpActions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TagToken> tagTokens() {
    // Only tags with a platform are read; columns are taken by position, platform at 0 and
    // jettonAddress at 1, matching this SELECT order.
    final String _sql = "SELECT platform, jettonAddress FROM Tag WHERE platform IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TagToken> _result = new ArrayList<TagToken>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagToken _item;
        final Tag.Platform _tmpPlatform;
        final String _tmp;
        _tmp = _cursor.getString(0);
        // Platform text must be "Native" or "Jetton", else IllegalArgumentException ends the call.
        _tmpPlatform = __Tag_Platform_stringToEnum(_tmp);
        final Address _tmpJettonAddress;
        final String _tmp_1;
        if (_cursor.isNull(1)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(1);
        }
        // A NULL jettonAddress is passed to the converter as null and its result is used without a
        // null check.
        _tmpJettonAddress = __converters.stringToAddress(_tmp_1);
        // No de-duplication is done, so two tags with the same platform and jetton address yield
        // two equal TagToken entries.
        _item = new TagToken(_tmpPlatform,_tmpJettonAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteTags(final List<String> eventIds) {
    __db.assertNotSuspendingTransaction();
    // The delete builds its IN list the same way as events(ids): one placeholder per event id,
    // bound in order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Tag WHERE eventId IN (");
    final int _inputSize = eventIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : eventIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; ids with no tags delete nothing and raise no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Event> events(final SupportSQLiteQuery query) {
    // The caller supplies and owns the query, so only the cursor is closed here and nothing is
    // released back to the pool.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        // Columns are looked up by name per row with getColumnIndex, which gives -1 when a column
        // is absent, so a query selecting only some columns still works.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        if (_cursorIndexOfId == -1) {
          // Absent columns fall back to defaults: null id, 0 for lt, timestamp and extra, false
          // for both flags, and null actions.
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpLt;
        final int _cursorIndexOfLt = CursorUtil.getColumnIndex(_cursor, "lt");
        if (_cursorIndexOfLt == -1) {
          _tmpLt = 0;
        } else {
          _tmpLt = _cursor.getLong(_cursorIndexOfLt);
        }
        final long _tmpTimestamp;
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
        if (_cursorIndexOfTimestamp == -1) {
          _tmpTimestamp = 0;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final boolean _tmpScam;
        final int _cursorIndexOfScam = CursorUtil.getColumnIndex(_cursor, "scam");
        if (_cursorIndexOfScam == -1) {
          _tmpScam = false;
        } else {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfScam);
          _tmpScam = _tmp != 0;
        }
        final boolean _tmpInProgress;
        final int _cursorIndexOfInProgress = CursorUtil.getColumnIndex(_cursor, "inProgress");
        if (_cursorIndexOfInProgress == -1) {
          _tmpInProgress = false;
        } else {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInProgress);
          _tmpInProgress = _tmp_1 != 0;
        }
        final long _tmpExtra;
        final int _cursorIndexOfExtra = CursorUtil.getColumnIndex(_cursor, "extra");
        if (_cursorIndexOfExtra == -1) {
          _tmpExtra = 0;
        } else {
          _tmpExtra = _cursor.getLong(_cursorIndexOfExtra);
        }
        final List<Action> _tmpActions;
        final int _cursorIndexOfActions = CursorUtil.getColumnIndex(_cursor, "actions");
        if (_cursorIndexOfActions == -1) {
          _tmpActions = null;
        } else {
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfActions)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfActions);
          }
          _tmpActions = __converters.stringToActionList(_tmp_2);
          // Only an actions column that is present yet NULL or unconvertible throws; an absent
          // column leaves actions null instead.
          if (_tmpActions == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<io.taldano.tonkit.models.Action>', but it was NULL.");
          }
        }
        _item = new Event(_tmpId,_tmpLt,_tmpTimestamp,_tmpScam,_tmpInProgress,_tmpExtra,_tmpActions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Event> events(final TagQuery tagQuery, final Long beforeLt, final int limit) {
    // beforeLt is a boxed Long, so null can be passed through; no transaction is opened here.
    return EventDao.DefaultImpls.events(this, tagQuery, beforeLt, limit);
  }

  @Override
  public void resave(final List<Tag> tags, final List<String> eventIds) {
    // Delegates to the body defined on the EventDao interface, inside one transaction.
    __db.beginTransaction();
    try {
      // DefaultImpls receives this instance, so any DAO calls it makes run inside the transaction
      // opened above.
      EventDao.DefaultImpls.resave(this, tags, eventIds);
      __db.setTransactionSuccessful();
    } finally {
      // If the delegated body throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back every write made inside it.
      __db.endTransaction();
    }
  }

  // Reports no converter classes; Converters is instantiated directly above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Only used when writing tags; no query here reads the type column back.
  private String __Tag_Type_enumToString(Tag.Type _value) {
    switch (_value) {
      case Incoming: return "Incoming";
      case Outgoing: return "Outgoing";
      case Swap: return "Swap";
      case Unsupported: return "Unsupported";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Writes the same names that __Tag_Platform_stringToEnum accepts, so both switches must list the
  // same constants for tagTokens to read stored tags.
  private String __Tag_Platform_enumToString(Tag.Platform _value) {
    switch (_value) {
      case Native: return "Native";
      case Jetton: return "Jetton";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Called only from tagTokens; unlike the write side it has no null branch, because that query
  // excludes NULL platforms.
  private Tag.Platform __Tag_Platform_stringToEnum(String _value) {
    switch (_value) {
      case "Native": return Tag.Platform.Native;
      case "Jetton": return Tag.Platform.Jetton;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
