/*
 * Records and looks up rows of the im_play_report table, each pairing a mid with a reporter_uid
 * and a dbTime. Single and batched inserts go through one INSERT OR REPLACE adapter inside a
 * transaction, so a batch is stored whole or not at all. The three queries bind mid and the
 * caller's uid as parameters. One fetches the caller's own row, one fetches a row by any other
 * reporter, and one counts reporters for a mid. Each query closes its cursor and releases its
 * pooled statement before returning.
 */
package com.zaldario.jim.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldario.jim.data.db.entity.ImPlayReportEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImPlayReportDao_Impl implements ImPlayReportDao {
  private final RoomDatabase __db;

  // One adapter serves both insert overloads; a row that clashes with a key or unique constraint
  // of the table replaces the stored one.
  private final EntityInsertionAdapter<ImPlayReportEntity> __insertionAdapterOfImPlayReportEntity;

  public ImPlayReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImPlayReportEntity = new EntityInsertionAdapter<ImPlayReportEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 follow the column order mid, reporter_uid, dbTime that bind relies
        // on.
        return "INSERT OR REPLACE INTO `im_play_report` (`mid`,`reporter_uid`,`dbTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImPlayReportEntity value) {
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
        // dbTime is bound with no null check, unlike mid and reporter_uid.
        stmt.bindLong(3, value.getDbTime());
      }
    };
  }

  @Override
  public void insert(final ImPlayReportEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImPlayReportEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ImPlayReportEntity> data) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes through one transaction: if any row throws, setTransactionSuccessful is
    // skipped and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImPlayReportEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ImPlayReportEntity queryMessageOfMe(final String uid, final String mid) {
    // There is no LIMIT, but only the first row the cursor returns is mapped; a null uid or mid
    // binds NULL, matches nothing and gives null.
    final String _sql = "SELECT * FROM im_play_report WHERE reporter_uid=? AND mid=?";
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
      final ImPlayReportEntity _result;
      // moveToFirst is false when no row matches, and the method then returns null instead of an
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new ImPlayReportEntity();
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
        // dbTime is read directly as a long with no isNull check, the same way it is bound.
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
  public ImPlayReportEntity queryMessageTarget(final String uid, final String mid) {
    // Finds a report on mid from any reporter other than uid, and with no ORDER BY, SQLite decides
    // which matching row LIMIT 1 keeps. reporter_uid<>NULL is never true, so a null uid returns
    // null, and rows whose reporter_uid is NULL are skipped as well.
    final String _sql = "SELECT * FROM im_play_report WHERE mid=? AND reporter_uid<>? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Parameters are bound in SQL order, mid first and uid second, which is the reverse of the
    // method's argument order.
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
      final ImPlayReportEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImPlayReportEntity();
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
  public Integer queryMessageReadNum(final String mid) {
    // count(reporter_uid) counts every report on mid whose reporter_uid is not NULL, the caller's
    // own included; for example, reports from A, from B and from a NULL reporter give 2.
    final String _sql = "SELECT count(reporter_uid) FROM im_play_report WHERE mid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate with no GROUP BY yields exactly one row, so a mid with no reports, or a null
      // mid, gives 0 rather than null.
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
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because the columns map to String and long, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
