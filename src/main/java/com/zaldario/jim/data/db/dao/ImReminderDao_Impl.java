/*
 * Stores reminder rows in the im_reminder table of a Room database and reads them back as
 * ImReminderEntity objects. The constructor prepares four write statements on the shared
 * RoomDatabase: a whole-row insert that replaces on conflict, a whole-row update keyed by
 * reminder_id, an update of handle_state alone, and a delete by chat_id. Each write method runs
 * its statement in its own transaction and ends that transaction in a finally block, so a thrown
 * error rolls the work back. Reads bind one parameter, map the first matching row column by column
 * into a new entity, and return null when nothing matches. Every database method calls
 * assertNotSuspendingTransaction before it touches the database.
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

import com.zaldario.jim.data.db.entity.ImReminderEntity;

import java.util.Collections;
import java.util.List;

/**
 * Implements ImReminderDao. The column order in each SQL string fixes the parameter indexes that
 * the bind code below uses, so a schema change has to update the query text and the bind indexes
 * together.
 */
public final class ImReminderDao_Impl implements ImReminderDao {

    /**
     * The one database that all the statements below are built against and that every method
     * begins and ends its transactions on.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole entity. The OR REPLACE clause makes a conflict on any unique constraint of
     * the table delete the old row and insert the new one, instead of failing.
     */
    private final EntityInsertionAdapter<ImReminderEntity> insertionAdapter;

    /**
     * Rewrites every column of the row matched by reminder_id. The OR ABORT clause makes a
     * constraint conflict throw and undo this statement.
     */
    private final EntityDeletionOrUpdateAdapter<ImReminderEntity> updateAdapter;

    /**
     * Pooled statement for a one-column update. It is acquired and released around each use, so
     * bind and execute must happen between those two calls.
     */
    private final SharedSQLiteStatement updateRemindersHandleStateStatement;

    /**
     * Pooled statement that removes every reminder belonging to one chat_id.
     */
    private final SharedSQLiteStatement deleteStatement;

