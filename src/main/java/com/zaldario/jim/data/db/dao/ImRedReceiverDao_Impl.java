/*
 * Stores and reads rows of the im_msg_red_envelope_receiver table through the RoomDatabase passed
 * to the constructor. The constructor builds an insert-or-replace adapter and an update adapter,
 * and each one copies the six entity fields into positional parameters, writing NULL for missing
 * values. The insert and update methods run those adapters inside a transaction. The two query
 * methods bind a red envelope id into a pooled statement and read the cursor, and each closes the
 * cursor and releases the statement in a finally block. Each database method first asserts that it
 * is not running inside a suspending transaction.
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

import com.zaldario.jim.data.db.entity.ImMsgRedEnvelopeReceiverEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All state is final and set in the constructor: the database and the two statement adapters built
 * from it.
 */
public final class ImRedReceiverDao_Impl implements ImRedReceiverDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImMsgRedEnvelopeReceiverEntity> __insertionAdapterOfImMsgRedEnvelopeReceiverEntity;

  private final EntityDeletionOrUpdateAdapter<ImMsgRedEnvelopeReceiverEntity> __updateAdapterOfImMsgRedEnvelopeReceiverEntity;

  public ImRedReceiverDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that collides with an existing row on a unique or primary
    // key deletes the old row and takes its place instead of failing.
    this.__insertionAdapterOfImMsgRedEnvelopeReceiverEntity = new EntityInsertionAdapter<ImMsgRedEnvelopeReceiverEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `im_msg_red_envelope_receiver` (`mid`,`red_envelope_id`,`receiver_uid`,`receiver_name`,`dbTime`,`pic`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImMsgRedEnvelopeReceiverEntity value) {
        // bindString and bindLong cannot take null, so each getter is checked first and a null
        // field is written as SQL NULL in the same position.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getRedEnvelopeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRedEnvelopeId());
        }
        if (value.getReceiverUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiverUid());
        }
        if (value.getReceiverName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceiverName());
        }
        // dbTime is a Long, so it is unboxed into bindLong only after the null check, because
        // unboxing null would throw NullPointerException.
        if (value.getDbTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDbTime());
        }
        if (value.getPic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPic());
        }
      }
    };
    // The eight parameters are the six column values followed by mid and receiver_uid again for
    // the WHERE clause, so a row is matched by its current mid and receiver_uid. With UPDATE OR
    // ABORT, a constraint conflict aborts the statement and the exception propagates to the
    // caller's transaction.
    this.__updateAdapterOfImMsgRedEnvelopeReceiverEntity = new EntityDeletionOrUpdateAdapter<ImMsgRedEnvelopeReceiverEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `im_msg_red_envelope_receiver` SET `mid` = ?,`red_envelope_id` = ?,`receiver_uid` = ?,`receiver_name` = ?,`dbTime` = ?,`pic` = ? WHERE `mid` = ? AND `receiver_uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImMsgRedEnvelopeReceiverEntity value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getRedEnvelopeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRedEnvelopeId());
        }
        if (value.getReceiverUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiverUid());
        }
        if (value.getReceiverName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceiverName());
        }
        if (value.getDbTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDbTime());
        }
        if (value.getPic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPic());
        }
        // If mid or receiver_uid is null, the WHERE clause compares against NULL, which is never
        // true in SQL, so no row is updated.
        if (value.getMid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMid());
        }
        if (value.getReceiverUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReceiverUid());
        }
      }
    };
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
   * block rolls the insert back.
   */
  @Override
  public void insert(final ImMsgRedEnvelopeReceiverEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImMsgRedEnvelopeReceiverEntity.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written under one transaction, so a failure on any row rolls back the entire
   * batch, and an empty list writes nothing.
   */
  @Override
  public void insert(final List<ImMsgRedEnvelopeReceiverEntity> message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImMsgRedEnvelopeReceiverEntity.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ImMsgRedEnvelopeReceiverEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, and that count is dropped here. An entity with
      // no matching row changes nothing and raises no error.
      __updateAdapterOfImMsgRedEnvelopeReceiverEntity.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * COUNT(*) yields one row even when nothing matches. For an id with three receivers the result
   * is 3, and for an unknown id it is 0 rather than null.
   */
  @Override
  public Integer queryCount(final String redEnvelopeId) {
    final String _sql = "SELECT COUNT(*) FROM im_msg_red_envelope_receiver WHERE red_envelope_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and because red_envelope_id = NULL is never true, the count
    // comes back as 0.
    if (redEnvelopeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, redEnvelopeId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, without copying the cursor and with no cancellation
    // signal. The finally block closes the cursor and returns the pooled statement even if reading
    // throws.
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
   * Returns every receiver row for one red envelope, in no stated order because the SQL has no
   * ORDER BY. A null or unknown id gives an empty list.
   */
  @Override
  public List<ImMsgRedEnvelopeReceiverEntity> query(final String redEnvelopeId) {
    final String _sql = "SELECT * FROM im_msg_red_envelope_receiver WHERE red_envelope_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (redEnvelopeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, redEnvelopeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, and a missing column throws
      // instead of letting the loop read the wrong field.
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfReceiverUid = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_uid");
      final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      // The list is presized from the cursor's row count.
      final List<ImMsgRedEnvelopeReceiverEntity> _result = new ArrayList<ImMsgRedEnvelopeReceiverEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMsgRedEnvelopeReceiverEntity _item;
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        final String _tmpReceiverUid;
        if (_cursor.isNull(_cursorIndexOfReceiverUid)) {
          _tmpReceiverUid = null;
        } else {
          _tmpReceiverUid = _cursor.getString(_cursorIndexOfReceiverUid);
        }
        final String _tmpReceiverName;
        if (_cursor.isNull(_cursorIndexOfReceiverName)) {
          _tmpReceiverName = null;
        } else {
          _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
        }
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        // The entity is built through its six-argument constructor in column order: mid, red
        // envelope id, receiver uid, receiver name, dbTime, pic.
        _item = new ImMsgRedEnvelopeReceiverEntity(_tmpMid,_tmpRedEnvelopeId,_tmpReceiverUid,_tmpReceiverName,_tmpDbTime,_tmpPic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column maps straight to String or Long, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
