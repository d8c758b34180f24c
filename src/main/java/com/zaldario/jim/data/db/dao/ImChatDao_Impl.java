/*
 * Reads and writes rows of the im_chat table through Room on behalf of the ImChatDao interface.
 * Writes use one insertion adapter, one update adapter and a set of shared single-purpose UPDATE
 * statements; each binds its arguments and then runs inside its own transaction. Reads copy cursor
 * columns into new ImChatEntity objects. They either return at once or return a Flow that re-runs
 * the same query whenever Room reports a change to im_chat. Every blocking method calls
 * assertNotSuspendingTransaction before touching the database. Shared statements are released in
 * finally blocks, while queries held by Flows are released only when their Callable is finalized.
 */
package com.zaldario.jim.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldario.jim.data.db.entity.ImChatEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * All state is final and set in the constructor. The adapters and shared statements keep their
 * compiled SQL between calls, so one instance can serve any number of reads and writes against the
 * same database.
 */
@SuppressWarnings("unchecked")
public final class ImChatDao_Impl implements ImChatDao {
  /**
   * Database that every adapter, shared statement and query here is bound to. It also supplies the
   * transaction calls and the change tracking that the Flow methods rely on to know when to
   * re-run.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole ImChatEntity with INSERT OR REPLACE. Only insert uses it.
   */
  private final EntityInsertionAdapter<ImChatEntity> __insertionAdapterOfImChatEntity;

