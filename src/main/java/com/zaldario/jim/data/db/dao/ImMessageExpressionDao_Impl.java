/*
 * Stores, deletes and lists rows of the im_message_expression table, turning
 * ImMessageExpressionEntity objects into bound SQL parameters and cursor rows back into entities.
 * The constructor builds two statement adapters once: an upsert over all eight columns and a
 * delete keyed on exp_mid. insert and delete each run their adapter inside a transaction of their
 * own. queryOfMid binds a pooled query, runs it, maps each row column by column and then releases
 * the query. Every column may be null in both directions: null fields are bound as SQL NULL, and
 * NULL cells come back as null fields.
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

import com.zaldario.jim.data.db.entity.ImMessageExpressionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImMessageExpressionDao_Impl implements ImMessageExpressionDao {
  // Database handle shared by both adapters and the query; every statement and transaction in this
  // class runs through it.
  private final RoomDatabase __db;

  // Upsert adapter: INSERT OR REPLACE means a new row that clashes with a key or unique constraint
  // of the table replaces the stored row instead of failing.
  private final EntityInsertionAdapter<ImMessageExpressionEntity> __insertionAdapterOfImMessageExpressionEntity;

  // Delete adapter keyed on exp_mid alone; the other fields of the passed entity are never bound,
  // so they need not match the stored row.
  private final EntityDeletionOrUpdateAdapter<ImMessageExpressionEntity> __deletionAdapterOfImMessageExpressionEntity;

  public ImMessageExpressionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImMessageExpressionEntity = new EntityInsertionAdapter<ImMessageExpressionEntity>(__db) {
      @Override
      public String createQuery() {
        // bind below fills the eight placeholders in this column order, so positions 1 to 8 there
        // must follow any change to this list.
        return "INSERT OR REPLACE INTO `im_message_expression` (`exp_mid`,`mid`,`sender_uid`,`sender_name`,`content`,`create_time`,`chat_id`,`dbTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImMessageExpressionEntity value) {
        // Each field is bound as SQL NULL when absent, because bindString and bindLong take no
        // null; create_time and dbTime go in as longs and the rest as text.
        if (value.getExpMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExpMid());
        }
        if (value.getMid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMid());
        }
        if (value.getSenderUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSenderUid());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreateTime());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChatId());
        }
        if (value.getDbTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDbTime());
        }
      }
    };
    this.__deletionAdapterOfImMessageExpressionEntity = new EntityDeletionOrUpdateAdapter<ImMessageExpressionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `im_message_expression` WHERE `exp_mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImMessageExpressionEntity value) {
        // With a null exp_mid the WHERE clause reads exp_mid = NULL, which is never true in SQL,
        // so no row is deleted.
        if (value.getExpMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExpMid());
        }
      }
    };
  }

  @Override
  public void insert(final ImMessageExpressionEntity entity) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if the insert returns; if the insert throws,
    // endTransaction in the finally block rolls the write back.
    try {
      __insertionAdapterOfImMessageExpressionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ImMessageExpressionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds exp_mid and executes the DELETE; an entity with no stored row changes nothing
      // and raises no error.
      __deletionAdapterOfImMessageExpressionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ImMessageExpressionEntity> queryOfMid(final String mid) {
    // Rows come back in ascending create_time, and SQLite sorts NULL first, so create_time values
    // 5, NULL and 3 come out as NULL, 3, 5.
    final String _sql = "SELECT * FROM im_message_expression WHERE mid=? ORDER BY create_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mid binds NULL, and mid=NULL matches no row, so the method then returns an empty list
    // rather than the rows whose mid is null.
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal; the cursor stays
    // open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfExpMid = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_mid");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      // getCount presizes the list; when no row matches, the loop is skipped and an empty list,
      // not null, is returned.
      final List<ImMessageExpressionEntity> _result = new ArrayList<ImMessageExpressionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageExpressionEntity _item;
        _item = new ImMessageExpressionEntity();
        final String _tmpExpMid;
        // isNull is checked before each read so that a NULL cell stays null in the entity,
        // including in the Long fields create_time and dbTime.
        if (_cursor.isNull(_cursorIndexOfExpMid)) {
          _tmpExpMid = null;
        } else {
          _tmpExpMid = _cursor.getString(_cursorIndexOfExpMid);
        }
        _item.setExpMid(_tmpExpMid);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _item.setSenderUid(_tmpSenderUid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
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
      // The cursor is closed and the pooled statement released even when mapping throws; the
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps to String or Long, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
