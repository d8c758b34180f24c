/*
 * Stores and reads rows of the im_reminder_at_detail table through the RoomDatabase passed to the
 * constructor. The constructor builds an insert-or-replace adapter and an update adapter, which
 * copy four entity fields into positional parameters, and the insert and update methods run these
 * adapters inside a transaction. queryCount counts the rows for one reminder_id and target_uid
 * pair, and query loads every row of one reminder_id into entities filled through setters. Each
 * database method asserts that it is not inside a suspending transaction, and each query closes
 * its cursor and releases its pooled statement in a finally block.
 */
package com.zaldario.jim.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldario.jim.data.db.entity.ImReminderAtDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImReminderAtDetailsDao_Impl implements ImReminderAtDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImReminderAtDetail> __insertionAdapterOfImReminderAtDetail;

  private final EntityDeletionOrUpdateAdapter<ImReminderAtDetail> __updateAdapterOfImReminderAtDetail;

  public ImReminderAtDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE replaces any existing row that collides on a unique or primary key instead
    // of failing the insert.
    this.__insertionAdapterOfImReminderAtDetail = new EntityInsertionAdapter<ImReminderAtDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `im_reminder_at_detail` (`reminder_id`,`target_uid`,`target_name`,`dbTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImReminderAtDetail value) {
        // bindString and bindLong reject null, so each field is checked first and a null value is
        // written as SQL NULL in the same position.
        if (value.getReminderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReminderId());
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
    // The six parameters are the four column values, then reminder_id and target_uid again for the
    // WHERE clause, so a row is matched by its current reminder_id and target_uid. A null in
    // either of those matches nothing, and UPDATE OR ABORT fails the statement on a constraint
    // conflict.
    this.__updateAdapterOfImReminderAtDetail = new EntityDeletionOrUpdateAdapter<ImReminderAtDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `im_reminder_at_detail` SET `reminder_id` = ?,`target_uid` = ?,`target_name` = ?,`dbTime` = ? WHERE `reminder_id` = ? AND `target_uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImReminderAtDetail value) {
        if (value.getReminderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReminderId());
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
        if (value.getReminderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReminderId());
        }
        if (value.getTargetUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetUid());
        }
      }
    };
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
   * block rolls the insert back.
   */
  @Override
  public void insert(final ImReminderAtDetail message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImReminderAtDetail.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so a failure on any row discards all of them.
   */
  @Override
  public void insert(final List<ImReminderAtDetail> message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImReminderAtDetail.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ImReminderAtDetail message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so an entity with no matching row is
      // silently ignored.
      __updateAdapterOfImReminderAtDetail.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * COUNT(*) always returns one row, so the result is the number of matching rows. For example, it
   * is 0 rather than null when the pair is absent.
   */
  @Override
  public Integer queryCount(final String reminder_id, final String target_uid) {
    final String _sql = "SELECT COUNT(*) FROM im_reminder_at_detail WHERE reminder_id =? And target_uid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (reminder_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminder_id);
    }
    // Parameters are positional: reminder_id fills the first placeholder and target_uid the
    // second. A null in either compares as NULL and gives a count of 0.
    _argIndex = 2;
    if (target_uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, target_uid);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, without copying the cursor and with no cancellation
    // signal. The finally block closes the cursor and releases the pooled statement even if
    // reading fails.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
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

  /**
   * Returns all rows for one reminder_id, in no stated order because the SQL has no ORDER BY. A
   * null or unknown id gives an empty list.
   */
  @Override
  public List<ImReminderAtDetail> query(final String reminder_id) {
    final String _sql = "SELECT * FROM im_reminder_at_detail WHERE reminder_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reminder_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminder_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop, and a missing column throws
      // rather than being misread.
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
      final int _cursorIndexOfTargetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "target_uid");
      final int _cursorIndexOfTargetName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_name");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final List<ImReminderAtDetail> _result = new ArrayList<ImReminderAtDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImReminderAtDetail _item;
        // This entity is created empty and then filled through setters one column at a time, with
        // SQL NULL kept as null.
        _item = new ImReminderAtDetail();
        final String _tmpReminderId;
        if (_cursor.isNull(_cursorIndexOfReminderId)) {
          _tmpReminderId = null;
        } else {
          _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
        }
        _item.setReminderId(_tmpReminderId);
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

  /**
   * The list is empty because all four columns map directly to String or Long and need no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