  /**
   * Rewrites every column of an existing row chosen by chat_id. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ImChatEntity> __updateAdapterOfImChatEntity;

  /**
   * Each SharedSQLiteStatement field from here down holds one fixed UPDATE whose compiled form is
   * reused between calls. The method of the matching name acquires it, binds its arguments in the
   * order of the ? marks, runs it and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupName;

  private final SharedSQLiteStatement __preparedStmtOfClearIsAtMe;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupPic;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelfGroupPic;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberState;

  /**
   * Serves the two-argument updateMemberState overload, which binds the new value instead of
   * writing the constant 1 used by the statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberState_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTopTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDbTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetNotify;

  private final SharedSQLiteStatement __preparedStmtOfUpdateForbidTalking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStartMid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStartMidClearUnread;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDraft;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAdminAtAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnReadCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastShow;

  /**
   * Builds the adapters and shared statements but compiles no SQL yet. Each createQuery runs only
   * when its statement is first needed, so an error in a query string would surface at the first
   * call of that method, not here.
   */
  public ImChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImChatEntity = new EntityInsertionAdapter<ImChatEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 24 follow this column list exactly and must stay in step with
        // bind below. With OR REPLACE, a row that collides with an existing one on a uniqueness
        // constraint replaces it whole, so columns the entity leaves null become NULL instead of
        // keeping their old values.
        return "INSERT OR REPLACE INTO `im_chat` (`chat_id`,`name`,`pic`,`type`,`bp_id`,`top_time`,`unread_num`,`notify_state`,`state`,`forbiden_status`,`admin_at_all`,`admin_update_base`,`newer_access_num`,`need_verify`,`member_state`,`group_type`,`notify_type`,`create_time`,`dbTime`,`start_mid`,`draft`,`lastShow`,`isAtMe`,`unReadTarget`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImChatEntity value) {
        // Each nullable getter is checked first, so a null field is written as SQL NULL.
        // bindString and bindLong take only real values, which is why every column needs its own
        // branch.
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPic());
        }
        // Integer and Long fields reach bindLong only after the null check. Unboxing a null there
        // would throw before the statement ran.
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        if (value.getBpId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBpId());
        }
        if (value.getTopTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTopTime());
        }
        if (value.getUnreadNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUnreadNum());
        }
        if (value.getNotifyState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNotifyState());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getState());
        }
        if (value.getForbidenStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getForbidenStatus());
        }
        if (value.getAdminAtAll() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAdminAtAll());
        }
        if (value.getAdminUpdateBase() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAdminUpdateBase());
        }
        if (value.getNewerAccessNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNewerAccessNum());
        }
        if (value.getNeedVerify() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNeedVerify());
        }
        if (value.getMemberState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMemberState());
        }
        if (value.getGroupType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getGroupType());
        }
        if (value.getNotifyType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNotifyType());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCreateTime());
        }
        if (value.getDbTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDbTime());
        }
        if (value.getStartMid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStartMid());
        }
        if (value.getDraft() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDraft());
        }
        if (value.getLastShow() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastShow());
        }
        // isAtMe is bound from getHaveAtMe with no null check, unlike every other column, so this
        // adapter treats it as an always-present number. The readers below likewise read it with
        // getInt and no isNull test.
        stmt.bindLong(23, value.getHaveAtMe());
        if (value.getUnReadTarget() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getUnReadTarget());
        }
      }
    };
    // Its handle method runs the UPDATE below once for the given entity. The count of changed rows
    // it produces is not used by update.
    this.__updateAdapterOfImChatEntity = new EntityDeletionOrUpdateAdapter<ImChatEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 24 set every column, chat_id included, and position 25 selects the row by
        // its current chat_id. Both come from getChatId, so the key itself never changes through
        // this statement. OR ABORT cancels the statement on a constraint conflict, and a chat_id
        // with no row changes nothing rather than inserting one.
        return "UPDATE OR ABORT `im_chat` SET `chat_id` = ?,`name` = ?,`pic` = ?,`type` = ?,`bp_id` = ?,`top_time` = ?,`unread_num` = ?,`notify_state` = ?,`state` = ?,`forbiden_status` = ?,`admin_at_all` = ?,`admin_update_base` = ?,`newer_access_num` = ?,`need_verify` = ?,`member_state` = ?,`group_type` = ?,`notify_type` = ?,`create_time` = ?,`dbTime` = ?,`start_mid` = ?,`draft` = ?,`lastShow` = ?,`isAtMe` = ?,`unReadTarget` = ? WHERE `chat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImChatEntity value) {
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPic());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        if (value.getBpId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBpId());
        }
        if (value.getTopTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTopTime());
        }
        if (value.getUnreadNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUnreadNum());
        }
        if (value.getNotifyState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNotifyState());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getState());
        }
        if (value.getForbidenStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getForbidenStatus());
        }
        if (value.getAdminAtAll() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAdminAtAll());
        }
        if (value.getAdminUpdateBase() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAdminUpdateBase());
        }
        if (value.getNewerAccessNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNewerAccessNum());
        }
        if (value.getNeedVerify() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNeedVerify());
        }
        if (value.getMemberState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMemberState());
        }
        if (value.getGroupType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getGroupType());
        }
        if (value.getNotifyType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNotifyType());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCreateTime());
        }
        if (value.getDbTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDbTime());
        }
        if (value.getStartMid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStartMid());
        }
        if (value.getDraft() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDraft());
        }
        if (value.getLastShow() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastShow());
        }
        stmt.bindLong(23, value.getHaveAtMe());
        if (value.getUnReadTarget() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getUnReadTarget());
        }
        // The WHERE argument comes from the same getter as position 1. A null chat_id here gives
        // chat_id = NULL, which is never true in SQL, so no row is updated.
        if (value.getChatId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChatId());
        }
      }
    };
    // Query for updateGroupName: argument 1 is the new name and argument 2 the chat_id, matching
    // the binding order in that method.
    this.__preparedStmtOfUpdateGroupName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET name=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearIsAtMe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The isAtMe=1 test limits the write to rows that are actually flagged, so a row already
        // at 0, or at any other value, is left as it is.
        final String _query = "UPDATE im_chat SET isAtMe =0 WHERE chat_id=? AND isAtMe=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupPic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET pic=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelfGroupPic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no chat_id filter: every row whose type is 6 receives the same pic in one statement.
        final String _query = "UPDATE im_chat SET pic=? WHERE type=6";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemberState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the constant 1 and needs only the chat_id. The overload that takes a value uses
        // the next statement instead.
        final String _query = "UPDATE im_chat SET member_state=1 WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemberState_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET member_state=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets state to 1 and keeps the row. Every list query below requires state=0, so after
        // this the chat drops out of them, while findChatById, queryDraft and queryMemberState
        // still read it.
        final String _query = "UPDATE im_chat SET state=1 WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTopTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET top_time=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDbTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET dbTime=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetNotify = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET notify_state=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForbidTalking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET forbiden_status=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartMid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET start_mid=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartMidClearUnread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes start_mid and zeroes unread_num in a single statement, so no reader can see one
        // change without the other.
        final String _query = "UPDATE im_chat SET start_mid=?,unread_num=0 WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET draft=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAdminAtAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET admin_at_all=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnReadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat SET unread_num=? WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastShow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes only a chat_id. lastShow is written as a literal empty string, not NULL, so
        // readers get a non-null String for that column afterwards.
        final String _query = "UPDATE im_chat SET lastShow='' WHERE chat_id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts a new chat or replaces an existing one in one transaction, since the adapter uses
   * INSERT OR REPLACE. The same call therefore serves both first-time and repeated saves of a
   * chat.
   */
  @Override
  public void insert(final ImChatEntity entity) {
    // This is a blocking call, so the check runs before any database work to keep it from starting
    // inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImChatEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all 24 columns of the row whose chat_id equals the entity's. If no such row exists,
   * the call changes nothing and gives no sign of it, since handle's count is dropped.
   */
  @Override
  public void update(final ImChatEntity entiry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImChatEntity.handle(entiry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the name of one chat. Like every single-statement update below, it acquires the shared
   * statement, binds the arguments, runs the update in a transaction and releases the statement.
   */
  @Override
  public void updateGroupName(final String chat_id, final String name) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement for this query. The matching release in
    // finally has to run on every path so that later calls get the same statement back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // A null chat_id is bound as NULL. Because chat_id=NULL is never true in SQL, the update then
    // touches no row and does not throw.
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    // Arguments are bound before the transaction begins, so the transaction covers only the
    // executeUpdateDelete call.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the same finally as endTransaction, so the statement goes back to its
      // owner even when the update throws.
      __preparedStmtOfUpdateGroupName.release(_stmt);
    }
  }

  /**
   * Resets the at-me flag for one chat. Calling it when the flag is already 0 matches no row and
   * changes nothing.
   */
  @Override
  public void clearIsAtMe(final String chat_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearIsAtMe.acquire();
    int _argIndex = 1;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearIsAtMe.release(_stmt);
    }
  }

  @Override
  public void updateGroupPic(final String chat_id, final String pic) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupPic.acquire();
    int _argIndex = 1;
    if (pic == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pic);
    }
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupPic.release(_stmt);
    }
  }

  /**
   * Writes pic to all rows with type 6 at once. A null pic stores NULL in each of them.
   */
  @Override
  public void updateSelfGroupPic(final String pic) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelfGroupPic.acquire();
    int _argIndex = 1;
    if (pic == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pic);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelfGroupPic.release(_stmt);
    }
  }

  /**
   * Sets member_state to 1 for the given chat. The list queries and the unread totals all filter
   * on member_state=0, so the chat drops out of all of them.
   */
  @Override
  public void updateMemberState(final String chat_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberState.acquire();
    int _argIndex = 1;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMemberState.release(_stmt);
    }
  }

  /**
   * Writes any member_state value. Passing 0 makes the chat match the member_state=0 queries
   * again, provided its state is also 0.
   */
  @Override
  public void updateMemberState(final String chat_id, final int member_state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberState_1.acquire();
    int _argIndex = 1;
    // member_state arrives as a primitive int, so it is bound directly and this method can never
    // store NULL in that column.
    _stmt.bindLong(_argIndex, member_state);
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMemberState_1.release(_stmt);
    }
  }

  /**
   * Marks the chat with state 1 instead of removing its row, so a later insert of the same chat
   * goes through the replace path of INSERT OR REPLACE only if it collides on a uniqueness
   * constraint.
   */
  @Override
  public void updateDelete(final String chat_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDelete.acquire();
    int _argIndex = 1;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDelete.release(_stmt);
    }
  }

  /**
   * Sets top_time for one chat. The list queries sort by top_time in descending order, so a larger
   * value moves the chat up, and loadTopAll includes it only while the value is above 0.
   */
  @Override
  public void updateTopTime(final String chat_id, final Long top_time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopTime.acquire();
    int _argIndex = 1;
    // A null top_time is stored as NULL. SQLite sorts NULL below every number, so in a descending
    // order that chat follows all chats with a value, and top_time>0 excludes it.
    if (top_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, top_time);
    }
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTopTime.release(_stmt);
    }
  }

  /**
   * Sets dbTime, which is the second sort key of loadAll and queryAll and the only sort key of
   * loadAllChat. For example, when top_time is equal, dbTime 500 sorts before dbTime 300.
   */
  @Override
  public void updateDbTime(final String chat_id, final Long dbTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDbTime.acquire();
    int _argIndex = 1;
    if (dbTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, dbTime);
    }
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDbTime.release(_stmt);
    }
  }

  /**
   * Sets notify_state. The unread totals add unread_num only from rows where notify_state is 0, so
   * any other value, or NULL, takes the chat out of the total.
   */
  @Override
  public void updateSetNotify(final String chat_id, final Integer notify_state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetNotify.acquire();
    int _argIndex = 1;
    if (notify_state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, notify_state);
    }
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetNotify.release(_stmt);
    }
  }

  /**
   * Writes forbiden_status from a primitive int, so this method can never store NULL in that
   * column.
   */
  @Override
  public void updateForbidTalking(final String chat_id, final int forbidenStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForbidTalking.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, forbidenStatus);
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateForbidTalking.release(_stmt);
    }
  }

  /**
   * Changes start_mid alone and leaves unread_num as it is. updateStartMidClearUnread changes both
   * together.
   */
  @Override
  public void updateStartMid(final String chat_id, final String start_mid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartMid.acquire();
    int _argIndex = 1;
    if (start_mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, start_mid);
    }
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStartMid.release(_stmt);
    }
  }

  /**
   * Binds start_mid first and chat_id second, matching the two ? marks. unread_num is set to 0 by
   * the SQL itself and needs no argument.
   */
  @Override
  public void updateStartMidClearUnread(final String chat_id, final String start_mid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartMidClearUnread.acquire();
    int _argIndex = 1;
    if (start_mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, start_mid);
    }
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStartMidClearUnread.release(_stmt);
    }
  }

  /**
   * Stores the draft text that queryDraft reads back. Passing null stores NULL, which queryDraft
   * then returns as null.
   */
  @Override
  public void updateDraft(final String chat_id, final String draft) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDraft.acquire();
    int _argIndex = 1;
    if (draft == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, draft);
    }
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDraft.release(_stmt);
    }
  }

  /**
   * admin_at_all is a nullable Integer, so null is stored as NULL rather than as 0.
   */
  @Override
  public void updateAdminAtAll(final String chat_id, final Integer admin_at_all) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAdminAtAll.acquire();
    int _argIndex = 1;
    if (admin_at_all == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, admin_at_all);
    }
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAdminAtAll.release(_stmt);
    }
  }

  /**
   * Overwrites unread_num with the given count. This value feeds the SUM in the unread totals when
   * notify_state, state and member_state are all 0. For example, setting 4 on one such chat and 2
   * on another gives a total of 6 if no other rows qualify.
   */
  @Override
  public void updateUnReadCount(final String chat_id, final int unReadCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnReadCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unReadCount);
    _argIndex = 2;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnReadCount.release(_stmt);
    }
  }

  /**
   * Clears lastShow for one chat. A chat_id without a row changes nothing.
   */
  @Override
  public void updateLastShow(final String chat_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastShow.acquire();
    int _argIndex = 1;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastShow.release(_stmt);
    }
  }

  /**
   * Returns a Flow that runs the same query as queryAll when collected and again after any write
   * to im_chat, emitting a fresh list each time.
   */
  @Override
  public Flow<List<ImChatEntity>> loadAll() {
    // Rows need state 0 and member_state 0, and a NULL in either fails the test. Rows are sorted
    // by top_time descending, then dbTime descending. For example, pairs 9/1, 9/5 and 0/8 come out
    // as 9/5, 9/1, 0/8.
    final String _sql = "SELECT `im_chat`.`chat_id` AS `chat_id`, `im_chat`.`name` AS `name`, `im_chat`.`pic` AS `pic`, `im_chat`.`type` AS `type`, `im_chat`.`bp_id` AS `bp_id`, `im_chat`.`top_time` AS `top_time`, `im_chat`.`unread_num` AS `unread_num`, `im_chat`.`notify_state` AS `notify_state`, `im_chat`.`state` AS `state`, `im_chat`.`forbiden_status` AS `forbiden_status`, `im_chat`.`admin_at_all` AS `admin_at_all`, `im_chat`.`admin_update_base` AS `admin_update_base`, `im_chat`.`newer_access_num` AS `newer_access_num`, `im_chat`.`need_verify` AS `need_verify`, `im_chat`.`member_state` AS `member_state`, `im_chat`.`group_type` AS `group_type`, `im_chat`.`notify_type` AS `notify_type`, `im_chat`.`create_time` AS `create_time`, `im_chat`.`dbTime` AS `dbTime`, `im_chat`.`start_mid` AS `start_mid`, `im_chat`.`draft` AS `draft`, `im_chat`.`lastShow` AS `lastShow`, `im_chat`.`isAtMe` AS `isAtMe`, `im_chat`.`unReadTarget` AS `unReadTarget` FROM im_chat WHERE state=0 AND member_state=0 ORDER BY top_time DESC,dbTime DESC";
    // The query takes no arguments, so it is acquired with a size of 0 and nothing is bound before
    // any run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each query outside a transaction. The table array names im_chat as the
    // table whose changes make Room call the Callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat"}, new Callable<List<ImChatEntity>>() {
      @Override
      public List<ImChatEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count, so no matching rows give an empty list,
          // never null.
          final List<ImChatEntity> _result = new ArrayList<ImChatEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImChatEntity _item;
            _item = new ImChatEntity();
            final String _tmpChatId;
            // Columns are read by position 0 to 23, which is their order in the SELECT list above.
            // Reordering that list without changing these indexes would feed values into the wrong
            // setters.
            if (_cursor.isNull(0)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(0);
            }
            _item.setChatId(_tmpChatId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpPic;
            if (_cursor.isNull(2)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(2);
            }
            _item.setPic(_tmpPic);
            final Integer _tmpType;
            if (_cursor.isNull(3)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(3);
            }
            _item.setType(_tmpType);
            final String _tmpBpId;
            if (_cursor.isNull(4)) {
              _tmpBpId = null;
            } else {
              _tmpBpId = _cursor.getString(4);
            }
            _item.setBpId(_tmpBpId);
            final Long _tmpTopTime;
            if (_cursor.isNull(5)) {
              _tmpTopTime = null;
            } else {
              _tmpTopTime = _cursor.getLong(5);
            }
            _item.setTopTime(_tmpTopTime);
            final Integer _tmpUnreadNum;
            if (_cursor.isNull(6)) {
              _tmpUnreadNum = null;
            } else {
              _tmpUnreadNum = _cursor.getInt(6);
            }
            _item.setUnreadNum(_tmpUnreadNum);
            final Integer _tmpNotifyState;
            if (_cursor.isNull(7)) {
              _tmpNotifyState = null;
            } else {
              _tmpNotifyState = _cursor.getInt(7);
            }
            _item.setNotifyState(_tmpNotifyState);
            final Integer _tmpState;
            if (_cursor.isNull(8)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(8);
            }
            _item.setState(_tmpState);
            final Integer _tmpForbidenStatus;
            if (_cursor.isNull(9)) {
              _tmpForbidenStatus = null;
            } else {
              _tmpForbidenStatus = _cursor.getInt(9);
            }
            _item.setForbidenStatus(_tmpForbidenStatus);
            final Integer _tmpAdminAtAll;
            if (_cursor.isNull(10)) {
              _tmpAdminAtAll = null;
            } else {
              _tmpAdminAtAll = _cursor.getInt(10);
            }
            _item.setAdminAtAll(_tmpAdminAtAll);
            final Integer _tmpAdminUpdateBase;
            if (_cursor.isNull(11)) {
              _tmpAdminUpdateBase = null;
            } else {
              _tmpAdminUpdateBase = _cursor.getInt(11);
            }
            _item.setAdminUpdateBase(_tmpAdminUpdateBase);
            final Integer _tmpNewerAccessNum;
            if (_cursor.isNull(12)) {
              _tmpNewerAccessNum = null;
            } else {
              _tmpNewerAccessNum = _cursor.getInt(12);
            }
            _item.setNewerAccessNum(_tmpNewerAccessNum);
            final Integer _tmpNeedVerify;
            if (_cursor.isNull(13)) {
              _tmpNeedVerify = null;
            } else {
              _tmpNeedVerify = _cursor.getInt(13);
            }
            _item.setNeedVerify(_tmpNeedVerify);
            final Integer _tmpMemberState;
            if (_cursor.isNull(14)) {
              _tmpMemberState = null;
            } else {
              _tmpMemberState = _cursor.getInt(14);
            }
            _item.setMemberState(_tmpMemberState);
            final Integer _tmpGroupType;
            if (_cursor.isNull(15)) {
              _tmpGroupType = null;
            } else {
              _tmpGroupType = _cursor.getInt(15);
            }
            _item.setGroupType(_tmpGroupType);
            final String _tmpNotifyType;
            if (_cursor.isNull(16)) {
              _tmpNotifyType = null;
            } else {
              _tmpNotifyType = _cursor.getString(16);
            }
            _item.setNotifyType(_tmpNotifyType);
            final Long _tmpCreateTime;
            if (_cursor.isNull(17)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(17);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Long _tmpDbTime;
            if (_cursor.isNull(18)) {
              _tmpDbTime = null;
            } else {
              _tmpDbTime = _cursor.getLong(18);
            }
            _item.setDbTime(_tmpDbTime);
            final String _tmpStartMid;
            if (_cursor.isNull(19)) {
              _tmpStartMid = null;
            } else {
              _tmpStartMid = _cursor.getString(19);
            }
            _item.setStartMid(_tmpStartMid);
            final String _tmpDraft;
            if (_cursor.isNull(20)) {
              _tmpDraft = null;
            } else {
              _tmpDraft = _cursor.getString(20);
            }
            _item.setDraft(_tmpDraft);
            final String _tmpLastShow;
            if (_cursor.isNull(21)) {
              _tmpLastShow = null;
            } else {
              _tmpLastShow = _cursor.getString(21);
            }
            _item.setLastShow(_tmpLastShow);
            final int _tmpHaveAtMe;
            // isAtMe is read with getInt and no isNull test, so this field is never set to null,
            // unlike every other column here.
            _tmpHaveAtMe = _cursor.getInt(22);
            _item.setHaveAtMe(_tmpHaveAtMe);
            final Integer _tmpUnReadTarget;
            if (_cursor.isNull(23)) {
              _tmpUnReadTarget = null;
            } else {
              _tmpUnReadTarget = _cursor.getInt(23);
            }
            _item.setUnReadTarget(_tmpUnReadTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every exit, but the query is not released here because the
          // Flow runs it again after each change.
          _cursor.close();
        }
      }

      // The query goes back to Room's pool only when this Callable is finalized, since it must
      // stay usable for every re-run of the Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the same columns and order as queryAll, but only rows whose type is 1. It runs once on
   * the calling thread and returns a plain list.
   */
  @Override
  public List<ImChatEntity> loadAllGroup() {
    final String _sql = "SELECT `im_chat`.`chat_id` AS `chat_id`, `im_chat`.`name` AS `name`, `im_chat`.`pic` AS `pic`, `im_chat`.`type` AS `type`, `im_chat`.`bp_id` AS `bp_id`, `im_chat`.`top_time` AS `top_time`, `im_chat`.`unread_num` AS `unread_num`, `im_chat`.`notify_state` AS `notify_state`, `im_chat`.`state` AS `state`, `im_chat`.`forbiden_status` AS `forbiden_status`, `im_chat`.`admin_at_all` AS `admin_at_all`, `im_chat`.`admin_update_base` AS `admin_update_base`, `im_chat`.`newer_access_num` AS `newer_access_num`, `im_chat`.`need_verify` AS `need_verify`, `im_chat`.`member_state` AS `member_state`, `im_chat`.`group_type` AS `group_type`, `im_chat`.`notify_type` AS `notify_type`, `im_chat`.`create_time` AS `create_time`, `im_chat`.`dbTime` AS `dbTime`, `im_chat`.`start_mid` AS `start_mid`, `im_chat`.`draft` AS `draft`, `im_chat`.`lastShow` AS `lastShow`, `im_chat`.`isAtMe` AS `isAtMe`, `im_chat`.`unReadTarget` AS `unReadTarget` FROM im_chat WHERE type=1 AND state=0 AND member_state=0 ORDER BY top_time DESC,dbTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reading follows the same column positions as loadAll. An empty result gives an empty list.
      final List<ImChatEntity> _result = new ArrayList<ImChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImChatEntity _item;
        _item = new ImChatEntity();
        final String _tmpChatId;
        if (_cursor.isNull(0)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(0);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setName(_tmpName);
        final String _tmpPic;
        if (_cursor.isNull(2)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(2);
        }
        _item.setPic(_tmpPic);
        final Integer _tmpType;
        if (_cursor.isNull(3)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(3);
        }
        _item.setType(_tmpType);
        final String _tmpBpId;
        if (_cursor.isNull(4)) {
          _tmpBpId = null;
        } else {
          _tmpBpId = _cursor.getString(4);
        }
        _item.setBpId(_tmpBpId);
        final Long _tmpTopTime;
        if (_cursor.isNull(5)) {
          _tmpTopTime = null;
        } else {
          _tmpTopTime = _cursor.getLong(5);
        }
        _item.setTopTime(_tmpTopTime);
        final Integer _tmpUnreadNum;
        if (_cursor.isNull(6)) {
          _tmpUnreadNum = null;
        } else {
          _tmpUnreadNum = _cursor.getInt(6);
        }
        _item.setUnreadNum(_tmpUnreadNum);
        final Integer _tmpNotifyState;
        if (_cursor.isNull(7)) {
          _tmpNotifyState = null;
        } else {
          _tmpNotifyState = _cursor.getInt(7);
        }
        _item.setNotifyState(_tmpNotifyState);
        final Integer _tmpState;
        if (_cursor.isNull(8)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(8);
        }
        _item.setState(_tmpState);
        final Integer _tmpForbidenStatus;
        if (_cursor.isNull(9)) {
          _tmpForbidenStatus = null;
        } else {
          _tmpForbidenStatus = _cursor.getInt(9);
        }
        _item.setForbidenStatus(_tmpForbidenStatus);
        final Integer _tmpAdminAtAll;
        if (_cursor.isNull(10)) {
          _tmpAdminAtAll = null;
        } else {
          _tmpAdminAtAll = _cursor.getInt(10);
        }
        _item.setAdminAtAll(_tmpAdminAtAll);
        final Integer _tmpAdminUpdateBase;
        if (_cursor.isNull(11)) {
          _tmpAdminUpdateBase = null;
        } else {
          _tmpAdminUpdateBase = _cursor.getInt(11);
        }
        _item.setAdminUpdateBase(_tmpAdminUpdateBase);
        final Integer _tmpNewerAccessNum;
        if (_cursor.isNull(12)) {
          _tmpNewerAccessNum = null;
        } else {
          _tmpNewerAccessNum = _cursor.getInt(12);
        }
        _item.setNewerAccessNum(_tmpNewerAccessNum);
        final Integer _tmpNeedVerify;
        if (_cursor.isNull(13)) {
          _tmpNeedVerify = null;
        } else {
          _tmpNeedVerify = _cursor.getInt(13);
        }
        _item.setNeedVerify(_tmpNeedVerify);
        final Integer _tmpMemberState;
        if (_cursor.isNull(14)) {
          _tmpMemberState = null;
        } else {
          _tmpMemberState = _cursor.getInt(14);
        }
        _item.setMemberState(_tmpMemberState);
        final Integer _tmpGroupType;
        if (_cursor.isNull(15)) {
          _tmpGroupType = null;
        } else {
          _tmpGroupType = _cursor.getInt(15);
        }
        _item.setGroupType(_tmpGroupType);
        final String _tmpNotifyType;
        if (_cursor.isNull(16)) {
          _tmpNotifyType = null;
        } else {
          _tmpNotifyType = _cursor.getString(16);
        }
        _item.setNotifyType(_tmpNotifyType);
        final Long _tmpCreateTime;
        if (_cursor.isNull(17)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(17);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpDbTime;
        if (_cursor.isNull(18)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(18);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpStartMid;
        if (_cursor.isNull(19)) {
          _tmpStartMid = null;
        } else {
          _tmpStartMid = _cursor.getString(19);
        }
        _item.setStartMid(_tmpStartMid);
        final String _tmpDraft;
        if (_cursor.isNull(20)) {
          _tmpDraft = null;
        } else {
          _tmpDraft = _cursor.getString(20);
        }
        _item.setDraft(_tmpDraft);
        final String _tmpLastShow;
        if (_cursor.isNull(21)) {
          _tmpLastShow = null;
        } else {
          _tmpLastShow = _cursor.getString(21);
        }
        _item.setLastShow(_tmpLastShow);
        final int _tmpHaveAtMe;
        _tmpHaveAtMe = _cursor.getInt(22);
        _item.setHaveAtMe(_tmpHaveAtMe);
        final Integer _tmpUnReadTarget;
        if (_cursor.isNull(23)) {
          _tmpUnReadTarget = null;
        } else {
          _tmpUnReadTarget = _cursor.getInt(23);
        }
        _item.setUnReadTarget(_tmpUnReadTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query in finally gives the pooled query back even
      // when building a row throws.
      _statement.release();
    }
  }

  /**
   * Ignores top_time and orders by dbTime descending alone. A chat with a large top_time but an
   * old dbTime therefore sorts below a newer one here, unlike in queryAll.
   */
  @Override
  public List<ImChatEntity> loadAllChat() {
    final String _sql = "SELECT `im_chat`.`chat_id` AS `chat_id`, `im_chat`.`name` AS `name`, `im_chat`.`pic` AS `pic`, `im_chat`.`type` AS `type`, `im_chat`.`bp_id` AS `bp_id`, `im_chat`.`top_time` AS `top_time`, `im_chat`.`unread_num` AS `unread_num`, `im_chat`.`notify_state` AS `notify_state`, `im_chat`.`state` AS `state`, `im_chat`.`forbiden_status` AS `forbiden_status`, `im_chat`.`admin_at_all` AS `admin_at_all`, `im_chat`.`admin_update_base` AS `admin_update_base`, `im_chat`.`newer_access_num` AS `newer_access_num`, `im_chat`.`need_verify` AS `need_verify`, `im_chat`.`member_state` AS `member_state`, `im_chat`.`group_type` AS `group_type`, `im_chat`.`notify_type` AS `notify_type`, `im_chat`.`create_time` AS `create_time`, `im_chat`.`dbTime` AS `dbTime`, `im_chat`.`start_mid` AS `start_mid`, `im_chat`.`draft` AS `draft`, `im_chat`.`lastShow` AS `lastShow`, `im_chat`.`isAtMe` AS `isAtMe`, `im_chat`.`unReadTarget` AS `unReadTarget` FROM im_chat WHERE state=0 AND member_state=0 ORDER BY dbTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ImChatEntity> _result = new ArrayList<ImChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImChatEntity _item;
        _item = new ImChatEntity();
        final String _tmpChatId;
        if (_cursor.isNull(0)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(0);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setName(_tmpName);
        final String _tmpPic;
        if (_cursor.isNull(2)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(2);
        }
        _item.setPic(_tmpPic);
        final Integer _tmpType;
        if (_cursor.isNull(3)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(3);
        }
        _item.setType(_tmpType);
        final String _tmpBpId;
        if (_cursor.isNull(4)) {
          _tmpBpId = null;
        } else {
          _tmpBpId = _cursor.getString(4);
        }
        _item.setBpId(_tmpBpId);
        final Long _tmpTopTime;
        if (_cursor.isNull(5)) {
          _tmpTopTime = null;
        } else {
          _tmpTopTime = _cursor.getLong(5);
        }
        _item.setTopTime(_tmpTopTime);
        final Integer _tmpUnreadNum;
        if (_cursor.isNull(6)) {
          _tmpUnreadNum = null;
        } else {
          _tmpUnreadNum = _cursor.getInt(6);
        }
        _item.setUnreadNum(_tmpUnreadNum);
        final Integer _tmpNotifyState;
        if (_cursor.isNull(7)) {
          _tmpNotifyState = null;
        } else {
          _tmpNotifyState = _cursor.getInt(7);
        }
        _item.setNotifyState(_tmpNotifyState);
        final Integer _tmpState;
        if (_cursor.isNull(8)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(8);
        }
        _item.setState(_tmpState);
        final Integer _tmpForbidenStatus;
        if (_cursor.isNull(9)) {
          _tmpForbidenStatus = null;
        } else {
          _tmpForbidenStatus = _cursor.getInt(9);
        }
        _item.setForbidenStatus(_tmpForbidenStatus);
        final Integer _tmpAdminAtAll;
        if (_cursor.isNull(10)) {
          _tmpAdminAtAll = null;
        } else {
          _tmpAdminAtAll = _cursor.getInt(10);
        }
        _item.setAdminAtAll(_tmpAdminAtAll);
        final Integer _tmpAdminUpdateBase;
        if (_cursor.isNull(11)) {
          _tmpAdminUpdateBase = null;
        } else {
          _tmpAdminUpdateBase = _cursor.getInt(11);
        }
        _item.setAdminUpdateBase(_tmpAdminUpdateBase);
        final Integer _tmpNewerAccessNum;
        if (_cursor.isNull(12)) {
          _tmpNewerAccessNum = null;
        } else {
          _tmpNewerAccessNum = _cursor.getInt(12);
        }
        _item.setNewerAccessNum(_tmpNewerAccessNum);
        final Integer _tmpNeedVerify;
        if (_cursor.isNull(13)) {
          _tmpNeedVerify = null;
        } else {
          _tmpNeedVerify = _cursor.getInt(13);
        }
        _item.setNeedVerify(_tmpNeedVerify);
        final Integer _tmpMemberState;
        if (_cursor.isNull(14)) {
          _tmpMemberState = null;
        } else {
          _tmpMemberState = _cursor.getInt(14);
        }
        _item.setMemberState(_tmpMemberState);
        final Integer _tmpGroupType;
        if (_cursor.isNull(15)) {
          _tmpGroupType = null;
        } else {
          _tmpGroupType = _cursor.getInt(15);
        }
        _item.setGroupType(_tmpGroupType);
        final String _tmpNotifyType;
        if (_cursor.isNull(16)) {
          _tmpNotifyType = null;
        } else {
          _tmpNotifyType = _cursor.getString(16);
        }
        _item.setNotifyType(_tmpNotifyType);
        final Long _tmpCreateTime;
        if (_cursor.isNull(17)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(17);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpDbTime;
        if (_cursor.isNull(18)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(18);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpStartMid;
        if (_cursor.isNull(19)) {
          _tmpStartMid = null;
        } else {
          _tmpStartMid = _cursor.getString(19);
        }
        _item.setStartMid(_tmpStartMid);
        final String _tmpDraft;
        if (_cursor.isNull(20)) {
          _tmpDraft = null;
        } else {
          _tmpDraft = _cursor.getString(20);
        }
        _item.setDraft(_tmpDraft);
        final String _tmpLastShow;
        if (_cursor.isNull(21)) {
          _tmpLastShow = null;
        } else {
          _tmpLastShow = _cursor.getString(21);
        }
        _item.setLastShow(_tmpLastShow);
        final int _tmpHaveAtMe;
        _tmpHaveAtMe = _cursor.getInt(22);
        _item.setHaveAtMe(_tmpHaveAtMe);
        final Integer _tmpUnReadTarget;
        if (_cursor.isNull(23)) {
          _tmpUnReadTarget = null;
        } else {
          _tmpUnReadTarget = _cursor.getInt(23);
        }
        _item.setUnReadTarget(_tmpUnReadTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of loadAll with the identical query. It runs once and returns the list
   * instead of a Flow.
   */
  @Override
  public List<ImChatEntity> queryAll() {
    final String _sql = "SELECT `im_chat`.`chat_id` AS `chat_id`, `im_chat`.`name` AS `name`, `im_chat`.`pic` AS `pic`, `im_chat`.`type` AS `type`, `im_chat`.`bp_id` AS `bp_id`, `im_chat`.`top_time` AS `top_time`, `im_chat`.`unread_num` AS `unread_num`, `im_chat`.`notify_state` AS `notify_state`, `im_chat`.`state` AS `state`, `im_chat`.`forbiden_status` AS `forbiden_status`, `im_chat`.`admin_at_all` AS `admin_at_all`, `im_chat`.`admin_update_base` AS `admin_update_base`, `im_chat`.`newer_access_num` AS `newer_access_num`, `im_chat`.`need_verify` AS `need_verify`, `im_chat`.`member_state` AS `member_state`, `im_chat`.`group_type` AS `group_type`, `im_chat`.`notify_type` AS `notify_type`, `im_chat`.`create_time` AS `create_time`, `im_chat`.`dbTime` AS `dbTime`, `im_chat`.`start_mid` AS `start_mid`, `im_chat`.`draft` AS `draft`, `im_chat`.`lastShow` AS `lastShow`, `im_chat`.`isAtMe` AS `isAtMe`, `im_chat`.`unReadTarget` AS `unReadTarget` FROM im_chat WHERE state=0 AND member_state=0 ORDER BY top_time DESC,dbTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ImChatEntity> _result = new ArrayList<ImChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImChatEntity _item;
        _item = new ImChatEntity();
        final String _tmpChatId;
        if (_cursor.isNull(0)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(0);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setName(_tmpName);
        final String _tmpPic;
        if (_cursor.isNull(2)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(2);
        }
        _item.setPic(_tmpPic);
        final Integer _tmpType;
        if (_cursor.isNull(3)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(3);
        }
        _item.setType(_tmpType);
        final String _tmpBpId;
        if (_cursor.isNull(4)) {
          _tmpBpId = null;
        } else {
          _tmpBpId = _cursor.getString(4);
        }
        _item.setBpId(_tmpBpId);
        final Long _tmpTopTime;
        if (_cursor.isNull(5)) {
          _tmpTopTime = null;
        } else {
          _tmpTopTime = _cursor.getLong(5);
        }
        _item.setTopTime(_tmpTopTime);
        final Integer _tmpUnreadNum;
        if (_cursor.isNull(6)) {
          _tmpUnreadNum = null;
        } else {
          _tmpUnreadNum = _cursor.getInt(6);
        }
        _item.setUnreadNum(_tmpUnreadNum);
        final Integer _tmpNotifyState;
        if (_cursor.isNull(7)) {
          _tmpNotifyState = null;
        } else {
          _tmpNotifyState = _cursor.getInt(7);
        }
        _item.setNotifyState(_tmpNotifyState);
        final Integer _tmpState;
        if (_cursor.isNull(8)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(8);
        }
        _item.setState(_tmpState);
        final Integer _tmpForbidenStatus;
        if (_cursor.isNull(9)) {
          _tmpForbidenStatus = null;
        } else {
          _tmpForbidenStatus = _cursor.getInt(9);
        }
        _item.setForbidenStatus(_tmpForbidenStatus);
        final Integer _tmpAdminAtAll;
        if (_cursor.isNull(10)) {
          _tmpAdminAtAll = null;
        } else {
          _tmpAdminAtAll = _cursor.getInt(10);
        }
        _item.setAdminAtAll(_tmpAdminAtAll);
        final Integer _tmpAdminUpdateBase;
        if (_cursor.isNull(11)) {
          _tmpAdminUpdateBase = null;
        } else {
          _tmpAdminUpdateBase = _cursor.getInt(11);
        }
        _item.setAdminUpdateBase(_tmpAdminUpdateBase);
        final Integer _tmpNewerAccessNum;
        if (_cursor.isNull(12)) {
          _tmpNewerAccessNum = null;
        } else {
          _tmpNewerAccessNum = _cursor.getInt(12);
        }
        _item.setNewerAccessNum(_tmpNewerAccessNum);
        final Integer _tmpNeedVerify;
        if (_cursor.isNull(13)) {
          _tmpNeedVerify = null;
        } else {
          _tmpNeedVerify = _cursor.getInt(13);
        }
        _item.setNeedVerify(_tmpNeedVerify);
        final Integer _tmpMemberState;
        if (_cursor.isNull(14)) {
          _tmpMemberState = null;
        } else {
          _tmpMemberState = _cursor.getInt(14);
        }
        _item.setMemberState(_tmpMemberState);
        final Integer _tmpGroupType;
        if (_cursor.isNull(15)) {
          _tmpGroupType = null;
        } else {
          _tmpGroupType = _cursor.getInt(15);
        }
        _item.setGroupType(_tmpGroupType);
        final String _tmpNotifyType;
        if (_cursor.isNull(16)) {
          _tmpNotifyType = null;
        } else {
          _tmpNotifyType = _cursor.getString(16);
        }
        _item.setNotifyType(_tmpNotifyType);
        final Long _tmpCreateTime;
        if (_cursor.isNull(17)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(17);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpDbTime;
        if (_cursor.isNull(18)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(18);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpStartMid;
        if (_cursor.isNull(19)) {
          _tmpStartMid = null;
        } else {
          _tmpStartMid = _cursor.getString(19);
        }
        _item.setStartMid(_tmpStartMid);
        final String _tmpDraft;
        if (_cursor.isNull(20)) {
          _tmpDraft = null;
        } else {
          _tmpDraft = _cursor.getString(20);
        }
        _item.setDraft(_tmpDraft);
        final String _tmpLastShow;
        if (_cursor.isNull(21)) {
          _tmpLastShow = null;
        } else {
          _tmpLastShow = _cursor.getString(21);
        }
        _item.setLastShow(_tmpLastShow);
        final int _tmpHaveAtMe;
        _tmpHaveAtMe = _cursor.getInt(22);
        _item.setHaveAtMe(_tmpHaveAtMe);
        final Integer _tmpUnReadTarget;
        if (_cursor.isNull(23)) {
          _tmpUnReadTarget = null;
        } else {
          _tmpUnReadTarget = _cursor.getInt(23);
        }
        _item.setUnReadTarget(_tmpUnReadTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only chats whose top_time is above 0, sorted by top_time descending with no second
   * key. Rows with equal top_time therefore come back in an order this query does not fix.
   */
  @Override
  public List<ImChatEntity> loadTopAll() {
    // top_time>0 excludes both 0 and NULL. For example, rows with top_time 0, NULL, 30 and 70 give
    // only 70 then 30.
    final String _sql = "SELECT `im_chat`.`chat_id` AS `chat_id`, `im_chat`.`name` AS `name`, `im_chat`.`pic` AS `pic`, `im_chat`.`type` AS `type`, `im_chat`.`bp_id` AS `bp_id`, `im_chat`.`top_time` AS `top_time`, `im_chat`.`unread_num` AS `unread_num`, `im_chat`.`notify_state` AS `notify_state`, `im_chat`.`state` AS `state`, `im_chat`.`forbiden_status` AS `forbiden_status`, `im_chat`.`admin_at_all` AS `admin_at_all`, `im_chat`.`admin_update_base` AS `admin_update_base`, `im_chat`.`newer_access_num` AS `newer_access_num`, `im_chat`.`need_verify` AS `need_verify`, `im_chat`.`member_state` AS `member_state`, `im_chat`.`group_type` AS `group_type`, `im_chat`.`notify_type` AS `notify_type`, `im_chat`.`create_time` AS `create_time`, `im_chat`.`dbTime` AS `dbTime`, `im_chat`.`start_mid` AS `start_mid`, `im_chat`.`draft` AS `draft`, `im_chat`.`lastShow` AS `lastShow`, `im_chat`.`isAtMe` AS `isAtMe`, `im_chat`.`unReadTarget` AS `unReadTarget` FROM im_chat WHERE top_time>0 AND state=0 AND member_state=0 ORDER BY top_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ImChatEntity> _result = new ArrayList<ImChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImChatEntity _item;
        _item = new ImChatEntity();
        final String _tmpChatId;
        if (_cursor.isNull(0)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(0);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setName(_tmpName);
        final String _tmpPic;
        if (_cursor.isNull(2)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(2);
        }
        _item.setPic(_tmpPic);
        final Integer _tmpType;
        if (_cursor.isNull(3)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(3);
        }
        _item.setType(_tmpType);
        final String _tmpBpId;
        if (_cursor.isNull(4)) {
          _tmpBpId = null;
        } else {
          _tmpBpId = _cursor.getString(4);
        }
        _item.setBpId(_tmpBpId);
        final Long _tmpTopTime;
        if (_cursor.isNull(5)) {
          _tmpTopTime = null;
        } else {
          _tmpTopTime = _cursor.getLong(5);
        }
        _item.setTopTime(_tmpTopTime);
        final Integer _tmpUnreadNum;
        if (_cursor.isNull(6)) {
          _tmpUnreadNum = null;
        } else {
          _tmpUnreadNum = _cursor.getInt(6);
        }
        _item.setUnreadNum(_tmpUnreadNum);
        final Integer _tmpNotifyState;
        if (_cursor.isNull(7)) {
          _tmpNotifyState = null;
        } else {
          _tmpNotifyState = _cursor.getInt(7);
        }
        _item.setNotifyState(_tmpNotifyState);
        final Integer _tmpState;
        if (_cursor.isNull(8)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(8);
        }
        _item.setState(_tmpState);
        final Integer _tmpForbidenStatus;
        if (_cursor.isNull(9)) {
          _tmpForbidenStatus = null;
        } else {
          _tmpForbidenStatus = _cursor.getInt(9);
        }
        _item.setForbidenStatus(_tmpForbidenStatus);
        final Integer _tmpAdminAtAll;
        if (_cursor.isNull(10)) {
          _tmpAdminAtAll = null;
        } else {
          _tmpAdminAtAll = _cursor.getInt(10);
        }
        _item.setAdminAtAll(_tmpAdminAtAll);
        final Integer _tmpAdminUpdateBase;
        if (_cursor.isNull(11)) {
          _tmpAdminUpdateBase = null;
        } else {
          _tmpAdminUpdateBase = _cursor.getInt(11);
        }
        _item.setAdminUpdateBase(_tmpAdminUpdateBase);
        final Integer _tmpNewerAccessNum;
        if (_cursor.isNull(12)) {
          _tmpNewerAccessNum = null;
        } else {
          _tmpNewerAccessNum = _cursor.getInt(12);
        }
        _item.setNewerAccessNum(_tmpNewerAccessNum);
        final Integer _tmpNeedVerify;
        if (_cursor.isNull(13)) {
          _tmpNeedVerify = null;
        } else {
          _tmpNeedVerify = _cursor.getInt(13);
        }
        _item.setNeedVerify(_tmpNeedVerify);
        final Integer _tmpMemberState;
        if (_cursor.isNull(14)) {
          _tmpMemberState = null;
        } else {
          _tmpMemberState = _cursor.getInt(14);
        }
        _item.setMemberState(_tmpMemberState);
        final Integer _tmpGroupType;
        if (_cursor.isNull(15)) {
          _tmpGroupType = null;
        } else {
          _tmpGroupType = _cursor.getInt(15);
        }
        _item.setGroupType(_tmpGroupType);
        final String _tmpNotifyType;
        if (_cursor.isNull(16)) {
          _tmpNotifyType = null;
        } else {
          _tmpNotifyType = _cursor.getString(16);
        }
        _item.setNotifyType(_tmpNotifyType);
        final Long _tmpCreateTime;
        if (_cursor.isNull(17)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(17);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpDbTime;
        if (_cursor.isNull(18)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(18);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpStartMid;
        if (_cursor.isNull(19)) {
          _tmpStartMid = null;
        } else {
          _tmpStartMid = _cursor.getString(19);
        }
        _item.setStartMid(_tmpStartMid);
        final String _tmpDraft;
        if (_cursor.isNull(20)) {
          _tmpDraft = null;
        } else {
          _tmpDraft = _cursor.getString(20);
        }
        _item.setDraft(_tmpDraft);
        final String _tmpLastShow;
        if (_cursor.isNull(21)) {
          _tmpLastShow = null;
        } else {
          _tmpLastShow = _cursor.getString(21);
        }
        _item.setLastShow(_tmpLastShow);
        final int _tmpHaveAtMe;
        _tmpHaveAtMe = _cursor.getInt(22);
        _item.setHaveAtMe(_tmpHaveAtMe);
        final Integer _tmpUnReadTarget;
        if (_cursor.isNull(23)) {
          _tmpUnReadTarget = null;
        } else {
          _tmpUnReadTarget = _cursor.getInt(23);
        }
        _item.setUnReadTarget(_tmpUnReadTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one chat by chat_id with no state or member_state filter, so rows changed by
   * updateDelete or updateMemberState are still found. Returns null when no row matches.
   */
  @Override
  public ImChatEntity findChatById(final String chat_id) {
    // SELECT * returns columns in the table's own order, so their positions are looked up by name
    // below instead of being assumed.
    final String _sql = "SELECT * FROM im_chat WHERE chat_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chat_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is absent, so a table missing any of these 24
      // columns fails here before any row is read.
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_id");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfUnreadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_num");
      final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_state");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
      final int _cursorIndexOfAdminAtAll = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_at_all");
      final int _cursorIndexOfAdminUpdateBase = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_update_base");
      final int _cursorIndexOfNewerAccessNum = CursorUtil.getColumnIndexOrThrow(_cursor, "newer_access_num");
      final int _cursorIndexOfNeedVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "need_verify");
      final int _cursorIndexOfMemberState = CursorUtil.getColumnIndexOrThrow(_cursor, "member_state");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfStartMid = CursorUtil.getColumnIndexOrThrow(_cursor, "start_mid");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfLastShow = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShow");
      final int _cursorIndexOfHaveAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isAtMe");
      final int _cursorIndexOfUnReadTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadTarget");
      final ImChatEntity _result;
      // Only the first row is read. If several rows matched chat_id, the others would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new ImChatEntity();
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        _result.setPic(_tmpPic);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpBpId;
        if (_cursor.isNull(_cursorIndexOfBpId)) {
          _tmpBpId = null;
        } else {
          _tmpBpId = _cursor.getString(_cursorIndexOfBpId);
        }
        _result.setBpId(_tmpBpId);
        final Long _tmpTopTime;
        if (_cursor.isNull(_cursorIndexOfTopTime)) {
          _tmpTopTime = null;
        } else {
          _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        }
        _result.setTopTime(_tmpTopTime);
        final Integer _tmpUnreadNum;
        if (_cursor.isNull(_cursorIndexOfUnreadNum)) {
          _tmpUnreadNum = null;
        } else {
          _tmpUnreadNum = _cursor.getInt(_cursorIndexOfUnreadNum);
        }
        _result.setUnreadNum(_tmpUnreadNum);
        final Integer _tmpNotifyState;
        if (_cursor.isNull(_cursorIndexOfNotifyState)) {
          _tmpNotifyState = null;
        } else {
          _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        }
        _result.setNotifyState(_tmpNotifyState);
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final Integer _tmpForbidenStatus;
        if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
          _tmpForbidenStatus = null;
        } else {
          _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
        }
        _result.setForbidenStatus(_tmpForbidenStatus);
        final Integer _tmpAdminAtAll;
        if (_cursor.isNull(_cursorIndexOfAdminAtAll)) {
          _tmpAdminAtAll = null;
        } else {
          _tmpAdminAtAll = _cursor.getInt(_cursorIndexOfAdminAtAll);
        }
        _result.setAdminAtAll(_tmpAdminAtAll);
        final Integer _tmpAdminUpdateBase;
        if (_cursor.isNull(_cursorIndexOfAdminUpdateBase)) {
          _tmpAdminUpdateBase = null;
        } else {
          _tmpAdminUpdateBase = _cursor.getInt(_cursorIndexOfAdminUpdateBase);
        }
        _result.setAdminUpdateBase(_tmpAdminUpdateBase);
        final Integer _tmpNewerAccessNum;
        if (_cursor.isNull(_cursorIndexOfNewerAccessNum)) {
          _tmpNewerAccessNum = null;
        } else {
          _tmpNewerAccessNum = _cursor.getInt(_cursorIndexOfNewerAccessNum);
        }
        _result.setNewerAccessNum(_tmpNewerAccessNum);
        final Integer _tmpNeedVerify;
        if (_cursor.isNull(_cursorIndexOfNeedVerify)) {
          _tmpNeedVerify = null;
        } else {
          _tmpNeedVerify = _cursor.getInt(_cursorIndexOfNeedVerify);
        }
        _result.setNeedVerify(_tmpNeedVerify);
        final Integer _tmpMemberState;
        if (_cursor.isNull(_cursorIndexOfMemberState)) {
          _tmpMemberState = null;
        } else {
          _tmpMemberState = _cursor.getInt(_cursorIndexOfMemberState);
        }
        _result.setMemberState(_tmpMemberState);
        final Integer _tmpGroupType;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroupType = null;
        } else {
          _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        _result.setGroupType(_tmpGroupType);
        final String _tmpNotifyType;
        if (_cursor.isNull(_cursorIndexOfNotifyType)) {
          _tmpNotifyType = null;
        } else {
          _tmpNotifyType = _cursor.getString(_cursorIndexOfNotifyType);
        }
        _result.setNotifyType(_tmpNotifyType);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _result.setDbTime(_tmpDbTime);
        final String _tmpStartMid;
        if (_cursor.isNull(_cursorIndexOfStartMid)) {
          _tmpStartMid = null;
        } else {
          _tmpStartMid = _cursor.getString(_cursorIndexOfStartMid);
        }
        _result.setStartMid(_tmpStartMid);
        final String _tmpDraft;
        if (_cursor.isNull(_cursorIndexOfDraft)) {
          _tmpDraft = null;
        } else {
          _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        }
        _result.setDraft(_tmpDraft);
        final String _tmpLastShow;
        if (_cursor.isNull(_cursorIndexOfLastShow)) {
          _tmpLastShow = null;
        } else {
          _tmpLastShow = _cursor.getString(_cursorIndexOfLastShow);
        }
        _result.setLastShow(_tmpLastShow);
        final int _tmpHaveAtMe;
        _tmpHaveAtMe = _cursor.getInt(_cursorIndexOfHaveAtMe);
        _result.setHaveAtMe(_tmpHaveAtMe);
        final Integer _tmpUnReadTarget;
        if (_cursor.isNull(_cursorIndexOfUnReadTarget)) {
          _tmpUnReadTarget = null;
        } else {
          _tmpUnReadTarget = _cursor.getInt(_cursorIndexOfUnReadTarget);
        }
        _result.setUnReadTarget(_tmpUnReadTarget);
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
   * Flow form of findChatById. It emits the row, or null when the row is missing, when collected
   * and again after any write to im_chat, including writes to other chats.
   */
  @Override
  public Flow<ImChatEntity> findChatByIdFlow(final String chat_id) {
    final String _sql = "SELECT * FROM im_chat WHERE chat_id=?";
    // chat_id is bound once, before the Flow exists, and every re-run reuses that binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chat_id);
    }
    // The same createFlow arguments as loadAll: no transaction, and a re-run after changes to
    // im_chat.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat"}, new Callable<ImChatEntity>() {
      @Override
      public ImChatEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_id");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
          final int _cursorIndexOfUnreadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_num");
          final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_state");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
          final int _cursorIndexOfAdminAtAll = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_at_all");
          final int _cursorIndexOfAdminUpdateBase = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_update_base");
          final int _cursorIndexOfNewerAccessNum = CursorUtil.getColumnIndexOrThrow(_cursor, "newer_access_num");
          final int _cursorIndexOfNeedVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "need_verify");
          final int _cursorIndexOfMemberState = CursorUtil.getColumnIndexOrThrow(_cursor, "member_state");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
          final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_type");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
          final int _cursorIndexOfStartMid = CursorUtil.getColumnIndexOrThrow(_cursor, "start_mid");
          final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfLastShow = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShow");
          final int _cursorIndexOfHaveAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isAtMe");
          final int _cursorIndexOfUnReadTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadTarget");
          final ImChatEntity _result;
          // A missing row yields null rather than an exception, so collectors receive null items
          // when the chat does not exist.
          if(_cursor.moveToFirst()) {
            _result = new ImChatEntity();
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _result.setChatId(_tmpChatId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _result.setPic(_tmpPic);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpBpId;
            if (_cursor.isNull(_cursorIndexOfBpId)) {
              _tmpBpId = null;
            } else {
              _tmpBpId = _cursor.getString(_cursorIndexOfBpId);
            }
            _result.setBpId(_tmpBpId);
            final Long _tmpTopTime;
            if (_cursor.isNull(_cursorIndexOfTopTime)) {
              _tmpTopTime = null;
            } else {
              _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            }
            _result.setTopTime(_tmpTopTime);
            final Integer _tmpUnreadNum;
            if (_cursor.isNull(_cursorIndexOfUnreadNum)) {
              _tmpUnreadNum = null;
            } else {
              _tmpUnreadNum = _cursor.getInt(_cursorIndexOfUnreadNum);
            }
            _result.setUnreadNum(_tmpUnreadNum);
            final Integer _tmpNotifyState;
            if (_cursor.isNull(_cursorIndexOfNotifyState)) {
              _tmpNotifyState = null;
            } else {
              _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
            }
            _result.setNotifyState(_tmpNotifyState);
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            _result.setState(_tmpState);
            final Integer _tmpForbidenStatus;
            if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
              _tmpForbidenStatus = null;
            } else {
              _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
            }
            _result.setForbidenStatus(_tmpForbidenStatus);
            final Integer _tmpAdminAtAll;
            if (_cursor.isNull(_cursorIndexOfAdminAtAll)) {
              _tmpAdminAtAll = null;
            } else {
              _tmpAdminAtAll = _cursor.getInt(_cursorIndexOfAdminAtAll);
            }
            _result.setAdminAtAll(_tmpAdminAtAll);
            final Integer _tmpAdminUpdateBase;
            if (_cursor.isNull(_cursorIndexOfAdminUpdateBase)) {
              _tmpAdminUpdateBase = null;
            } else {
              _tmpAdminUpdateBase = _cursor.getInt(_cursorIndexOfAdminUpdateBase);
            }
            _result.setAdminUpdateBase(_tmpAdminUpdateBase);
            final Integer _tmpNewerAccessNum;
            if (_cursor.isNull(_cursorIndexOfNewerAccessNum)) {
              _tmpNewerAccessNum = null;
            } else {
              _tmpNewerAccessNum = _cursor.getInt(_cursorIndexOfNewerAccessNum);
            }
            _result.setNewerAccessNum(_tmpNewerAccessNum);
            final Integer _tmpNeedVerify;
            if (_cursor.isNull(_cursorIndexOfNeedVerify)) {
              _tmpNeedVerify = null;
            } else {
              _tmpNeedVerify = _cursor.getInt(_cursorIndexOfNeedVerify);
            }
            _result.setNeedVerify(_tmpNeedVerify);
            final Integer _tmpMemberState;
            if (_cursor.isNull(_cursorIndexOfMemberState)) {
              _tmpMemberState = null;
            } else {
              _tmpMemberState = _cursor.getInt(_cursorIndexOfMemberState);
            }
            _result.setMemberState(_tmpMemberState);
            final Integer _tmpGroupType;
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _tmpGroupType = null;
            } else {
              _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            }
            _result.setGroupType(_tmpGroupType);
            final String _tmpNotifyType;
            if (_cursor.isNull(_cursorIndexOfNotifyType)) {
              _tmpNotifyType = null;
            } else {
              _tmpNotifyType = _cursor.getString(_cursorIndexOfNotifyType);
            }
            _result.setNotifyType(_tmpNotifyType);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final Long _tmpDbTime;
            if (_cursor.isNull(_cursorIndexOfDbTime)) {
              _tmpDbTime = null;
            } else {
              _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
            }
            _result.setDbTime(_tmpDbTime);
            final String _tmpStartMid;
            if (_cursor.isNull(_cursorIndexOfStartMid)) {
              _tmpStartMid = null;
            } else {
              _tmpStartMid = _cursor.getString(_cursorIndexOfStartMid);
            }
            _result.setStartMid(_tmpStartMid);
            final String _tmpDraft;
            if (_cursor.isNull(_cursorIndexOfDraft)) {
              _tmpDraft = null;
            } else {
              _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
            }
            _result.setDraft(_tmpDraft);
            final String _tmpLastShow;
            if (_cursor.isNull(_cursorIndexOfLastShow)) {
              _tmpLastShow = null;
            } else {
              _tmpLastShow = _cursor.getString(_cursorIndexOfLastShow);
            }
            _result.setLastShow(_tmpLastShow);
            final int _tmpHaveAtMe;
            _tmpHaveAtMe = _cursor.getInt(_cursorIndexOfHaveAtMe);
            _result.setHaveAtMe(_tmpHaveAtMe);
            final Integer _tmpUnReadTarget;
            if (_cursor.isNull(_cursorIndexOfUnReadTarget)) {
              _tmpUnReadTarget = null;
            } else {
              _tmpUnReadTarget = _cursor.getInt(_cursorIndexOfUnReadTarget);
            }
            _result.setUnReadTarget(_tmpUnReadTarget);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the one-argument query only when the Callable is finalized, keeping the bound
      // chat_id available to every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns 1 when the chat exists with isAtMe equal to 1, and null otherwise, including for a
   * null or unknown chat_id. Because the WHERE clause requires isAtMe=1, no other number can come
   * back.
   */
  @Override
  public Integer queryIsAtMe(final String chat_id) {
    final String _sql = "SELECT isAtMe from im_chat WHERE chat_id=? AND isAtMe=1 limit 1";
    // limit 1 stops the read after the first match, and the result needs only that one row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chat_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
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
   * Reads member_state for one chat. When no row matches it returns 0, the same value as a row
   * whose member_state is 0, so the result alone cannot tell the two cases apart.
   */
  @Override
  public int queryMemberState(final String chat_id) {
    final String _sql = "SELECT member_state FROM im_chat  WHERE chat_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chat_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stored draft, or null both when the row is missing and when draft is NULL. There
   * is no state filter, so drafts of rows with state 1 are still returned.
   */
  @Override
  public String queryDraft(final String chat_id) {
    final String _sql = "SELECT draft FROM im_chat WHERE chat_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chat_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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
   * Emits the sum of unread_num over rows whose notify_state, state and member_state are all 0,
   * and emits again after every write to im_chat. Example: qualifying rows with 3 and 5 unread,
   * plus a row with notify_state 1 and 7 unread, give 8.
   */
  @Override
  public Flow<Integer> queryTotalUnReadNumFlow() {
    // SUM skips NULL unread_num values and returns NULL when no row qualifies. That NULL arrives
    // here as a null Integer rather than 0.
    final String _sql = "SELECT SUM(unread_num) FROM im_chat WHERE notify_state=0 AND state=0 AND member_state=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query has no arguments, so the same unbound statement serves every re-run until the
    // Callable is finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking, one-time form of queryTotalUnReadNumFlow with the same SQL. It returns null rather
   * than 0 when no row qualifies.
   */
  @Override
  public Integer queryTotalUnReadNum() {
    final String _sql = "SELECT SUM(unread_num) FROM im_chat WHERE notify_state=0 AND state=0 AND member_state=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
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
   * Sets member_state to 1 on every row whose chat_id is not in chatIds. Listed chats are left
   * unchanged, so a listed chat already at 1 stays at 1.
   */
  @Override
  public void updateChatWhereNotIn(final List<String> chatIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE im_chat SET member_state=1 WHERE chat_id not in (");
    // chatIds must not be null, since size() is called on it. Its size sets how many ? marks the
    // SQL gets.
    final int _inputSize = chatIds.size();
    // For example, three ids give "chat_id not in (?,?,?)". An empty list gives "not in ()", which
    // SQLite accepts and treats as true for every row, so every chat gets member_state 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list size, so a new statement is compiled for each call
    // instead of using a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order starting at position 1. Under SQL's NOT IN rules, a null element
    // makes the test false or unknown for every row, so then no row is updated.
    for (String _item : chatIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The update runs in its own transaction after all ids are bound, so a failure rolls back
    // every row change together.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that this DAO needs no type converter classes: every column is bound and read directly
   * as a string or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
