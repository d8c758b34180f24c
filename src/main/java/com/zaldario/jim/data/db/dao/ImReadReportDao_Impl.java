/*
 * Writes and reads rows of the im_read_report table, each holding a mid, a reporter_uid and a
 * dbTime. Two insertion adapters share the same column binding and differ only in conflict
 * handling. insert replaces a clashing row, while insertIgnore keeps the stored row and drops the
 * new one. Each batch runs in its own transaction. The queries fetch the caller's own report on a
 * mid, any other reporter's report on it, and a count of reports by others, and each frees its
 * cursor and pooled statement when done.
 */
package com.zaldario.jim.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldario.jim.data.db.entity.ImReadReportEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImReadReportDao_Impl implements ImReadReportDao {
  private final RoomDatabase __db;

  // Replace-on-conflict adapter used by insert: a clashing row is overwritten as a whole, so its
  // dbTime becomes the new value.
  private final EntityInsertionAdapter<ImReadReportEntity> __insertionAdapterOfImReadReportEntity;

  // Ignore-on-conflict adapter used by insertIgnore: a row that clashes with a key or unique
  // constraint is skipped without error, and the stored row, dbTime included, stays as it was.
  private final EntityInsertionAdapter<ImReadReportEntity> __insertionAdapterOfImReadReportEntityIgnore;

  public ImReadReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImReadReportEntity = new EntityInsertionAdapter<ImReadReportEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order mid, reporter_uid, dbTime must match the indices used in bind.
        return "INSERT OR REPLACE INTO `im_read_report` (`mid`,`reporter_uid`,`dbTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImReadReportEntity value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getReporterUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReporterUid());
        }
        // dbTime is bound as a plain long with no null branch.
        stmt.bindLong(3, value.getDbTime());
      }
    };
    this.__insertionAdapterOfImReadReportEntityIgnore = new EntityInsertionAdapter<ImReadReportEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter, and only the conflict clause differs,
        // so a change to one bind method must also be made in the other.
        return "INSERT OR IGNORE INTO `im_read_report` (`mid`,`reporter_uid`,`dbTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImReadReportEntity value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getReporterUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReporterUid());
        }
        stmt.bindLong(3, value.getDbTime());
      }
    };
  }

  @Override
  public void insert(final List<ImReadReportEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All rows of the list are written in one transaction; an exception on any row skips
    // setTransactionSuccessful, and endTransaction then undoes the whole batch.
    try {
      __insertionAdapterOfImReadReportEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final List<ImReadReportEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped duplicates are not errors, so the transaction still commits the new rows; for
      // example, a list of three in which one clashes with a stored row stores two.
      __insertionAdapterOfImReadReportEntityIgnore.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ImReadReportEntity queryMessageOfMe(final String uid, final String mid) {
    // Looks up the caller's own report and maps only the first row; a null uid or mid binds NULL,
    // matches no row and yields null.
    final String _sql = "SELECT * FROM im_read_report WHERE reporter_uid=? AND mid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfReporterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter_uid");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final ImReadReportEntity _result;
      // When nothing matches, moveToFirst returns false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new ImReadReportEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpReporterUid;
        if (_cursor.isNull(_cursorIndexOfReporterUid)) {
          _tmpReporterUid = null;
        } else {
          _tmpReporterUid = _cursor.getString(_cursorIndexOfReporterUid);
        }
        _result.setReporterUid(_tmpReporterUid);
        final long _tmpDbTime;
        _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        _result.setDbTime(_tmpDbTime);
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
  public ImReadReportEntity queryMessageTarget(final String uid, final String mid) {
    // Returns one report on mid by someone other than uid, with no ORDER BY deciding which; a null
    // uid, or a NULL reporter_uid in a row, makes the <> test not true, so in those cases nothing
    // is found.
    final String _sql = "SELECT * FROM im_read_report WHERE mid=? AND reporter_uid<>? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // mid binds to position 1 and uid to position 2, the reverse of the argument order.
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfReporterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter_uid");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final ImReadReportEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImReadReportEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpReporterUid;
        if (_cursor.isNull(_cursorIndexOfReporterUid)) {
          _tmpReporterUid = null;
        } else {
          _tmpReporterUid = _cursor.getString(_cursorIndexOfReporterUid);
        }
        _result.setReporterUid(_tmpReporterUid);
        final long _tmpDbTime;
        _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        _result.setDbTime(_tmpDbTime);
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
  public Integer queryMessageReadNum(final String uid, final String mid) {
    // Counts reports on mid by reporters other than uid; for example, reports from uid, from A and
    // from B give 2. A null uid makes every <> comparison NULL, so the count is 0.
    final String _sql = "SELECT count(reporter_uid) FROM im_read_report WHERE mid=? AND reporter_uid<>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // count with no GROUP BY returns one row, so a mid with no reports gives 0 rather than null.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps to String or long, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
