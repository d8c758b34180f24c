/*
 * Stores rows of mid, target_uid, target_name and dbTime in im_sent_at_detail and answers two
 * reads about them: all rows for one mid, and how many rows for that mid have a target_uid in a
 * given list. A single insertion adapter, built once in the constructor, writes a whole batch
 * inside one transaction. Both reads bind their arguments into a pooled RoomSQLiteQuery and run it
 * synchronously, then close the cursor and release the query in a finally block.
 */
package com.zaldario.jim.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldario.jim.data.db.entity.ImSentAtDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for im_sent_at_detail; inserts keep the rows already stored with the same key and the
 * reads bind every argument.
 */
@SuppressWarnings("unchecked")
public final class ImSentAtDetailDao_Impl implements ImSentAtDetailDao {
  /**
   * Database that the batch insert and both queries run against.
   */
  private final RoomDatabase db;

  /**
   * Compiled insert reused for every element of a batch; bind fills the four placeholders in
   * column order.
   */
  private final EntityInsertionAdapter<ImSentAtDetailEntity> insertionAdapter;

  public ImSentAtDetailDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ImSentAtDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the earlier rows of a repeated batch for the same message instead of
        // failing.
        return "INSERT OR IGNORE INTO `im_sent_at_detail` (`mid`,`target_uid`,`target_name`,`dbTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImSentAtDetailEntity value) {
        // Each null getter becomes SQL NULL at its position; whether a NULL is accepted depends on
        // the table's own constraints.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getTargetUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetUid());
        }
        if (value.getTargetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetName());
        }
        if (value.getDbTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDbTime());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<ImSentAtDetailEntity> list) {
    // Throws if called from inside a suspending Room transaction, which this blocking method must
    // not join.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows go in under one transaction; conflicting rows are skipped without error, while
      // any other exception skips setTransactionSuccessful and rolls the whole batch back.
      insertionAdapter.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<ImSentAtDetailEntity> queryAtOfMid(final String mid) {
    final String _sql = "select * from im_sent_at_detail where mid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mid binds SQL NULL, and because mid=NULL never matches, the result is an empty list.
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns of the SELECT * result are looked up by name; a missing one throws
      // IllegalArgumentException.
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTargetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "target_uid");
      final int _cursorIndexOfTargetName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_name");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final List<ImSentAtDetailEntity> _result = new ArrayList<ImSentAtDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImSentAtDetailEntity _item;
        _item = new ImSentAtDetailEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpTargetUid;
        if (_cursor.isNull(_cursorIndexOfTargetUid)) {
          _tmpTargetUid = null;
        } else {
          _tmpTargetUid = _cursor.getString(_cursorIndexOfTargetUid);
        }
        _item.setTargetUid(_tmpTargetUid);
        final String _tmpTargetName;
        if (_cursor.isNull(_cursorIndexOfTargetName)) {
          _tmpTargetName = null;
        } else {
          _tmpTargetName = _cursor.getString(_cursorIndexOfTargetName);
        }
        _item.setTargetName(_tmpTargetName);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _item.setDbTime(_tmpDbTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer queryAtMeCount(final String mid, final List<String> mine) {
    // The SQL is built at run time because the IN list needs one placeholder per element of mine;
    // for three ids the text ends target_uid in(?,?,?), with four arguments: mid at position 1 and
    // the ids at 2 to 4.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM im_sent_at_detail WHERE mid ");
    _stringBuilder.append("=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND target_uid in(");
    // A null mine throws NullPointerException here, before any query is acquired.
    final int _inputSize = mine.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The argument count must match the placeholders exactly: one for mid plus one per list
    // element.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    // Binding starts at 2 because position 1 holds mid; a null id binds NULL, which matches no
    // row.
    _argIndex = 2;
    for (String _item : mine) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) yields one non-null row, so the result is the number of matching rows, and 0 when
      // none match.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed; every column binds as a plain string or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