    public ImReminderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<ImReminderEntity>(__db) {
            @Override
            public String createQuery() {
                // Twelve placeholders in this column order. Index 1 is reminder_id and index 12 is
                // dbTime, which is the numbering that bind follows.
                return "INSERT OR REPLACE INTO `im_reminder` (`reminder_id`,`sender_uid`,`sender_did`,`sender_name`,`create_time`,`text`,`channel`,`status`,`handle_state`,`mid`,`chat_id`,`dbTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImReminderEntity value) {
                if (value.getReminderId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReminderId());
                }
                if (value.getSenderUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSenderUid());
                }
                if (value.getSenderDid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSenderDid());
                }
                if (value.getSenderName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSenderName());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCreateTime());
                }
                if (value.getText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getText());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(7);
                } else {
                    // Integer fields are widened to long, because SQLite binds integers only as
                    // 64-bit values. A channel of 3 is stored as the integer 3.
                    stmt.bindLong(7, value.getChannel().intValue());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getStatus().intValue());
                }
                if (value.getHandleState() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getHandleState().intValue());
                }
                if (value.getMid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMid());
                }
                if (value.getChatId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getChatId());
                }
                if (value.getDbTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getDbTime());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ImReminderEntity>(__db) {
            @Override
            public String createQuery() {
                // Thirteen placeholders: 1 to 12 carry the new column values and 13 is the key in
                // the WHERE clause. Both come from getReminderId, so this update can change every
                // column except which row it targets. An entity with no stored match changes
                // nothing and inserts nothing.
                return "UPDATE OR ABORT `im_reminder` SET `reminder_id` = ?,`sender_uid` = ?,`sender_did` = ?,`sender_name` = ?,`create_time` = ?,`text` = ?,`channel` = ?,`status` = ?,`handle_state` = ?,`mid` = ?,`chat_id` = ?,`dbTime` = ? WHERE `reminder_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImReminderEntity value) {
                if (value.getReminderId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReminderId());
                }
                if (value.getSenderUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSenderUid());
                }
                if (value.getSenderDid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSenderDid());
                }
                if (value.getSenderName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSenderName());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCreateTime());
                }
                if (value.getText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getText());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getChannel().intValue());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getStatus().intValue());
                }
                if (value.getHandleState() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getHandleState().intValue());
                }
                if (value.getMid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMid());
                }
                if (value.getChatId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getChatId());
                }
                if (value.getDbTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getDbTime());
                }
                // The key for the WHERE clause repeats the entity's own id. A null id binds NULL,
                // and reminder_id = NULL is never true in SQL, so no row is updated.
                if (value.getReminderId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getReminderId());
                }
            }
        };
        this.updateRemindersHandleStateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes handle_state only and leaves the other columns of the matched row as
                // they are.
                return "UPDATE im_reminder SET handle_state=? WHERE reminder_id=?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row with this chat_id. A null chatId matches no rows, because
                // comparing with NULL is never true.
                return "DELETE FROM im_reminder WHERE chat_id=?";
            }
        };
    }

    /**
     * The adapter binds the entity and executes the insert. setTransactionSuccessful is reached
     * only if that does not throw, so on an exception endTransaction rolls the insert back.
     */
    @Override
    public void insert(final ImReminderEntity message) {
        // Fails fast when called from inside a suspending Room transaction, where this blocking
        // call would run outside that transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.insertionAdapter.insert(message);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The number of rows that handle reports is dropped, so the caller cannot tell whether any row
     * matched entry's reminder_id.
     */
    @Override
    public void update(final ImReminderEntity entry) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.updateAdapter.handle(entry);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Parameters are bound before the transaction begins. For example, (2, "r1") sets handle_state
     * to 2 on the row with reminder_id "r1". A null handleState writes NULL, and a null
     * reminder_id matches nothing.
     */
    @Override
    public void updateRemindersHandleState(final Integer handleState, final String reminder_id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateRemindersHandleStateStatement.acquire();
        if (handleState == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, handleState.intValue());
        }
        if (reminder_id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, reminder_id);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement goes back to the pool only after endTransaction, inside finally, so it
            // is returned even when the update throws. Using _stmt after this line is not allowed.
            this.updateRemindersHandleStateStatement.release(_stmt);
        }
    }

    /**
     * Runs the shared delete inside its own transaction, following the same acquire, bind, execute
     * and release order as updateRemindersHandleState.
     */
    @Override
    public void delete(final String chatId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        if (chatId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, chatId);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released in finally so the pooled statement is freed whether the delete succeeds or
            // throws.
            this.deleteStatement.release(_stmt);
        }
    }

    /**
     * COUNT(*) always returns exactly one row, so the result is the number of matching rows. Two
     * stored rows with id "r1" give 2, an absent id gives 0, and a null id also gives 0 because
     * NULL compares as never equal.
     */
    @Override
    public Integer queryCount(final String reminder_id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM im_reminder WHERE reminder_id=?", 1);
        if (reminder_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, reminder_id);
        }
        this.__db.assertNotSuspendingTransaction();
        Integer count = null;
        // The false argument asks for no copy of the cursor, and the null argument means no
        // cancellation signal. The cursor and the pooled query are both freed in the finally block
        // below.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The null-result path is taken only when the cursor has no row or the first value is
            // NULL. COUNT never produces either of these.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                count = Integer.valueOf(_cursor.getInt(0));
            }
            return count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a fully populated entity for reminder_id, or null when no row matches. A null
     * argument always returns null, because the WHERE clause cannot match NULL.
     */
    @Override
    public ImReminderEntity getReminder(final String reminder_id) {
        ImReminderEntity _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM im_reminder WHERE reminder_id=? LIMIT 1", 1);
        if (reminder_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, reminder_id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the row is read. A missing
            // column throws IllegalArgumentException instead of reading the wrong column.
            int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
            int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
            int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
            int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
            int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
            if (_cursor.moveToFirst()) {
                _result = new ImReminderEntity();
                // Each getter is guarded by isNull because what Cursor getters return for NULL
                // depends on the implementation. Without the guard, a stored NULL create_time or
                // channel could come back as 0 instead of null.
                _result.setReminderId(_cursor.isNull(_cursorIndexOfReminderId) ? null : _cursor.getString(_cursorIndexOfReminderId));
                _result.setSenderUid(_cursor.isNull(_cursorIndexOfSenderUid) ? null : _cursor.getString(_cursorIndexOfSenderUid));
                _result.setSenderDid(_cursor.isNull(_cursorIndexOfSenderDid) ? null : _cursor.getString(_cursorIndexOfSenderDid));
                _result.setSenderName(_cursor.isNull(_cursorIndexOfSenderName) ? null : _cursor.getString(_cursorIndexOfSenderName));
                _result.setCreateTime(_cursor.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime)));
                _result.setText(_cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText));
                _result.setChannel(_cursor.isNull(_cursorIndexOfChannel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfChannel)));
                _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus)));
                _result.setHandleState(_cursor.isNull(_cursorIndexOfHandleState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHandleState)));
                _result.setMid(_cursor.isNull(_cursorIndexOfMid) ? null : _cursor.getString(_cursorIndexOfMid));
                _result.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
                _result.setDbTime(_cursor.isNull(_cursorIndexOfDbTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDbTime)));
            } else {
                _result = null;
            }
            // Returned only after the finally block closes the cursor and releases the pooled
            // query. The entity holds plain values and no reference to the cursor.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a reminder by its mid value and maps the row the same way getReminder does. Nothing
     * in this query makes mid unique, and there is no ORDER BY, so when several rows share a mid,
     * LIMIT 1 returns whichever row SQLite yields first.
     */
    @Override
    public ImReminderEntity queryOfMid(final String mid) {
        ImReminderEntity _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM im_reminder WHERE mid=? LIMIT 1", 1);
        if (mid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mid);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
            int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
            int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
            int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
            int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
            // moveToFirst returns false for an empty result, which leads to the null return below.
            // A row that exists but has all NULL columns still produces a non-null entity whose
            // fields are all null.
            if (_cursor.moveToFirst()) {
                _result = new ImReminderEntity();
                _result.setReminderId(_cursor.isNull(_cursorIndexOfReminderId) ? null : _cursor.getString(_cursorIndexOfReminderId));
                _result.setSenderUid(_cursor.isNull(_cursorIndexOfSenderUid) ? null : _cursor.getString(_cursorIndexOfSenderUid));
                _result.setSenderDid(_cursor.isNull(_cursorIndexOfSenderDid) ? null : _cursor.getString(_cursorIndexOfSenderDid));
                _result.setSenderName(_cursor.isNull(_cursorIndexOfSenderName) ? null : _cursor.getString(_cursorIndexOfSenderName));
                _result.setCreateTime(_cursor.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime)));
                _result.setText(_cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText));
                _result.setChannel(_cursor.isNull(_cursorIndexOfChannel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfChannel)));
                _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus)));
                _result.setHandleState(_cursor.isNull(_cursorIndexOfHandleState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHandleState)));
                _result.setMid(_cursor.isNull(_cursorIndexOfMid) ? null : _cursor.getString(_cursorIndexOfMid));
                _result.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
                _result.setDbTime(_cursor.isNull(_cursorIndexOfDbTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDbTime)));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Both resources are freed on every exit path, including when a getColumnIndexOrThrow
            // call above throws.
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every field maps directly to a TEXT or INTEGER column, so no
     * type converter classes are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
