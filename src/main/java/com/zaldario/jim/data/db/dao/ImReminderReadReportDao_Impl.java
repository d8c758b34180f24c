/*
 * Stores and reads rows of reminder_id, reporter_uid and dbTime in the im_reminder_read_report
 * table through Room. The constructor builds three statement helpers that the write methods reuse:
 * an insert that replaces conflicting rows, an update that aborts on a constraint conflict, and a
 * shared delete keyed by the reminder_id and reporter_uid pair. Each write runs inside its own
 * transaction. The two reads bind their arguments into a pooled query, walk a cursor, and release
 * both in a finally block, and every call runs synchronously on the caller's thread.
 */
package com.zaldario.jim.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldario.jim.data.db.entity.ImReminderReadReportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ImReminderReadReportDao_Impl implements ImReminderReadReportDao {
  /**
   * Database that owns every statement below; each write opens and closes its transaction on it.
   */
  private final RoomDatabase db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a row that conflicts with a stored one on a
   * unique or primary key deletes the old row and takes its place instead of failing.
   */
  private final EntityInsertionAdapter<ImReminderReadReportEntity> insertionAdapter;

  /**
   * OR ABORT makes a constraint violation abort this statement and throw, undoing only that
   * statement's change.
   */
  private final EntityDeletionOrUpdateAdapter<ImReminderReadReportEntity> updateAdapter;

  /**
   * One compiled DELETE reused across calls; each acquire must be paired with a release so the
   * cached statement can be handed out again.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  public ImReminderReadReportDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ImReminderReadReportEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `im_reminder_read_report` (`reminder_id`,`reporter_uid`,`dbTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImReminderReadReportEntity value) {
        // Null getters bind SQL NULL; positions 1 to 3 follow the column order written in the
        // INSERT text.
        if (value.getReminderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReminderId());
        }
        if (value.getReporterUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReporterUid());
        }
        if (value.getDbTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDbTime());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ImReminderReadReportEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `im_reminder_read_report` SET `reminder_id` = ?,`reporter_uid` = ?,`dbTime` = ? WHERE `reminder_id` = ? AND `reporter_uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImReminderReadReportEntity value) {
        if (value.getReminderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReminderId());
        }
        if (value.getReporterUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReporterUid());
        }
        if (value.getDbTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDbTime());
        }
        // Positions 4 and 5 repeat the same two values used in SET, so the row is found by the
        // entity's current reminder_id and reporter_uid, and this adapter can never move a row to
        // a different pair.
        if (value.getReminderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReminderId());
        }
        if (value.getReporterUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReporterUid());
        }
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_reminder_read_report WHERE reminder_id=? AND reporter_uid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ImReminderReadReportEntity message) {
    // Throws if the calling thread is inside a suspending Room transaction, which this blocking
    // method must not join.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      insertionAdapter.insert(message);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ImReminderReadReportEntity> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element also rolls back the
      // rows this call already wrote.
      insertionAdapter.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final ImReminderReadReportEntity entry) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The changed-row count from handle is dropped; an entity whose pair matches no row changes
      // nothing and raises no error.
      updateAdapter.handle(entry);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final String reminder_id, final String reporter_uid) {
    db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; a null binds SQL NULL, and because
    // reminder_id=NULL is never true in SQL, such a call deletes nothing.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (reminder_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reminder_id);
    }
    _argIndex = 2;
    if (reporter_uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reporter_uid);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Releasing in the finally block returns the shared statement even when the delete throws;
      // otherwise later calls would keep compiling fresh statements.
      preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Integer queryCount(final String reminder_id, final String reporter_uid) {
    final String _sql = "SELECT COUNT(*) FROM im_reminder_read_report WHERE reminder_id=? And reporter_uid=?";
    // Pooled query sized for exactly two arguments; it must be released after use, as the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (reminder_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminder_id);
    }
    _argIndex = 2;
    if (reporter_uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reporter_uid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) without GROUP BY returns exactly one non-null row, so the null branches are not
      // reached for this SQL; an unknown pair gives 0, and so does a null argument, since equality
      // with NULL is never true.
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

  @Override
  public List<ImReminderReadReportEntity> query(final String reminder_id) {
    final String _sql = "SELECT * FROM im_reminder_read_report WHERE reminder_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reminder_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminder_id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // SELECT * columns are found by name, so a missing column throws IllegalArgumentException
      // rather than reading the wrong index.
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
      final int _cursorIndexOfReporterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter_uid");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      // Capacity comes from the row count; an unmatched reminder_id returns an empty list, never
      // null.
      final List<ImReminderReadReportEntity> _result = new ArrayList<ImReminderReadReportEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImReminderReadReportEntity _item;
        _item = new ImReminderReadReportEntity();
        final String _tmpReminderId;
        if (_cursor.isNull(_cursorIndexOfReminderId)) {
          _tmpReminderId = null;
        } else {
          _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
        }
        _item.setReminderId(_tmpReminderId);
        final String _tmpReporterUid;
        if (_cursor.isNull(_cursorIndexOfReporterUid)) {
          _tmpReporterUid = null;
        } else {
          _tmpReporterUid = _cursor.getString(_cursorIndexOfReporterUid);
        }
        _item.setReporterUid(_tmpReporterUid);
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

  /**
   * Empty because no column needs a type converter; the three fields bind directly as strings and
   * longs.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
