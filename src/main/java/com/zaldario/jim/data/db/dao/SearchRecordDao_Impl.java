/*
 * Stores, updates, clears and reads rows of the search_record table through Room on Android.
 * Writes go through one insertion adapter and four reusable SQL statements that the constructor
 * defines against the shared RoomDatabase and keeps for the object's lifetime. Each write acquires
 * its statement, binds its arguments, runs it inside a database transaction and then releases it.
 * Reads acquire a pooled query, run it to a Cursor, copy each row into a new SearchRecordEntity
 * through its setters, and close the cursor and release the query in every case. The three update
 * methods and the three single-record lookups filter on the same column pairs: search_type
 * together with target_uid, chat_id or search_content. A caller can therefore look a record up and
 * refresh its create_time under the same key.
 */
package com.zaldario.jim.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldario.jim.data.db.entity.SearchRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchRecordDao_Impl implements SearchRecordDao {
    // Database that every statement, query and transaction below runs against; set once by the
    // constructor and never replaced.
    private final RoomDatabase __db;

    // Turns one entity into one execution of the INSERT OR REPLACE statement; held for the DAO's
    // lifetime so the statement can be reused across insert calls.
    private final EntityInsertionAdapter<SearchRecordEntity> __insertionAdapterOfSearchRecordEntity;

    // Reusable statement that empties the table; each use must acquire it and release it
    // afterwards so later calls can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Reusable statement that refreshes create_time on rows matched by search_type and target_uid.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSearchContact;

    // Reusable statement that refreshes create_time on rows matched by search_type and chat_id.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSearchGroupAndFunction;

    // Reusable statement that refreshes create_time on rows matched by search_type and
    // search_content.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSearchChatRecord;

    // Stores the database and defines the SQL each helper returns from createQuery; the
    // constructor itself runs no query.
    public SearchRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter takes its SQL from createQuery and fills the placeholders through bind, once
        // for each entity passed to insert.
        this.__insertionAdapterOfSearchRecordEntity = new EntityInsertionAdapter<SearchRecordEntity>(__db) {
            @Override
            public String createQuery() {
                // bind fills placeholders 1 to 12 in the exact order of this column list, so
                // adding or reordering a column means editing both together. nullif(?, 0) stores
                // an id of 0 as NULL, which lets the table choose the key when id is an integer
                // primary key. A nonzero id that already exists replaces that whole row because of
                // OR REPLACE.
                return "INSERT OR REPLACE INTO `search_record` (`id`,`ownerUid`,`search_type`,`search_content`,`target_uid`,`chat_id`,`chat_type`,`name`,`pic`,`group_type`,`create_time`,`dbTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchRecordEntity value) {
                // id is bound without a null check, unlike every other column; an id of 0 becomes
                // NULL through the nullif in the SQL.
                stmt.bindLong(1, value.getId());
        // A missing value is bound with bindNull, because Android's SQLite statements throw when
        // bindString is passed null. The index must match this column's position in the INSERT
        // list.
        if (value.getOwnerUid() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getOwnerUid());
        }
        // searchType, createTime and dbTime are bound as integers. Every other field except id is
        // bound as text.
        if (value.getSearchType() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getSearchType());
        }
        if (value.getSearchContent() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getSearchContent());
        }
        if (value.getTargetUid() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getTargetUid());
        }
        if (value.getChatId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getChatId());
        }
        if (value.getChatType() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getChatType());
        }
        if (value.getName() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getName());
        }
        if (value.getPic() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getPic());
        }
        if (value.getGroupType() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getGroupType());
        }
        if (value.getCreateTime() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, value.getCreateTime());
        }
        if (value.getDbTime() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, value.getDbTime());
        }
            }
        };
        // No argument is ever bound to this statement, so it can be executed as soon as it is
        // acquired.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so one execution removes every row of search_record,
                // whatever its owner or search_type.
                final String _query = "DELETE FROM search_record";
                return _query;
            }
        };
        // The three update statements differ only in the second filter column.
        this.__preparedStmtOfUpdateSearchContact = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // create_time is placeholder 1 and the two filters are 2 and 3, the order in which
                // updateSearchContact binds them.
                final String _query = "update search_record set create_time=? where search_type=? and target_uid=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSearchGroupAndFunction = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same placeholder order as the contact update, with chat_id as the second filter;
                // updateSearchGroupAndFunction binds in that order.
                final String _query = "update search_record set create_time=? where  search_type=? and chat_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSearchChatRecord = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same placeholder order again, with the searched text itself as the second
                // filter.
                final String _query = "update search_record set create_time=? where search_type=? and search_content=?";
                return _query;
            }
        };
    }

    // Writes one entity in its own transaction. A row whose key already exists is overwritten
    // rather than causing a conflict error.
    @Override
    public void insert(final SearchRecordEntity entity) {
        // Room's guard against making this blocking call from a coroutine context that inherited a
        // suspending transaction; in that case it throws instead of writing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSearchRecordEntity.insert(entity);
            // Reached only if the insert did not throw. Without this call, endTransaction would
            // roll the insert back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is never left open on this
            // thread.
            __db.endTransaction();
        }
    }

    // Clears the whole table in one transaction; on an already empty table it runs and changes
    // nothing.
    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts. The release in finally returns the statement for
        // reuse even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // Execution still runs if the table is empty; the affected-row count it returns is not
            // passed to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, on both the normal and the failing path.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    // Sets create_time on every row whose search_type and target_uid both equal the arguments.
    // Zero, one or many rows may change, and the count is not returned.
    @Override
    public void updateSearchContact(final String search_type, final String target_uid,
            final long create_time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchContact.acquire();
        // create_time is a primitive long and is always bound; only the two String filters need a
        // null branch.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, create_time);
        _argIndex = 2;
        // A null filter is bound as SQL NULL. The update then matches no rows, because search_type
        // = NULL is never true in SQL.
        if (search_type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, search_type);
        }
        _argIndex = 3;
        if (target_uid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, target_uid);
        }
        // All three arguments are bound before the transaction opens; only the execution runs
        // inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSearchContact.release(_stmt);
        }
    }

    // Same flow as updateSearchContact, but keyed on chat_id. A row with a matching chat_id and a
    // different search_type is left unchanged.
    @Override
    public void updateSearchGroupAndFunction(final String search_type, final String chat_id,
            final long create_time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchGroupAndFunction.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, create_time);
        _argIndex = 2;
        if (search_type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, search_type);
        }
        _argIndex = 3;
        // As with search_type, a null chat_id matches nothing, so the call then changes no row.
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
            __preparedStmtOfUpdateSearchGroupAndFunction.release(_stmt);
        }
    }

    // Same flow again, keyed on search_content, which must equal the argument exactly. Under
    // SQLite's default BINARY collation that comparison is case-sensitive unless the column
    // declares another collation.
    @Override
    public void updateSearchChatRecord(final String search_type, final String search_content,
            final long create_time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchChatRecord.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, create_time);
        _argIndex = 2;
        if (search_type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, search_type);
        }
        _argIndex = 3;
        // A null search_content also matches no row, for the same SQL NULL rule.
        if (search_content == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, search_content);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSearchChatRecord.release(_stmt);
        }
    }

    // Returns every record, newest create_time first, regardless of owner or search_type.
    @Override
    public List<SearchRecordEntity> queryChatRecord() {
        // The columns are listed in a fixed order, so the loop reads them by position 0 to 11
        // instead of looking each one up by name; changing this list means changing every index
        // below. SQLite sorts NULL as smallest, so in DESC order create_time values 300, NULL,
        // 100, 200 come back as 300, 200, 100, NULL.
        final String _sql = "select `search_record`.`id` AS `id`, `search_record`.`ownerUid` AS `ownerUid`, `search_record`.`search_type` AS `search_type`, `search_record`.`search_content` AS `search_content`, `search_record`.`target_uid` AS `target_uid`, `search_record`.`chat_id` AS `chat_id`, `search_record`.`chat_type` AS `chat_type`, `search_record`.`name` AS `name`, `search_record`.`pic` AS `pic`, `search_record`.`group_type` AS `group_type`, `search_record`.`create_time` AS `create_time`, `search_record`.`dbTime` AS `dbTime` from search_record ORDER BY create_time DESC";
        // The query takes no arguments, so the pooled query is acquired with 0 bind slots. It goes
        // back to the pool only through the release in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without first copying the cursor into memory and without a cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized to the row count up front; an empty table gives an empty list, never null.
            final List<SearchRecordEntity> _result = new ArrayList<SearchRecordEntity>(_cursor.getCount());
            // moveToNext returns false after the last row, and at once when there are no rows.
            while(_cursor.moveToNext()) {
                final SearchRecordEntity _item;
                final int _tmpId;
                // id is read without the null check the other columns get.
                _tmpId = _cursor.getInt(0);
                final String _tmpOwnerUid;
                if (_cursor.isNull(1)) {
                    _tmpOwnerUid = null;
                } else {
                    _tmpOwnerUid = _cursor.getString(1);
                }
                // search_type is read into an Integer, so a NULL column stays null instead of
                // being read as a number.
                final Integer _tmpSearch_type;
                if (_cursor.isNull(2)) {
                    _tmpSearch_type = null;
                } else {
                    _tmpSearch_type = _cursor.getInt(2);
                }
                final String _tmpSearch_content;
                if (_cursor.isNull(3)) {
                    _tmpSearch_content = null;
                } else {
                    _tmpSearch_content = _cursor.getString(3);
                }
                final String _tmpTarget_uid;
                if (_cursor.isNull(4)) {
                    _tmpTarget_uid = null;
                } else {
                    _tmpTarget_uid = _cursor.getString(4);
                }
                final String _tmpChat_id;
                if (_cursor.isNull(5)) {
                    _tmpChat_id = null;
                } else {
                    _tmpChat_id = _cursor.getString(5);
                }
                final String _tmpChat_type;
                if (_cursor.isNull(6)) {
                    _tmpChat_type = null;
                } else {
                    _tmpChat_type = _cursor.getString(6);
                }
                final String _tmpName;
                if (_cursor.isNull(7)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(7);
                }
                final String _tmpPic;
                if (_cursor.isNull(8)) {
                    _tmpPic = null;
                } else {
                    _tmpPic = _cursor.getString(8);
                }
                final String _tmpGroup_type;
                if (_cursor.isNull(9)) {
                    _tmpGroup_type = null;
                } else {
                    _tmpGroup_type = _cursor.getString(9);
                }
                // create_time and dbTime are boxed Longs for the same reason, so a missing
                // timestamp stays distinct from 0.
                final Long _tmpCreate_time;
                if (_cursor.isNull(10)) {
                    _tmpCreate_time = null;
                } else {
                    _tmpCreate_time = _cursor.getLong(10);
                }
                final Long _tmpDbTime;
                if (_cursor.isNull(11)) {
                    _tmpDbTime = null;
                } else {
                    _tmpDbTime = _cursor.getLong(11);
                }
                // The entity is created empty and filled through setters only after every column
                // of the row has been read.
                _item = new SearchRecordEntity();
                _item.setId(_tmpId);
                _item.setOwnerUid(_tmpOwnerUid);
                _item.setSearchType(_tmpSearch_type);
                _item.setSearchContent(_tmpSearch_content);
                _item.setTargetUid(_tmpTarget_uid);
                _item.setChatId(_tmpChat_id);
                _item.setChatType(_tmpChat_type);
                _item.setName(_tmpName);
                _item.setPic(_tmpPic);
                _item.setGroupType(_tmpGroup_type);
                _item.setCreateTime(_tmpCreate_time);
                _item.setDbTime(_tmpDbTime);
                _result.add(_item);
            }
            // The list is returned while the cursor is still open; the finally block closes the
            // cursor right after.
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on both the normal path
            // and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    // Finds records by search_type and target_uid. Returns an empty list when nothing matches,
    // including when either argument is null.
    @Override
    public List<SearchRecordEntity> queryASingleContact(final String search_type,
            final String target_uid) {
        // select * fixes no column order here, so the loop finds each column by name instead of by
        // position.
        final String _sql = "select * from search_record where search_type=? and target_uid=?";
        // Two bind slots, filled in placeholder order: search_type first, then target_uid.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (search_type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search_type);
        }
        _argIndex = 2;
        if (target_uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, target_uid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is resolved once, before the loop, and reused for every row. A missing
            // column throws IllegalArgumentException here rather than giving misread data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
            final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
            final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
            final int _cursorIndexOfTargetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "target_uid");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
            // Nothing limits the result to one row, so every matching record is returned.
            final List<SearchRecordEntity> _result = new ArrayList<SearchRecordEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SearchRecordEntity _item;
                final int _tmpId;
                // Same unchecked read of id as in queryChatRecord.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOwnerUid;
                if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
                    _tmpOwnerUid = null;
                } else {
                    _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
                }
                final Integer _tmpSearch_type;
                if (_cursor.isNull(_cursorIndexOfSearchType)) {
                    _tmpSearch_type = null;
                } else {
                    _tmpSearch_type = _cursor.getInt(_cursorIndexOfSearchType);
                }
                final String _tmpSearch_content;
                if (_cursor.isNull(_cursorIndexOfSearchContent)) {
                    _tmpSearch_content = null;
                } else {
                    _tmpSearch_content = _cursor.getString(_cursorIndexOfSearchContent);
                }
                final String _tmpTarget_uid;
                if (_cursor.isNull(_cursorIndexOfTargetUid)) {
                    _tmpTarget_uid = null;
                } else {
                    _tmpTarget_uid = _cursor.getString(_cursorIndexOfTargetUid);
                }
                final String _tmpChat_id;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChat_id = null;
                } else {
                    _tmpChat_id = _cursor.getString(_cursorIndexOfChatId);
                }
                final String _tmpChat_type;
                if (_cursor.isNull(_cursorIndexOfChatType)) {
                    _tmpChat_type = null;
                } else {
                    _tmpChat_type = _cursor.getString(_cursorIndexOfChatType);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPic;
                if (_cursor.isNull(_cursorIndexOfPic)) {
                    _tmpPic = null;
                } else {
                    _tmpPic = _cursor.getString(_cursorIndexOfPic);
                }
                final String _tmpGroup_type;
                if (_cursor.isNull(_cursorIndexOfGroupType)) {
                    _tmpGroup_type = null;
                } else {
                    _tmpGroup_type = _cursor.getString(_cursorIndexOfGroupType);
                }
                final Long _tmpCreate_time;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreate_time = null;
                } else {
                    _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                final Long _tmpDbTime;
                if (_cursor.isNull(_cursorIndexOfDbTime)) {
                    _tmpDbTime = null;
                } else {
                    _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
                }
                // From here the row is mapped as in queryChatRecord; only the column indexes come
                // from the lookup by name.
                _item = new SearchRecordEntity();
                _item.setId(_tmpId);
                _item.setOwnerUid(_tmpOwnerUid);
                _item.setSearchType(_tmpSearch_type);
                _item.setSearchContent(_tmpSearch_content);
                _item.setTargetUid(_tmpTarget_uid);
                _item.setChatId(_tmpChat_id);
                _item.setChatType(_tmpChat_type);
                _item.setName(_tmpName);
                _item.setPic(_tmpPic);
                _item.setGroupType(_tmpGroup_type);
                _item.setCreateTime(_tmpCreate_time);
                _item.setDbTime(_tmpDbTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same lookup keyed on chat_id. Its filter pair matches updateSearchGroupAndFunction, so the
    // rows found here are the rows that update would change.
    @Override
    public List<SearchRecordEntity> queryASingleGroupAndFunction(final String search_type,
            final String chat_id) {
        // No ORDER BY, so the order of several matches is whatever SQLite returns.
        final String _sql = "select * from search_record where search_type=? and chat_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (search_type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search_type);
        }
        _argIndex = 2;
        // A null chat_id is bound as NULL and so makes the result empty.
        if (chat_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chat_id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
            final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
            final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
            final int _cursorIndexOfTargetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "target_uid");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
            final List<SearchRecordEntity> _result = new ArrayList<SearchRecordEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SearchRecordEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOwnerUid;
                if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
                    _tmpOwnerUid = null;
                } else {
                    _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
                }
                final Integer _tmpSearch_type;
                if (_cursor.isNull(_cursorIndexOfSearchType)) {
                    _tmpSearch_type = null;
                } else {
                    _tmpSearch_type = _cursor.getInt(_cursorIndexOfSearchType);
                }
                final String _tmpSearch_content;
                if (_cursor.isNull(_cursorIndexOfSearchContent)) {
                    _tmpSearch_content = null;
                } else {
                    _tmpSearch_content = _cursor.getString(_cursorIndexOfSearchContent);
                }
                final String _tmpTarget_uid;
                if (_cursor.isNull(_cursorIndexOfTargetUid)) {
                    _tmpTarget_uid = null;
                } else {
                    _tmpTarget_uid = _cursor.getString(_cursorIndexOfTargetUid);
                }
                final String _tmpChat_id;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChat_id = null;
                } else {
                    _tmpChat_id = _cursor.getString(_cursorIndexOfChatId);
                }
                final String _tmpChat_type;
                if (_cursor.isNull(_cursorIndexOfChatType)) {
                    _tmpChat_type = null;
                } else {
                    _tmpChat_type = _cursor.getString(_cursorIndexOfChatType);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPic;
                if (_cursor.isNull(_cursorIndexOfPic)) {
                    _tmpPic = null;
                } else {
                    _tmpPic = _cursor.getString(_cursorIndexOfPic);
                }
                final String _tmpGroup_type;
                if (_cursor.isNull(_cursorIndexOfGroupType)) {
                    _tmpGroup_type = null;
                } else {
                    _tmpGroup_type = _cursor.getString(_cursorIndexOfGroupType);
                }
                final Long _tmpCreate_time;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreate_time = null;
                } else {
                    _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                final Long _tmpDbTime;
                if (_cursor.isNull(_cursorIndexOfDbTime)) {
                    _tmpDbTime = null;
                } else {
                    _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
                }
                _item = new SearchRecordEntity();
                _item.setId(_tmpId);
                _item.setOwnerUid(_tmpOwnerUid);
                _item.setSearchType(_tmpSearch_type);
                _item.setSearchContent(_tmpSearch_content);
                _item.setTargetUid(_tmpTarget_uid);
                _item.setChatId(_tmpChat_id);
                _item.setChatType(_tmpChat_type);
                _item.setName(_tmpName);
                _item.setPic(_tmpPic);
                _item.setGroupType(_tmpGroup_type);
                _item.setCreateTime(_tmpCreate_time);
                _item.setDbTime(_tmpDbTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same lookup keyed on the searched text. It pairs with updateSearchChatRecord and uses the
    // same exact-match rule on search_content.
    @Override
    public List<SearchRecordEntity> queryASingleChatRecord(final String search_type,
            final String search_content) {
        // Like the other single lookups, this has no ORDER BY, so callers should not rely on the
        // order of several matching rows.
        final String _sql = "select * from search_record where search_type=? and search_content=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (search_type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search_type);
        }
        _argIndex = 2;
        // A null search_content is bound as NULL, which matches no row.
        if (search_content == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search_content);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
            final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
            final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
            final int _cursorIndexOfTargetUid = CursorUtil.getColumnIndexOrThrow(_cursor, "target_uid");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
            final List<SearchRecordEntity> _result = new ArrayList<SearchRecordEntity>(_cursor.getCount());
            // With no matches the loop body never runs and the presized empty list is returned.
            while(_cursor.moveToNext()) {
                final SearchRecordEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOwnerUid;
                if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
                    _tmpOwnerUid = null;
                } else {
                    _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
                }
                final Integer _tmpSearch_type;
                if (_cursor.isNull(_cursorIndexOfSearchType)) {
                    _tmpSearch_type = null;
                } else {
                    _tmpSearch_type = _cursor.getInt(_cursorIndexOfSearchType);
                }
                final String _tmpSearch_content;
                if (_cursor.isNull(_cursorIndexOfSearchContent)) {
                    _tmpSearch_content = null;
                } else {
                    _tmpSearch_content = _cursor.getString(_cursorIndexOfSearchContent);
                }
                final String _tmpTarget_uid;
                if (_cursor.isNull(_cursorIndexOfTargetUid)) {
                    _tmpTarget_uid = null;
                } else {
                    _tmpTarget_uid = _cursor.getString(_cursorIndexOfTargetUid);
                }
                final String _tmpChat_id;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChat_id = null;
                } else {
                    _tmpChat_id = _cursor.getString(_cursorIndexOfChatId);
                }
                final String _tmpChat_type;
                if (_cursor.isNull(_cursorIndexOfChatType)) {
                    _tmpChat_type = null;
                } else {
                    _tmpChat_type = _cursor.getString(_cursorIndexOfChatType);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPic;
                if (_cursor.isNull(_cursorIndexOfPic)) {
                    _tmpPic = null;
                } else {
                    _tmpPic = _cursor.getString(_cursorIndexOfPic);
                }
                final String _tmpGroup_type;
                if (_cursor.isNull(_cursorIndexOfGroupType)) {
                    _tmpGroup_type = null;
                } else {
                    _tmpGroup_type = _cursor.getString(_cursorIndexOfGroupType);
                }
                final Long _tmpCreate_time;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreate_time = null;
                } else {
                    _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                final Long _tmpDbTime;
                if (_cursor.isNull(_cursorIndexOfDbTime)) {
                    _tmpDbTime = null;
                } else {
                    _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
                }
                _item = new SearchRecordEntity();
                _item.setId(_tmpId);
                _item.setOwnerUid(_tmpOwnerUid);
                _item.setSearchType(_tmpSearch_type);
                _item.setSearchContent(_tmpSearch_content);
                _item.setTargetUid(_tmpTarget_uid);
                _item.setChatId(_tmpChat_id);
                _item.setChatType(_tmpChat_type);
                _item.setName(_tmpName);
                _item.setPic(_tmpPic);
                _item.setGroupType(_tmpGroup_type);
                _item.setCreateTime(_tmpCreate_time);
                _item.setDbTime(_tmpDbTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor first, then the pooled query, the same release order as the other reads.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list: every column is read and written as text or an integer, so no type
    // converter classes are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
