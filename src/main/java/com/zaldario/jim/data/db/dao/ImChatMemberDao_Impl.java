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

import com.zaldario.jim.data.db.entity.ImChatMemberEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ImChatMemberDao_Impl implements ImChatMemberDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImChatMemberEntity> __insertionAdapterOfImChatMemberEntity;

  private final EntityDeletionOrUpdateAdapter<ImChatMemberEntity> __updateAdapterOfImChatMemberEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoleMasterToNormal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoleMasterToNormalForbidden;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoleNormalToMaster;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNick;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHeader;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHeader_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRole;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateForbidTalkingAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateForbidTalking;

  public ImChatMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImChatMemberEntity = new EntityInsertionAdapter<ImChatMemberEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `im_chat_member` (`chat_id`,`uid`,`nick_name`,`user_full_name`,`head_portrait`,`role`,`forbiden_status`,`forbiden_expired_time`,`user_full_name_pinyin`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImChatMemberEntity value) {
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getUserFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserFullName());
        }
        if (value.getHeadPortrait() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadPortrait());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        if (value.getForbidenStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getForbidenStatus());
        }
        if (value.getForbidenExpiredTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getForbidenExpiredTime());
        }
        if (value.getUserFullNamePinyin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserFullNamePinyin());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStatus());
        }
      }
    };
    this.__updateAdapterOfImChatMemberEntity = new EntityDeletionOrUpdateAdapter<ImChatMemberEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `im_chat_member` SET `chat_id` = ?,`uid` = ?,`nick_name` = ?,`user_full_name` = ?,`head_portrait` = ?,`role` = ?,`forbiden_status` = ?,`forbiden_expired_time` = ?,`user_full_name_pinyin` = ?,`status` = ? WHERE `chat_id` = ? AND `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImChatMemberEntity value) {
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getUserFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserFullName());
        }
        if (value.getHeadPortrait() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadPortrait());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        if (value.getForbidenStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getForbidenStatus());
        }
        if (value.getForbidenExpiredTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getForbidenExpiredTime());
        }
        if (value.getUserFullNamePinyin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserFullNamePinyin());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStatus());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChatId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUid());
        }
      }
    };
    this.__preparedStmtOfUpdateRoleMasterToNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_member SET role=0 WHERE chat_id=? AND role=2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoleMasterToNormalForbidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_member SET role=0,forbiden_status=1 WHERE chat_id=? AND role=2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoleNormalToMaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_member SET role=2 WHERE chat_id=? AND uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNick = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_member SET nick_name=? WHERE uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHeader = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_member SET head_portrait=? WHERE uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHeader_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_member SET head_portrait=? WHERE uid=? AND chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_member SET role=? WHERE chat_id=? AND uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemberState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_member SET status=1 WHERE chat_id=? AND uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForbidTalkingAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_member SET forbiden_status=? WHERE chat_id=? AND (role IS NULL OR role=0)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForbidTalking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_member SET forbiden_status=? WHERE chat_id=? AND uid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ImChatMemberEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImChatMemberEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ImChatMemberEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImChatMemberEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The chat of the user with himself (type 6).
   */
  @Override
  public String queryMyChat(final String targetUid) {
    final String _sql = "SELECT m.chat_id FROM im_chat_member AS m INNER JOIN im_chat AS c ON m.chat_id=c.chat_id WHERE m.uid=? AND c.type=6 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetUid);
    }
    _argIndex++;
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

  @Override
  public Integer queryChatMemberCount(final String chatId) {
    final String _sql = "SELECT COUNT(*) FROM im_chat_member WHERE chat_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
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

  @Override
  public List<ImChatMemberEntity> queryChatMembers(final String chatId) {
    final String _sql = "SELECT * FROM im_chat_member WHERE chat_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name");
      final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
      final int _cursorIndexOfForbidenExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_expired_time");
      final int _cursorIndexOfUserFullNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name_pinyin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<ImChatMemberEntity> _result = new ArrayList<ImChatMemberEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImChatMemberEntity _item;
        _item = new ImChatMemberEntity();
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        final String _tmpUserFullName;
        if (_cursor.isNull(_cursorIndexOfUserFullName)) {
          _tmpUserFullName = null;
        } else {
          _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
        }
        _item.setUserFullName(_tmpUserFullName);
        final String _tmpHeadPortrait;
        if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
          _tmpHeadPortrait = null;
        } else {
          _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        }
        _item.setHeadPortrait(_tmpHeadPortrait);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final Integer _tmpForbidenStatus;
        if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
          _tmpForbidenStatus = null;
        } else {
          _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
        }
        _item.setForbidenStatus(_tmpForbidenStatus);
        final Long _tmpForbidenExpiredTime;
        if (_cursor.isNull(_cursorIndexOfForbidenExpiredTime)) {
          _tmpForbidenExpiredTime = null;
        } else {
          _tmpForbidenExpiredTime = _cursor.getLong(_cursorIndexOfForbidenExpiredTime);
        }
        _item.setForbidenExpiredTime(_tmpForbidenExpiredTime);
        final String _tmpUserFullNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserFullNamePinyin)) {
          _tmpUserFullNamePinyin = null;
        } else {
          _tmpUserFullNamePinyin = _cursor.getString(_cursorIndexOfUserFullNamePinyin);
        }
        _item.setUserFullNamePinyin(_tmpUserFullNamePinyin);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ImChatMemberEntity>> queryMembers(final String chatId) {
    final String _sql = "SELECT * FROM im_chat_member WHERE chat_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat_member"}, new Callable<List<ImChatMemberEntity>>() {
      @Override
      public List<ImChatMemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name");
          final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
          final int _cursorIndexOfForbidenExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_expired_time");
          final int _cursorIndexOfUserFullNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name_pinyin");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ImChatMemberEntity> _result = new ArrayList<ImChatMemberEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImChatMemberEntity _item;
            _item = new ImChatMemberEntity();
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _item.setNickName(_tmpNickName);
            final String _tmpUserFullName;
            if (_cursor.isNull(_cursorIndexOfUserFullName)) {
              _tmpUserFullName = null;
            } else {
              _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
            }
            _item.setUserFullName(_tmpUserFullName);
            final String _tmpHeadPortrait;
            if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
              _tmpHeadPortrait = null;
            } else {
              _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
            }
            _item.setHeadPortrait(_tmpHeadPortrait);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final Integer _tmpForbidenStatus;
            if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
              _tmpForbidenStatus = null;
            } else {
              _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
            }
            _item.setForbidenStatus(_tmpForbidenStatus);
            final Long _tmpForbidenExpiredTime;
            if (_cursor.isNull(_cursorIndexOfForbidenExpiredTime)) {
              _tmpForbidenExpiredTime = null;
            } else {
              _tmpForbidenExpiredTime = _cursor.getLong(_cursorIndexOfForbidenExpiredTime);
            }
            _item.setForbidenExpiredTime(_tmpForbidenExpiredTime);
            final String _tmpUserFullNamePinyin;
            if (_cursor.isNull(_cursorIndexOfUserFullNamePinyin)) {
              _tmpUserFullNamePinyin = null;
            } else {
              _tmpUserFullNamePinyin = _cursor.getString(_cursorIndexOfUserFullNamePinyin);
            }
            _item.setUserFullNamePinyin(_tmpUserFullNamePinyin);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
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

  @Override
  public Flow<List<ImChatMemberEntity>> queryMemberAdmin(final String chatId, final int role) {
    final String _sql = "SELECT * FROM im_chat_member WHERE chat_id=? AND role=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, role);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat_member"}, new Callable<List<ImChatMemberEntity>>() {
      @Override
      public List<ImChatMemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name");
          final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
          final int _cursorIndexOfForbidenExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_expired_time");
          final int _cursorIndexOfUserFullNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name_pinyin");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ImChatMemberEntity> _result = new ArrayList<ImChatMemberEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImChatMemberEntity _item;
            _item = new ImChatMemberEntity();
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _item.setNickName(_tmpNickName);
            final String _tmpUserFullName;
            if (_cursor.isNull(_cursorIndexOfUserFullName)) {
              _tmpUserFullName = null;
            } else {
              _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
            }
            _item.setUserFullName(_tmpUserFullName);
            final String _tmpHeadPortrait;
            if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
              _tmpHeadPortrait = null;
            } else {
              _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
            }
            _item.setHeadPortrait(_tmpHeadPortrait);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final Integer _tmpForbidenStatus;
            if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
              _tmpForbidenStatus = null;
            } else {
              _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
            }
            _item.setForbidenStatus(_tmpForbidenStatus);
            final Long _tmpForbidenExpiredTime;
            if (_cursor.isNull(_cursorIndexOfForbidenExpiredTime)) {
              _tmpForbidenExpiredTime = null;
            } else {
              _tmpForbidenExpiredTime = _cursor.getLong(_cursorIndexOfForbidenExpiredTime);
            }
            _item.setForbidenExpiredTime(_tmpForbidenExpiredTime);
            final String _tmpUserFullNamePinyin;
            if (_cursor.isNull(_cursorIndexOfUserFullNamePinyin)) {
              _tmpUserFullNamePinyin = null;
            } else {
              _tmpUserFullNamePinyin = _cursor.getString(_cursorIndexOfUserFullNamePinyin);
            }
            _item.setUserFullNamePinyin(_tmpUserFullNamePinyin);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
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

  @Override
  public Flow<List<ImChatMemberEntity>> queryMembersNoMaster(final String chatId) {
    final String _sql = "SELECT * FROM im_chat_member WHERE chat_id=? AND (role IS NULL OR role<>2) ORDER BY role DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat_member"}, new Callable<List<ImChatMemberEntity>>() {
      @Override
      public List<ImChatMemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name");
          final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
          final int _cursorIndexOfForbidenExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_expired_time");
          final int _cursorIndexOfUserFullNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name_pinyin");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ImChatMemberEntity> _result = new ArrayList<ImChatMemberEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImChatMemberEntity _item;
            _item = new ImChatMemberEntity();
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _item.setNickName(_tmpNickName);
            final String _tmpUserFullName;
            if (_cursor.isNull(_cursorIndexOfUserFullName)) {
              _tmpUserFullName = null;
            } else {
              _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
            }
            _item.setUserFullName(_tmpUserFullName);
            final String _tmpHeadPortrait;
            if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
              _tmpHeadPortrait = null;
            } else {
              _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
            }
            _item.setHeadPortrait(_tmpHeadPortrait);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final Integer _tmpForbidenStatus;
            if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
              _tmpForbidenStatus = null;
            } else {
              _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
            }
            _item.setForbidenStatus(_tmpForbidenStatus);
            final Long _tmpForbidenExpiredTime;
            if (_cursor.isNull(_cursorIndexOfForbidenExpiredTime)) {
              _tmpForbidenExpiredTime = null;
            } else {
              _tmpForbidenExpiredTime = _cursor.getLong(_cursorIndexOfForbidenExpiredTime);
            }
            _item.setForbidenExpiredTime(_tmpForbidenExpiredTime);
            final String _tmpUserFullNamePinyin;
            if (_cursor.isNull(_cursorIndexOfUserFullNamePinyin)) {
              _tmpUserFullNamePinyin = null;
            } else {
              _tmpUserFullNamePinyin = _cursor.getString(_cursorIndexOfUserFullNamePinyin);
            }
            _item.setUserFullNamePinyin(_tmpUserFullNamePinyin);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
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

  @Override
  public Flow<List<ImChatMemberEntity>> queryForbidTalkingMembers(final String chatId, final String status) {
    final String _sql = "SELECT * FROM im_chat_member WHERE chat_id=? AND forbiden_status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat_member"}, new Callable<List<ImChatMemberEntity>>() {
      @Override
      public List<ImChatMemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name");
          final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
          final int _cursorIndexOfForbidenExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_expired_time");
          final int _cursorIndexOfUserFullNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name_pinyin");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ImChatMemberEntity> _result = new ArrayList<ImChatMemberEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImChatMemberEntity _item;
            _item = new ImChatMemberEntity();
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _item.setNickName(_tmpNickName);
            final String _tmpUserFullName;
            if (_cursor.isNull(_cursorIndexOfUserFullName)) {
              _tmpUserFullName = null;
            } else {
              _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
            }
            _item.setUserFullName(_tmpUserFullName);
            final String _tmpHeadPortrait;
            if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
              _tmpHeadPortrait = null;
            } else {
              _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
            }
            _item.setHeadPortrait(_tmpHeadPortrait);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final Integer _tmpForbidenStatus;
            if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
              _tmpForbidenStatus = null;
            } else {
              _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
            }
            _item.setForbidenStatus(_tmpForbidenStatus);
            final Long _tmpForbidenExpiredTime;
            if (_cursor.isNull(_cursorIndexOfForbidenExpiredTime)) {
              _tmpForbidenExpiredTime = null;
            } else {
              _tmpForbidenExpiredTime = _cursor.getLong(_cursorIndexOfForbidenExpiredTime);
            }
            _item.setForbidenExpiredTime(_tmpForbidenExpiredTime);
            final String _tmpUserFullNamePinyin;
            if (_cursor.isNull(_cursorIndexOfUserFullNamePinyin)) {
              _tmpUserFullNamePinyin = null;
            } else {
              _tmpUserFullNamePinyin = _cursor.getString(_cursorIndexOfUserFullNamePinyin);
            }
            _item.setUserFullNamePinyin(_tmpUserFullNamePinyin);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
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

  @Override
  public Flow<List<ImChatMemberEntity>> queryMembersAll(final String chatId) {
    final String _sql = "SELECT * FROM im_chat_member WHERE chat_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat_member"}, new Callable<List<ImChatMemberEntity>>() {
      @Override
      public List<ImChatMemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name");
          final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
          final int _cursorIndexOfForbidenExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_expired_time");
          final int _cursorIndexOfUserFullNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name_pinyin");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ImChatMemberEntity> _result = new ArrayList<ImChatMemberEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImChatMemberEntity _item;
            _item = new ImChatMemberEntity();
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _item.setNickName(_tmpNickName);
            final String _tmpUserFullName;
            if (_cursor.isNull(_cursorIndexOfUserFullName)) {
              _tmpUserFullName = null;
            } else {
              _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
            }
            _item.setUserFullName(_tmpUserFullName);
            final String _tmpHeadPortrait;
            if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
              _tmpHeadPortrait = null;
            } else {
              _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
            }
            _item.setHeadPortrait(_tmpHeadPortrait);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final Integer _tmpForbidenStatus;
            if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
              _tmpForbidenStatus = null;
            } else {
              _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
            }
            _item.setForbidenStatus(_tmpForbidenStatus);
            final Long _tmpForbidenExpiredTime;
            if (_cursor.isNull(_cursorIndexOfForbidenExpiredTime)) {
              _tmpForbidenExpiredTime = null;
            } else {
              _tmpForbidenExpiredTime = _cursor.getLong(_cursorIndexOfForbidenExpiredTime);
            }
            _item.setForbidenExpiredTime(_tmpForbidenExpiredTime);
            final String _tmpUserFullNamePinyin;
            if (_cursor.isNull(_cursorIndexOfUserFullNamePinyin)) {
              _tmpUserFullNamePinyin = null;
            } else {
              _tmpUserFullNamePinyin = _cursor.getString(_cursorIndexOfUserFullNamePinyin);
            }
            _item.setUserFullNamePinyin(_tmpUserFullNamePinyin);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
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

  @Override
  public ImChatMemberEntity queryUid(final String chatId, final String uid) {
    final String _sql = "SELECT * FROM im_chat_member WHERE chat_id=? AND uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name");
      final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
      final int _cursorIndexOfForbidenExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_expired_time");
      final int _cursorIndexOfUserFullNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name_pinyin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final ImChatMemberEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImChatMemberEntity();
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _result.setNickName(_tmpNickName);
        final String _tmpUserFullName;
        if (_cursor.isNull(_cursorIndexOfUserFullName)) {
          _tmpUserFullName = null;
        } else {
          _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
        }
        _result.setUserFullName(_tmpUserFullName);
        final String _tmpHeadPortrait;
        if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
          _tmpHeadPortrait = null;
        } else {
          _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        }
        _result.setHeadPortrait(_tmpHeadPortrait);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final Integer _tmpForbidenStatus;
        if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
          _tmpForbidenStatus = null;
        } else {
          _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
        }
        _result.setForbidenStatus(_tmpForbidenStatus);
        final Long _tmpForbidenExpiredTime;
        if (_cursor.isNull(_cursorIndexOfForbidenExpiredTime)) {
          _tmpForbidenExpiredTime = null;
        } else {
          _tmpForbidenExpiredTime = _cursor.getLong(_cursorIndexOfForbidenExpiredTime);
        }
        _result.setForbidenExpiredTime(_tmpForbidenExpiredTime);
        final String _tmpUserFullNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserFullNamePinyin)) {
          _tmpUserFullNamePinyin = null;
        } else {
          _tmpUserFullNamePinyin = _cursor.getString(_cursorIndexOfUserFullNamePinyin);
        }
        _result.setUserFullNamePinyin(_tmpUserFullNamePinyin);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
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
  public Flow<ImChatMemberEntity> queryUidFlow(final String chatId, final String uid) {
    final String _sql = "SELECT * FROM im_chat_member WHERE chat_id=? AND uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat_member"}, new Callable<ImChatMemberEntity>() {
      @Override
      public ImChatMemberEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name");
          final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
          final int _cursorIndexOfForbidenExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_expired_time");
          final int _cursorIndexOfUserFullNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name_pinyin");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final ImChatMemberEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new ImChatMemberEntity();
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _result.setChatId(_tmpChatId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _result.setNickName(_tmpNickName);
            final String _tmpUserFullName;
            if (_cursor.isNull(_cursorIndexOfUserFullName)) {
              _tmpUserFullName = null;
            } else {
              _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
            }
            _result.setUserFullName(_tmpUserFullName);
            final String _tmpHeadPortrait;
            if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
              _tmpHeadPortrait = null;
            } else {
              _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
            }
            _result.setHeadPortrait(_tmpHeadPortrait);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _result.setRole(_tmpRole);
            final Integer _tmpForbidenStatus;
            if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
              _tmpForbidenStatus = null;
            } else {
              _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
            }
            _result.setForbidenStatus(_tmpForbidenStatus);
            final Long _tmpForbidenExpiredTime;
            if (_cursor.isNull(_cursorIndexOfForbidenExpiredTime)) {
              _tmpForbidenExpiredTime = null;
            } else {
              _tmpForbidenExpiredTime = _cursor.getLong(_cursorIndexOfForbidenExpiredTime);
            }
            _result.setForbidenExpiredTime(_tmpForbidenExpiredTime);
            final String _tmpUserFullNamePinyin;
            if (_cursor.isNull(_cursorIndexOfUserFullNamePinyin)) {
              _tmpUserFullNamePinyin = null;
            } else {
              _tmpUserFullNamePinyin = _cursor.getString(_cursorIndexOfUserFullNamePinyin);
            }
            _result.setUserFullNamePinyin(_tmpUserFullNamePinyin);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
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

  @Override
  public void update(final List<ImChatMemberEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImChatMemberEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ImChatMemberEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImChatMemberEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The other person of a one-to-one chat: the member that is not uid.
   */
  @Override
  public ImChatMemberEntity queryPerson(final String chatId, final String uid) {
    final String _sql = "SELECT * FROM im_chat_member WHERE chat_id=? AND uid<>? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name");
      final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
      final int _cursorIndexOfForbidenExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_expired_time");
      final int _cursorIndexOfUserFullNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name_pinyin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final ImChatMemberEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImChatMemberEntity();
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _result.setNickName(_tmpNickName);
        final String _tmpUserFullName;
        if (_cursor.isNull(_cursorIndexOfUserFullName)) {
          _tmpUserFullName = null;
        } else {
          _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
        }
        _result.setUserFullName(_tmpUserFullName);
        final String _tmpHeadPortrait;
        if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
          _tmpHeadPortrait = null;
        } else {
          _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        }
        _result.setHeadPortrait(_tmpHeadPortrait);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final Integer _tmpForbidenStatus;
        if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
          _tmpForbidenStatus = null;
        } else {
          _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
        }
        _result.setForbidenStatus(_tmpForbidenStatus);
        final Long _tmpForbidenExpiredTime;
        if (_cursor.isNull(_cursorIndexOfForbidenExpiredTime)) {
          _tmpForbidenExpiredTime = null;
        } else {
          _tmpForbidenExpiredTime = _cursor.getLong(_cursorIndexOfForbidenExpiredTime);
        }
        _result.setForbidenExpiredTime(_tmpForbidenExpiredTime);
        final String _tmpUserFullNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserFullNamePinyin)) {
          _tmpUserFullNamePinyin = null;
        } else {
          _tmpUserFullNamePinyin = _cursor.getString(_cursorIndexOfUserFullNamePinyin);
        }
        _result.setUserFullNamePinyin(_tmpUserFullNamePinyin);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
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
  public Flow<ImChatMemberEntity> queryMyInfo(final String chatId, final String uid) {
    final String _sql = "SELECT * FROM im_chat_member WHERE chat_id=? AND uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat_member"}, new Callable<ImChatMemberEntity>() {
      @Override
      public ImChatMemberEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name");
          final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_status");
          final int _cursorIndexOfForbidenExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiden_expired_time");
          final int _cursorIndexOfUserFullNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_full_name_pinyin");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final ImChatMemberEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new ImChatMemberEntity();
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _result.setChatId(_tmpChatId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _result.setNickName(_tmpNickName);
            final String _tmpUserFullName;
            if (_cursor.isNull(_cursorIndexOfUserFullName)) {
              _tmpUserFullName = null;
            } else {
              _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
            }
            _result.setUserFullName(_tmpUserFullName);
            final String _tmpHeadPortrait;
            if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
              _tmpHeadPortrait = null;
            } else {
              _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
            }
            _result.setHeadPortrait(_tmpHeadPortrait);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _result.setRole(_tmpRole);
            final Integer _tmpForbidenStatus;
            if (_cursor.isNull(_cursorIndexOfForbidenStatus)) {
              _tmpForbidenStatus = null;
            } else {
              _tmpForbidenStatus = _cursor.getInt(_cursorIndexOfForbidenStatus);
            }
            _result.setForbidenStatus(_tmpForbidenStatus);
            final Long _tmpForbidenExpiredTime;
            if (_cursor.isNull(_cursorIndexOfForbidenExpiredTime)) {
              _tmpForbidenExpiredTime = null;
            } else {
              _tmpForbidenExpiredTime = _cursor.getLong(_cursorIndexOfForbidenExpiredTime);
            }
            _result.setForbidenExpiredTime(_tmpForbidenExpiredTime);
            final String _tmpUserFullNamePinyin;
            if (_cursor.isNull(_cursorIndexOfUserFullNamePinyin)) {
              _tmpUserFullNamePinyin = null;
            } else {
              _tmpUserFullNamePinyin = _cursor.getString(_cursorIndexOfUserFullNamePinyin);
            }
            _result.setUserFullNamePinyin(_tmpUserFullNamePinyin);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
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

  @Override
  public Flow<Integer> queryMyRole(final String chatId, final String uid) {
    final String _sql = "SELECT role FROM im_chat_member WHERE chat_id=? AND uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_chat_member"}, new Callable<Integer>() {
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

  @Override
  public void updateRoleMasterToNormal(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoleMasterToNormal.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRoleMasterToNormal.release(_stmt);
    }
  }

  /**
   * For a group under a mute: the old master becomes a normal member and is muted like the others.
   */
  @Override
  public void updateRoleMasterToNormalForbidden(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoleMasterToNormalForbidden.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRoleMasterToNormalForbidden.release(_stmt);
    }
  }

  @Override
  public void updateRoleNormalToMaster(final String chatId, final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoleNormalToMaster.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRoleNormalToMaster.release(_stmt);
    }
  }

  @Override
  public void updateNick(final String nick, final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNick.acquire();
    int _argIndex = 1;
    if (nick == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nick);
    }
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNick.release(_stmt);
    }
  }

  @Override
  public String queryPrivateChat(final String targetUid) {
    final String _sql = "SELECT m.chat_id FROM im_chat_member AS m INNER JOIN im_chat AS c ON m.chat_id=c.chat_id WHERE m.uid=? AND c.type=0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetUid);
    }
    _argIndex++;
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

  @Override
  public void updateHeader(final String headerUrl, final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHeader.acquire();
    int _argIndex = 1;
    if (headerUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, headerUrl);
    }
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHeader.release(_stmt);
    }
  }

  @Override
  public void updateHeader(final String headerUrl, final String uid, final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHeader_1.acquire();
    int _argIndex = 1;
    if (headerUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, headerUrl);
    }
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHeader_1.release(_stmt);
    }
  }

  @Override
  public void updateRole(final String chatId, final String uid, final int role) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRole.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, role);
    _argIndex++;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRole.release(_stmt);
    }
  }

  @Override
  public void updateMemberState(final String chatId, final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberState.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMemberState.release(_stmt);
    }
  }

  @Override
  public void updateMemberNotIn(final String chatId, final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM im_chat_member WHERE chat_id=? AND uid NOT IN ");
    final int _inputSize0 = uids.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    for (String _item : uids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A mute of the whole group leaves the master and the managers free to talk.
   */
  @Override
  public void updateForbidTalkingAll(final String chatId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForbidTalkingAll.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex++;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateForbidTalkingAll.release(_stmt);
    }
  }

  @Override
  public void updateForbidTalking(final String chatId, final String uid, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForbidTalking.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex++;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateForbidTalking.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
