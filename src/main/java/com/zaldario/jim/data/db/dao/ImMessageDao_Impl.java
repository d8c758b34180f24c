package com.zaldario.jim.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldario.jim.data.db.entity.ImMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ImMessageDao_Impl implements ImMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImMessageEntity> __insertionAdapterOfImMessageEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHandleState;

  private final SharedSQLiteStatement __preparedStmtOfClearRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOfChatId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSendState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadNum;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePlayState;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePlayNum;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAckSendMsg;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRedStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRedStatusByRedId;

  private final SharedSQLiteStatement __preparedStmtOfClearPreMid;

  private final SharedSQLiteStatement __preparedStmtOfClearAtMe;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAtReadInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHandleStateAllReadByUnRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHandleStateReadByType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHistoryFailure;

  public ImMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImMessageEntity = new EntityInsertionAdapter<ImMessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `im_message` (`mid`,`chat_id`,`sender_uid`,`sender_did`,`sender_name`,`type`,`content`,`local_send_time`,`server_send_time`,`server_send_order`,`send_state`,`targets_num`,`read_num`,`handle_state`,`play_num`,`handle_play_state`,`is_at_me`,`at_state_msg`,`ext_local_content`,`original_msg_id`,`replied_msg_id`,`replied_msg_sender_name`,`replied_msg_data`,`replied_msg_type`,`replied_reminder_id`,`replied_reminder_data`,`replied_reminder_type`,`replied_reminder_sender_name`,`reply_reminder_receiver`,`delete_msg`,`desc`,`red_envelope_id`,`red_envelope_send_type`,`red_envelope_status`,`red_envelope_send_time`,`red_envelope_type`,`total_money`,`dbTime`,`pre_mid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImMessageEntity value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getSenderUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSenderUid());
        }
        if (value.getSenderDid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderDid());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderName());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getType());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getLocalSendTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLocalSendTime());
        }
        if (value.getServerSendTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getServerSendTime());
        }
        if (value.getServerSendOrder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerSendOrder());
        }
        if (value.getSendState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSendState());
        }
        if (value.getTargetsNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTargetsNum());
        }
        if (value.getReadNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getReadNum());
        }
        if (value.getHandleState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getHandleState());
        }
        if (value.getPlayNum() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPlayNum());
        }
        if (value.getHandlePlayState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getHandlePlayState());
        }
        if (value.isAtMe() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.isAtMe());
        }
        if (value.getAtStateMsg() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAtStateMsg());
        }
        if (value.getExtLocalContent() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExtLocalContent());
        }
        if (value.getOriginalMsgId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOriginalMsgId());
        }
        if (value.getRepliedMsgId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRepliedMsgId());
        }
        if (value.getRepliedMsgSenderName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRepliedMsgSenderName());
        }
        if (value.getRepliedMsgData() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRepliedMsgData());
        }
        if (value.getRepliedMsgType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getRepliedMsgType());
        }
        if (value.getRepliedReminderId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRepliedReminderId());
        }
        if (value.getRepliedReminderData() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRepliedReminderData());
        }
        if (value.getRepliedReminderType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getRepliedReminderType());
        }
        if (value.getRepliedReminderSenderName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRepliedReminderSenderName());
        }
        if (value.getReplyReminderReceiver() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReplyReminderReceiver());
        }
        if (value.getDeleteMsg() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getDeleteMsg());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDesc());
        }
        if (value.getRedEnvelopeId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRedEnvelopeId());
        }
        if (value.getRedEnvelopeSendType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getRedEnvelopeSendType());
        }
        if (value.getRedEnvelopeStatus() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getRedEnvelopeStatus());
        }
        if (value.getRedEnvelopeSendTime() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getRedEnvelopeSendTime());
        }
        if (value.getRedEnvelopeType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getRedEnvelopeType());
        }
        if (value.getTotalMoney() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getTotalMoney());
        }
        if (value.getDbTime() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getDbTime());
        }
        if (value.getPreMid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPreMid());
        }
      }
    };
    this.__preparedStmtOfUpdateHandleState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET handle_state=? WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_message WHERE chat_id=? AND CAST(server_send_order AS INTEGER)<=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_message WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSendState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET send_state=? WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadNum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET read_num=? WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlayState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET handle_play_state=? WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlayNum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET play_num=? WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET server_send_order=? WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET server_send_time=? WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAckSendMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET targets_num=?,server_send_time=?,server_send_order=?,send_state=? WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET red_envelope_status=? WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRedStatusByRedId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET red_envelope_status=? WHERE red_envelope_id=? AND chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPreMid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET pre_mid=NULL WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAtMe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET is_at_me=0 WHERE chat_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAtReadInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET at_state_msg=? WHERE mid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHandleStateAllReadByUnRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET handle_state=? WHERE chat_id=? AND (handle_state IS NULL OR handle_state=0)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHandleStateReadByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET handle_state=? WHERE chat_id=? AND type=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHistoryFailure = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message SET send_state=1 WHERE send_state=0 AND chat_id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ImMessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImMessageEntity.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Messages of others after startOrder that were not yet read (handle_state other than 2, read).
   */
  @Override
  public Integer queryCountUnRead(final String chatId, final String uid, final String startOrder) {
    final String _sql = "SELECT COUNT(mid) FROM im_message WHERE chat_id=? AND (sender_uid IS NULL OR sender_uid<>?) AND (delete_msg IS NULL OR delete_msg<>1) AND CAST(server_send_order AS INTEGER)>CAST(? AS INTEGER) AND (handle_state IS NULL OR handle_state<>2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (startOrder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startOrder);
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
  public ImMessageEntity queryFirstUnRead(final String chatId, final String uid) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? AND (sender_uid IS NULL OR sender_uid<>?) AND (delete_msg IS NULL OR delete_msg<>1) AND (handle_state IS NULL OR handle_state=0) AND (send_state IS NULL OR send_state<>3) ORDER BY CAST(server_send_order AS INTEGER) ASC LIMIT 1";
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
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final ImMessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _result.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _result.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _result.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _result.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _result.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _result.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _result.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _result.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _result.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _result.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _result.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _result.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _result.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _result.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _result.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _result.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _result.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _result.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _result.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _result.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _result.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _result.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _result.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _result.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _result.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _result.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _result.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _result.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _result.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _result.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _result.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _result.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _result.setPreMid(_tmpPreMid);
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
  public Flow<ImMessageEntity> queryMessageOfMid(final String mid) {
    final String _sql = "SELECT * FROM im_message WHERE mid=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_message"}, new Callable<ImMessageEntity>() {
      @Override
      public ImMessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
          final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
          final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
          final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
          final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
          final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
          final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
          final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
          final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
          final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
          final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
          final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
          final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
          final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
          final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
          final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
          final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
          final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
          final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
          final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
          final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
          final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
          final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
          final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
          final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
          final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
          final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
          final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
          final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
          final ImMessageEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new ImMessageEntity();
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _result.setMid(_tmpMid);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _result.setChatId(_tmpChatId);
            final String _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
            }
            _result.setSenderUid(_tmpSenderUid);
            final String _tmpSenderDid;
            if (_cursor.isNull(_cursorIndexOfSenderDid)) {
              _tmpSenderDid = null;
            } else {
              _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
            }
            _result.setSenderDid(_tmpSenderDid);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _result.setSenderName(_tmpSenderName);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final Long _tmpLocalSendTime;
            if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
              _tmpLocalSendTime = null;
            } else {
              _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
            }
            _result.setLocalSendTime(_tmpLocalSendTime);
            final Long _tmpServerSendTime;
            if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
              _tmpServerSendTime = null;
            } else {
              _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
            }
            _result.setServerSendTime(_tmpServerSendTime);
            final String _tmpServerSendOrder;
            if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
              _tmpServerSendOrder = null;
            } else {
              _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
            }
            _result.setServerSendOrder(_tmpServerSendOrder);
            final Integer _tmpSendState;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmpSendState = null;
            } else {
              _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            }
            _result.setSendState(_tmpSendState);
            final Integer _tmpTargetsNum;
            if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
              _tmpTargetsNum = null;
            } else {
              _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
            }
            _result.setTargetsNum(_tmpTargetsNum);
            final Integer _tmpReadNum;
            if (_cursor.isNull(_cursorIndexOfReadNum)) {
              _tmpReadNum = null;
            } else {
              _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
            }
            _result.setReadNum(_tmpReadNum);
            final Integer _tmpHandleState;
            if (_cursor.isNull(_cursorIndexOfHandleState)) {
              _tmpHandleState = null;
            } else {
              _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
            }
            _result.setHandleState(_tmpHandleState);
            final Integer _tmpPlayNum;
            if (_cursor.isNull(_cursorIndexOfPlayNum)) {
              _tmpPlayNum = null;
            } else {
              _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
            }
            _result.setPlayNum(_tmpPlayNum);
            final Integer _tmpHandlePlayState;
            if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
              _tmpHandlePlayState = null;
            } else {
              _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
            }
            _result.setHandlePlayState(_tmpHandlePlayState);
            final Integer _tmpIsAtMe;
            if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
              _tmpIsAtMe = null;
            } else {
              _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
            }
            _result.setAtMe(_tmpIsAtMe);
            final String _tmpAtStateMsg;
            if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
              _tmpAtStateMsg = null;
            } else {
              _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
            }
            _result.setAtStateMsg(_tmpAtStateMsg);
            final String _tmpExtLocalContent;
            if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
              _tmpExtLocalContent = null;
            } else {
              _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
            }
            _result.setExtLocalContent(_tmpExtLocalContent);
            final String _tmpOriginalMsgId;
            if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
              _tmpOriginalMsgId = null;
            } else {
              _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
            }
            _result.setOriginalMsgId(_tmpOriginalMsgId);
            final String _tmpRepliedMsgId;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
              _tmpRepliedMsgId = null;
            } else {
              _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
            }
            _result.setRepliedMsgId(_tmpRepliedMsgId);
            final String _tmpRepliedMsgSenderName;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
              _tmpRepliedMsgSenderName = null;
            } else {
              _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
            }
            _result.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
            final String _tmpRepliedMsgData;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
              _tmpRepliedMsgData = null;
            } else {
              _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
            }
            _result.setRepliedMsgData(_tmpRepliedMsgData);
            final Integer _tmpRepliedMsgType;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
              _tmpRepliedMsgType = null;
            } else {
              _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
            }
            _result.setRepliedMsgType(_tmpRepliedMsgType);
            final String _tmpRepliedReminderId;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
              _tmpRepliedReminderId = null;
            } else {
              _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
            }
            _result.setRepliedReminderId(_tmpRepliedReminderId);
            final String _tmpRepliedReminderData;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
              _tmpRepliedReminderData = null;
            } else {
              _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
            }
            _result.setRepliedReminderData(_tmpRepliedReminderData);
            final Integer _tmpRepliedReminderType;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
              _tmpRepliedReminderType = null;
            } else {
              _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
            }
            _result.setRepliedReminderType(_tmpRepliedReminderType);
            final String _tmpRepliedReminderSenderName;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
              _tmpRepliedReminderSenderName = null;
            } else {
              _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
            }
            _result.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
            final String _tmpReplyReminderReceiver;
            if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
              _tmpReplyReminderReceiver = null;
            } else {
              _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
            }
            _result.setReplyReminderReceiver(_tmpReplyReminderReceiver);
            final Integer _tmpDeleteMsg;
            if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
              _tmpDeleteMsg = null;
            } else {
              _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
            }
            _result.setDeleteMsg(_tmpDeleteMsg);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _result.setDesc(_tmpDesc);
            final String _tmpRedEnvelopeId;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
              _tmpRedEnvelopeId = null;
            } else {
              _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
            }
            _result.setRedEnvelopeId(_tmpRedEnvelopeId);
            final Integer _tmpRedEnvelopeSendType;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
              _tmpRedEnvelopeSendType = null;
            } else {
              _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
            }
            _result.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
            final Integer _tmpRedEnvelopeStatus;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
              _tmpRedEnvelopeStatus = null;
            } else {
              _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
            }
            _result.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
            final Long _tmpRedEnvelopeSendTime;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
              _tmpRedEnvelopeSendTime = null;
            } else {
              _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
            }
            _result.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
            final Integer _tmpRedEnvelopeType;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
              _tmpRedEnvelopeType = null;
            } else {
              _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
            }
            _result.setRedEnvelopeType(_tmpRedEnvelopeType);
            final Float _tmpTotalMoney;
            if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
              _tmpTotalMoney = null;
            } else {
              _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
            }
            _result.setTotalMoney(_tmpTotalMoney);
            final Long _tmpDbTime;
            if (_cursor.isNull(_cursorIndexOfDbTime)) {
              _tmpDbTime = null;
            } else {
              _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
            }
            _result.setDbTime(_tmpDbTime);
            final String _tmpPreMid;
            if (_cursor.isNull(_cursorIndexOfPreMid)) {
              _tmpPreMid = null;
            } else {
              _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
            }
            _result.setPreMid(_tmpPreMid);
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
  public ImMessageEntity queryMessageByRedId(final String redId, final String mid) {
    final String _sql = "SELECT * FROM im_message WHERE red_envelope_id=? OR mid=? ORDER BY CAST(server_send_order AS INTEGER) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (redId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, redId);
    }
    _argIndex++;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final ImMessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _result.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _result.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _result.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _result.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _result.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _result.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _result.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _result.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _result.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _result.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _result.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _result.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _result.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _result.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _result.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _result.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _result.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _result.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _result.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _result.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _result.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _result.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _result.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _result.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _result.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _result.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _result.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _result.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _result.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _result.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _result.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _result.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _result.setPreMid(_tmpPreMid);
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
  public String queryRedMessageId(final String redId, final String chatId) {
    final String _sql = "SELECT mid FROM im_message WHERE red_envelope_id=? AND chat_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (redId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, redId);
    }
    _argIndex++;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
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
  public Flow<List<ImMessageEntity>> queryMessageFlow(final String chatId, final String order) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? AND (delete_msg IS NULL OR delete_msg<>1) AND CAST(server_send_order AS INTEGER)<=CAST(? AS INTEGER) ORDER BY CAST(server_send_order AS INTEGER) DESC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (order == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_message"}, new Callable<List<ImMessageEntity>>() {
      @Override
      public List<ImMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
          final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
          final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
          final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
          final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
          final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
          final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
          final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
          final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
          final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
          final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
          final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
          final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
          final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
          final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
          final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
          final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
          final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
          final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
          final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
          final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
          final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
          final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
          final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
          final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
          final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
          final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
          final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
          final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
          final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImMessageEntity _item;
            _item = new ImMessageEntity();
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _item.setMid(_tmpMid);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final String _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
            }
            _item.setSenderUid(_tmpSenderUid);
            final String _tmpSenderDid;
            if (_cursor.isNull(_cursorIndexOfSenderDid)) {
              _tmpSenderDid = null;
            } else {
              _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
            }
            _item.setSenderDid(_tmpSenderDid);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final Long _tmpLocalSendTime;
            if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
              _tmpLocalSendTime = null;
            } else {
              _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
            }
            _item.setLocalSendTime(_tmpLocalSendTime);
            final Long _tmpServerSendTime;
            if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
              _tmpServerSendTime = null;
            } else {
              _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
            }
            _item.setServerSendTime(_tmpServerSendTime);
            final String _tmpServerSendOrder;
            if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
              _tmpServerSendOrder = null;
            } else {
              _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
            }
            _item.setServerSendOrder(_tmpServerSendOrder);
            final Integer _tmpSendState;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmpSendState = null;
            } else {
              _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            }
            _item.setSendState(_tmpSendState);
            final Integer _tmpTargetsNum;
            if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
              _tmpTargetsNum = null;
            } else {
              _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
            }
            _item.setTargetsNum(_tmpTargetsNum);
            final Integer _tmpReadNum;
            if (_cursor.isNull(_cursorIndexOfReadNum)) {
              _tmpReadNum = null;
            } else {
              _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
            }
            _item.setReadNum(_tmpReadNum);
            final Integer _tmpHandleState;
            if (_cursor.isNull(_cursorIndexOfHandleState)) {
              _tmpHandleState = null;
            } else {
              _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
            }
            _item.setHandleState(_tmpHandleState);
            final Integer _tmpPlayNum;
            if (_cursor.isNull(_cursorIndexOfPlayNum)) {
              _tmpPlayNum = null;
            } else {
              _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
            }
            _item.setPlayNum(_tmpPlayNum);
            final Integer _tmpHandlePlayState;
            if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
              _tmpHandlePlayState = null;
            } else {
              _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
            }
            _item.setHandlePlayState(_tmpHandlePlayState);
            final Integer _tmpIsAtMe;
            if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
              _tmpIsAtMe = null;
            } else {
              _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
            }
            _item.setAtMe(_tmpIsAtMe);
            final String _tmpAtStateMsg;
            if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
              _tmpAtStateMsg = null;
            } else {
              _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
            }
            _item.setAtStateMsg(_tmpAtStateMsg);
            final String _tmpExtLocalContent;
            if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
              _tmpExtLocalContent = null;
            } else {
              _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
            }
            _item.setExtLocalContent(_tmpExtLocalContent);
            final String _tmpOriginalMsgId;
            if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
              _tmpOriginalMsgId = null;
            } else {
              _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
            }
            _item.setOriginalMsgId(_tmpOriginalMsgId);
            final String _tmpRepliedMsgId;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
              _tmpRepliedMsgId = null;
            } else {
              _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
            }
            _item.setRepliedMsgId(_tmpRepliedMsgId);
            final String _tmpRepliedMsgSenderName;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
              _tmpRepliedMsgSenderName = null;
            } else {
              _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
            }
            _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
            final String _tmpRepliedMsgData;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
              _tmpRepliedMsgData = null;
            } else {
              _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
            }
            _item.setRepliedMsgData(_tmpRepliedMsgData);
            final Integer _tmpRepliedMsgType;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
              _tmpRepliedMsgType = null;
            } else {
              _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
            }
            _item.setRepliedMsgType(_tmpRepliedMsgType);
            final String _tmpRepliedReminderId;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
              _tmpRepliedReminderId = null;
            } else {
              _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
            }
            _item.setRepliedReminderId(_tmpRepliedReminderId);
            final String _tmpRepliedReminderData;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
              _tmpRepliedReminderData = null;
            } else {
              _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
            }
            _item.setRepliedReminderData(_tmpRepliedReminderData);
            final Integer _tmpRepliedReminderType;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
              _tmpRepliedReminderType = null;
            } else {
              _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
            }
            _item.setRepliedReminderType(_tmpRepliedReminderType);
            final String _tmpRepliedReminderSenderName;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
              _tmpRepliedReminderSenderName = null;
            } else {
              _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
            }
            _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
            final String _tmpReplyReminderReceiver;
            if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
              _tmpReplyReminderReceiver = null;
            } else {
              _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
            }
            _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
            final Integer _tmpDeleteMsg;
            if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
              _tmpDeleteMsg = null;
            } else {
              _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
            }
            _item.setDeleteMsg(_tmpDeleteMsg);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final String _tmpRedEnvelopeId;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
              _tmpRedEnvelopeId = null;
            } else {
              _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
            }
            _item.setRedEnvelopeId(_tmpRedEnvelopeId);
            final Integer _tmpRedEnvelopeSendType;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
              _tmpRedEnvelopeSendType = null;
            } else {
              _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
            }
            _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
            final Integer _tmpRedEnvelopeStatus;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
              _tmpRedEnvelopeStatus = null;
            } else {
              _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
            }
            _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
            final Long _tmpRedEnvelopeSendTime;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
              _tmpRedEnvelopeSendTime = null;
            } else {
              _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
            }
            _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
            final Integer _tmpRedEnvelopeType;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
              _tmpRedEnvelopeType = null;
            } else {
              _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
            }
            _item.setRedEnvelopeType(_tmpRedEnvelopeType);
            final Float _tmpTotalMoney;
            if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
              _tmpTotalMoney = null;
            } else {
              _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
            }
            _item.setTotalMoney(_tmpTotalMoney);
            final Long _tmpDbTime;
            if (_cursor.isNull(_cursorIndexOfDbTime)) {
              _tmpDbTime = null;
            } else {
              _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
            }
            _item.setDbTime(_tmpDbTime);
            final String _tmpPreMid;
            if (_cursor.isNull(_cursorIndexOfPreMid)) {
              _tmpPreMid = null;
            } else {
              _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
            }
            _item.setPreMid(_tmpPreMid);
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
  public Integer queryCountAtMe(final String chatId) {
    final String _sql = "SELECT COUNT(mid) FROM im_message WHERE chat_id=? AND is_at_me=1 AND (delete_msg IS NULL OR delete_msg<>1)";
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
  public List<ImMessageEntity> queryMessageByType(final String chatId, final int type) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? AND type=? ORDER BY server_send_time ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageEntity _item;
        _item = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _item.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _item.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _item.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _item.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _item.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _item.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _item.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _item.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _item.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _item.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _item.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _item.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _item.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _item.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _item.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _item.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _item.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _item.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _item.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _item.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _item.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _item.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _item.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _item.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _item.setPreMid(_tmpPreMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Up to 50 shown messages strictly before order, newest first; the anchor itself is not repeated.
   */
  @Override
  public List<ImMessageEntity> queryMessagePageBefor(final String chatId, final String order) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? AND (delete_msg IS NULL OR delete_msg<>1) AND CAST(server_send_order AS INTEGER)<CAST(? AS INTEGER) ORDER BY CAST(server_send_order AS INTEGER) DESC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (order == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageEntity _item;
        _item = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _item.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _item.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _item.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _item.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _item.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _item.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _item.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _item.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _item.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _item.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _item.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _item.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _item.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _item.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _item.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _item.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _item.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _item.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _item.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _item.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _item.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _item.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _item.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _item.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _item.setPreMid(_tmpPreMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The replies of a topic (群接龙): the messages whose original_msg_id is the mid of the topic, oldest first.
   */
  @Override
  public Flow<List<ImMessageEntity>> queryTopicChild(final String mid) {
    final String _sql = "SELECT * FROM im_message WHERE original_msg_id=? AND (delete_msg IS NULL OR delete_msg<>1) ORDER BY CAST(server_send_order AS INTEGER) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_message"}, new Callable<List<ImMessageEntity>>() {
      @Override
      public List<ImMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
          final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
          final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
          final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
          final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
          final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
          final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
          final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
          final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
          final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
          final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
          final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
          final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
          final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
          final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
          final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
          final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
          final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
          final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
          final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
          final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
          final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
          final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
          final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
          final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
          final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
          final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
          final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
          final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
          final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImMessageEntity _item;
            _item = new ImMessageEntity();
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _item.setMid(_tmpMid);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final String _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
            }
            _item.setSenderUid(_tmpSenderUid);
            final String _tmpSenderDid;
            if (_cursor.isNull(_cursorIndexOfSenderDid)) {
              _tmpSenderDid = null;
            } else {
              _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
            }
            _item.setSenderDid(_tmpSenderDid);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final Long _tmpLocalSendTime;
            if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
              _tmpLocalSendTime = null;
            } else {
              _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
            }
            _item.setLocalSendTime(_tmpLocalSendTime);
            final Long _tmpServerSendTime;
            if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
              _tmpServerSendTime = null;
            } else {
              _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
            }
            _item.setServerSendTime(_tmpServerSendTime);
            final String _tmpServerSendOrder;
            if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
              _tmpServerSendOrder = null;
            } else {
              _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
            }
            _item.setServerSendOrder(_tmpServerSendOrder);
            final Integer _tmpSendState;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmpSendState = null;
            } else {
              _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            }
            _item.setSendState(_tmpSendState);
            final Integer _tmpTargetsNum;
            if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
              _tmpTargetsNum = null;
            } else {
              _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
            }
            _item.setTargetsNum(_tmpTargetsNum);
            final Integer _tmpReadNum;
            if (_cursor.isNull(_cursorIndexOfReadNum)) {
              _tmpReadNum = null;
            } else {
              _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
            }
            _item.setReadNum(_tmpReadNum);
            final Integer _tmpHandleState;
            if (_cursor.isNull(_cursorIndexOfHandleState)) {
              _tmpHandleState = null;
            } else {
              _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
            }
            _item.setHandleState(_tmpHandleState);
            final Integer _tmpPlayNum;
            if (_cursor.isNull(_cursorIndexOfPlayNum)) {
              _tmpPlayNum = null;
            } else {
              _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
            }
            _item.setPlayNum(_tmpPlayNum);
            final Integer _tmpHandlePlayState;
            if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
              _tmpHandlePlayState = null;
            } else {
              _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
            }
            _item.setHandlePlayState(_tmpHandlePlayState);
            final Integer _tmpIsAtMe;
            if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
              _tmpIsAtMe = null;
            } else {
              _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
            }
            _item.setAtMe(_tmpIsAtMe);
            final String _tmpAtStateMsg;
            if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
              _tmpAtStateMsg = null;
            } else {
              _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
            }
            _item.setAtStateMsg(_tmpAtStateMsg);
            final String _tmpExtLocalContent;
            if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
              _tmpExtLocalContent = null;
            } else {
              _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
            }
            _item.setExtLocalContent(_tmpExtLocalContent);
            final String _tmpOriginalMsgId;
            if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
              _tmpOriginalMsgId = null;
            } else {
              _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
            }
            _item.setOriginalMsgId(_tmpOriginalMsgId);
            final String _tmpRepliedMsgId;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
              _tmpRepliedMsgId = null;
            } else {
              _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
            }
            _item.setRepliedMsgId(_tmpRepliedMsgId);
            final String _tmpRepliedMsgSenderName;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
              _tmpRepliedMsgSenderName = null;
            } else {
              _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
            }
            _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
            final String _tmpRepliedMsgData;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
              _tmpRepliedMsgData = null;
            } else {
              _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
            }
            _item.setRepliedMsgData(_tmpRepliedMsgData);
            final Integer _tmpRepliedMsgType;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
              _tmpRepliedMsgType = null;
            } else {
              _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
            }
            _item.setRepliedMsgType(_tmpRepliedMsgType);
            final String _tmpRepliedReminderId;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
              _tmpRepliedReminderId = null;
            } else {
              _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
            }
            _item.setRepliedReminderId(_tmpRepliedReminderId);
            final String _tmpRepliedReminderData;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
              _tmpRepliedReminderData = null;
            } else {
              _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
            }
            _item.setRepliedReminderData(_tmpRepliedReminderData);
            final Integer _tmpRepliedReminderType;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
              _tmpRepliedReminderType = null;
            } else {
              _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
            }
            _item.setRepliedReminderType(_tmpRepliedReminderType);
            final String _tmpRepliedReminderSenderName;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
              _tmpRepliedReminderSenderName = null;
            } else {
              _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
            }
            _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
            final String _tmpReplyReminderReceiver;
            if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
              _tmpReplyReminderReceiver = null;
            } else {
              _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
            }
            _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
            final Integer _tmpDeleteMsg;
            if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
              _tmpDeleteMsg = null;
            } else {
              _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
            }
            _item.setDeleteMsg(_tmpDeleteMsg);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final String _tmpRedEnvelopeId;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
              _tmpRedEnvelopeId = null;
            } else {
              _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
            }
            _item.setRedEnvelopeId(_tmpRedEnvelopeId);
            final Integer _tmpRedEnvelopeSendType;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
              _tmpRedEnvelopeSendType = null;
            } else {
              _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
            }
            _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
            final Integer _tmpRedEnvelopeStatus;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
              _tmpRedEnvelopeStatus = null;
            } else {
              _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
            }
            _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
            final Long _tmpRedEnvelopeSendTime;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
              _tmpRedEnvelopeSendTime = null;
            } else {
              _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
            }
            _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
            final Integer _tmpRedEnvelopeType;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
              _tmpRedEnvelopeType = null;
            } else {
              _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
            }
            _item.setRedEnvelopeType(_tmpRedEnvelopeType);
            final Float _tmpTotalMoney;
            if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
              _tmpTotalMoney = null;
            } else {
              _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
            }
            _item.setTotalMoney(_tmpTotalMoney);
            final Long _tmpDbTime;
            if (_cursor.isNull(_cursorIndexOfDbTime)) {
              _tmpDbTime = null;
            } else {
              _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
            }
            _item.setDbTime(_tmpDbTime);
            final String _tmpPreMid;
            if (_cursor.isNull(_cursorIndexOfPreMid)) {
              _tmpPreMid = null;
            } else {
              _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
            }
            _item.setPreMid(_tmpPreMid);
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
  public List<ImMessageEntity> queryMessageAfter(final String chatId, final String order) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? AND (delete_msg IS NULL OR delete_msg<>1) AND CAST(server_send_order AS INTEGER)>CAST(? AS INTEGER) ORDER BY CAST(server_send_order AS INTEGER) ASC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (order == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageEntity _item;
        _item = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _item.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _item.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _item.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _item.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _item.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _item.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _item.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _item.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _item.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _item.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _item.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _item.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _item.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _item.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _item.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _item.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _item.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _item.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _item.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _item.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _item.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _item.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _item.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _item.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _item.setPreMid(_tmpPreMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImMessageEntity> queryMessageMidden(final String chatId, final String order, final int count) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? AND (delete_msg IS NULL OR delete_msg<>1) AND CAST(server_send_order AS INTEGER)<=CAST(? AS INTEGER) ORDER BY CAST(server_send_order AS INTEGER) DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (order == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageEntity _item;
        _item = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _item.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _item.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _item.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _item.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _item.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _item.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _item.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _item.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _item.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _item.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _item.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _item.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _item.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _item.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _item.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _item.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _item.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _item.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _item.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _item.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _item.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _item.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _item.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _item.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _item.setPreMid(_tmpPreMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ImMessageEntity>> queryNewMessage(final String chatId, final String order) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? AND (delete_msg IS NULL OR delete_msg<>1) AND CAST(server_send_order AS INTEGER)>CAST(? AS INTEGER) ORDER BY CAST(server_send_order AS INTEGER) DESC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (order == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"im_message"}, new Callable<List<ImMessageEntity>>() {
      @Override
      public List<ImMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
          final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
          final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
          final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
          final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
          final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
          final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
          final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
          final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
          final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
          final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
          final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
          final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
          final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
          final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
          final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
          final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
          final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
          final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
          final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
          final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
          final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
          final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
          final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
          final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
          final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
          final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
          final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
          final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
          final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImMessageEntity _item;
            _item = new ImMessageEntity();
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _item.setMid(_tmpMid);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final String _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
            }
            _item.setSenderUid(_tmpSenderUid);
            final String _tmpSenderDid;
            if (_cursor.isNull(_cursorIndexOfSenderDid)) {
              _tmpSenderDid = null;
            } else {
              _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
            }
            _item.setSenderDid(_tmpSenderDid);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final Long _tmpLocalSendTime;
            if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
              _tmpLocalSendTime = null;
            } else {
              _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
            }
            _item.setLocalSendTime(_tmpLocalSendTime);
            final Long _tmpServerSendTime;
            if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
              _tmpServerSendTime = null;
            } else {
              _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
            }
            _item.setServerSendTime(_tmpServerSendTime);
            final String _tmpServerSendOrder;
            if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
              _tmpServerSendOrder = null;
            } else {
              _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
            }
            _item.setServerSendOrder(_tmpServerSendOrder);
            final Integer _tmpSendState;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmpSendState = null;
            } else {
              _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            }
            _item.setSendState(_tmpSendState);
            final Integer _tmpTargetsNum;
            if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
              _tmpTargetsNum = null;
            } else {
              _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
            }
            _item.setTargetsNum(_tmpTargetsNum);
            final Integer _tmpReadNum;
            if (_cursor.isNull(_cursorIndexOfReadNum)) {
              _tmpReadNum = null;
            } else {
              _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
            }
            _item.setReadNum(_tmpReadNum);
            final Integer _tmpHandleState;
            if (_cursor.isNull(_cursorIndexOfHandleState)) {
              _tmpHandleState = null;
            } else {
              _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
            }
            _item.setHandleState(_tmpHandleState);
            final Integer _tmpPlayNum;
            if (_cursor.isNull(_cursorIndexOfPlayNum)) {
              _tmpPlayNum = null;
            } else {
              _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
            }
            _item.setPlayNum(_tmpPlayNum);
            final Integer _tmpHandlePlayState;
            if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
              _tmpHandlePlayState = null;
            } else {
              _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
            }
            _item.setHandlePlayState(_tmpHandlePlayState);
            final Integer _tmpIsAtMe;
            if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
              _tmpIsAtMe = null;
            } else {
              _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
            }
            _item.setAtMe(_tmpIsAtMe);
            final String _tmpAtStateMsg;
            if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
              _tmpAtStateMsg = null;
            } else {
              _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
            }
            _item.setAtStateMsg(_tmpAtStateMsg);
            final String _tmpExtLocalContent;
            if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
              _tmpExtLocalContent = null;
            } else {
              _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
            }
            _item.setExtLocalContent(_tmpExtLocalContent);
            final String _tmpOriginalMsgId;
            if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
              _tmpOriginalMsgId = null;
            } else {
              _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
            }
            _item.setOriginalMsgId(_tmpOriginalMsgId);
            final String _tmpRepliedMsgId;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
              _tmpRepliedMsgId = null;
            } else {
              _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
            }
            _item.setRepliedMsgId(_tmpRepliedMsgId);
            final String _tmpRepliedMsgSenderName;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
              _tmpRepliedMsgSenderName = null;
            } else {
              _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
            }
            _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
            final String _tmpRepliedMsgData;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
              _tmpRepliedMsgData = null;
            } else {
              _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
            }
            _item.setRepliedMsgData(_tmpRepliedMsgData);
            final Integer _tmpRepliedMsgType;
            if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
              _tmpRepliedMsgType = null;
            } else {
              _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
            }
            _item.setRepliedMsgType(_tmpRepliedMsgType);
            final String _tmpRepliedReminderId;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
              _tmpRepliedReminderId = null;
            } else {
              _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
            }
            _item.setRepliedReminderId(_tmpRepliedReminderId);
            final String _tmpRepliedReminderData;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
              _tmpRepliedReminderData = null;
            } else {
              _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
            }
            _item.setRepliedReminderData(_tmpRepliedReminderData);
            final Integer _tmpRepliedReminderType;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
              _tmpRepliedReminderType = null;
            } else {
              _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
            }
            _item.setRepliedReminderType(_tmpRepliedReminderType);
            final String _tmpRepliedReminderSenderName;
            if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
              _tmpRepliedReminderSenderName = null;
            } else {
              _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
            }
            _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
            final String _tmpReplyReminderReceiver;
            if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
              _tmpReplyReminderReceiver = null;
            } else {
              _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
            }
            _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
            final Integer _tmpDeleteMsg;
            if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
              _tmpDeleteMsg = null;
            } else {
              _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
            }
            _item.setDeleteMsg(_tmpDeleteMsg);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final String _tmpRedEnvelopeId;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
              _tmpRedEnvelopeId = null;
            } else {
              _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
            }
            _item.setRedEnvelopeId(_tmpRedEnvelopeId);
            final Integer _tmpRedEnvelopeSendType;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
              _tmpRedEnvelopeSendType = null;
            } else {
              _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
            }
            _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
            final Integer _tmpRedEnvelopeStatus;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
              _tmpRedEnvelopeStatus = null;
            } else {
              _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
            }
            _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
            final Long _tmpRedEnvelopeSendTime;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
              _tmpRedEnvelopeSendTime = null;
            } else {
              _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
            }
            _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
            final Integer _tmpRedEnvelopeType;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
              _tmpRedEnvelopeType = null;
            } else {
              _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
            }
            _item.setRedEnvelopeType(_tmpRedEnvelopeType);
            final Float _tmpTotalMoney;
            if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
              _tmpTotalMoney = null;
            } else {
              _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
            }
            _item.setTotalMoney(_tmpTotalMoney);
            final Long _tmpDbTime;
            if (_cursor.isNull(_cursorIndexOfDbTime)) {
              _tmpDbTime = null;
            } else {
              _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
            }
            _item.setDbTime(_tmpDbTime);
            final String _tmpPreMid;
            if (_cursor.isNull(_cursorIndexOfPreMid)) {
              _tmpPreMid = null;
            } else {
              _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
            }
            _item.setPreMid(_tmpPreMid);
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
  public List<ImMessageEntity> queryMessageNewCount(final String chatId, final int count) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? AND (delete_msg IS NULL OR delete_msg<>1) ORDER BY CAST(server_send_order AS INTEGER) DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageEntity _item;
        _item = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _item.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _item.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _item.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _item.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _item.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _item.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _item.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _item.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _item.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _item.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _item.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _item.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _item.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _item.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _item.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _item.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _item.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _item.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _item.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _item.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _item.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _item.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _item.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _item.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _item.setPreMid(_tmpPreMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateDeleteMsg(final List<String> midList, final int state) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE im_message SET delete_msg=? WHERE mid IN ");
    final int _inputSize0 = midList.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex++;
    for (String _item : midList) {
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

  @Override
  public void updateHandleState(final String mid, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHandleState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex++;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHandleState.release(_stmt);
    }
  }

  @Override
  public void clearRecords(final String chatId, final long memoryLine) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecords.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, memoryLine);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRecords.release(_stmt);
    }
  }

  @Override
  public void deleteOfChatId(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfChatId.acquire();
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
      __preparedStmtOfDeleteOfChatId.release(_stmt);
    }
  }

  @Override
  public ImMessageEntity queryMessageMid(final String mid) {
    final String _sql = "SELECT * FROM im_message WHERE mid=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final ImMessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _result.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _result.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _result.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _result.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _result.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _result.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _result.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _result.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _result.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _result.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _result.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _result.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _result.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _result.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _result.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _result.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _result.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _result.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _result.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _result.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _result.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _result.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _result.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _result.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _result.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _result.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _result.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _result.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _result.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _result.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _result.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _result.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _result.setPreMid(_tmpPreMid);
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
  public List<ImMessageEntity> queryMessagePreMid() {
    final String _sql = "SELECT * FROM im_message WHERE pre_mid IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageEntity _item;
        _item = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _item.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _item.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _item.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _item.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _item.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _item.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _item.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _item.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _item.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _item.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _item.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _item.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _item.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _item.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _item.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _item.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _item.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _item.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _item.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _item.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _item.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _item.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _item.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _item.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _item.setPreMid(_tmpPreMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImMessageEntity queryFirstMessage(final String chatId) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? ORDER BY CAST(server_send_order AS INTEGER) ASC LIMIT 1";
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
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final ImMessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _result.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _result.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _result.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _result.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _result.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _result.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _result.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _result.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _result.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _result.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _result.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _result.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _result.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _result.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _result.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _result.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _result.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _result.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _result.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _result.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _result.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _result.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _result.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _result.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _result.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _result.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _result.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _result.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _result.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _result.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _result.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _result.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _result.setPreMid(_tmpPreMid);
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
  public ImMessageEntity queryLastMessage(final String chatId) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? ORDER BY CAST(server_send_order AS INTEGER) DESC LIMIT 1";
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
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final ImMessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _result.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _result.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _result.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _result.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _result.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _result.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _result.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _result.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _result.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _result.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _result.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _result.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _result.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _result.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _result.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _result.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _result.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _result.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _result.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _result.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _result.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _result.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _result.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _result.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _result.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _result.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _result.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _result.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _result.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _result.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _result.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _result.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _result.setPreMid(_tmpPreMid);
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
  public ImMessageEntity queryMid(final String mid) {
    final String _sql = "SELECT * FROM im_message WHERE mid=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final ImMessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _result.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _result.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _result.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _result.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _result.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _result.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _result.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _result.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _result.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _result.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _result.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _result.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _result.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _result.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _result.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _result.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _result.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _result.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _result.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _result.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _result.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _result.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _result.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _result.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _result.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _result.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _result.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _result.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _result.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _result.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _result.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _result.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _result.setPreMid(_tmpPreMid);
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
  public void updateSendState(final String mid, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex++;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendState.release(_stmt);
    }
  }

  @Override
  public void updateReadNum(final String mid, final int readNum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadNum.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readNum);
    _argIndex++;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadNum.release(_stmt);
    }
  }

  @Override
  public void updatePlayState(final String mid, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex++;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlayState.release(_stmt);
    }
  }

  @Override
  public void updatePlayNum(final String mid, final int playNum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayNum.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, playNum);
    _argIndex++;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlayNum.release(_stmt);
    }
  }

  @Override
  public List<ImMessageEntity> queryMessageChange(final String chatId, final List<String> mids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM im_message WHERE chat_id=? AND mid IN ");
    final int _inputSize0 = mids.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize0);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    for (String _item : mids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageEntity _item;
        _item = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _item.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _item.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _item.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _item.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _item.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _item.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _item.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _item.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _item.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _item.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _item.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _item.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _item.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _item.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _item.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _item.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _item.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _item.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _item.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _item.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _item.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _item.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _item.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _item.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _item.setPreMid(_tmpPreMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateOrder(final String mid, final String order) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
    int _argIndex = 1;
    if (order == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, order);
    }
    _argIndex++;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrder.release(_stmt);
    }
  }

  @Override
  public List<ImMessageEntity> searchMessage(final String chatId, final String keyWord) {
    final String _sql = "SELECT * FROM im_message WHERE chat_id=? AND (delete_msg IS NULL OR delete_msg<>1) AND content LIKE '%' || ? || '%' ORDER BY CAST(server_send_order AS INTEGER) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageEntity _item;
        _item = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _item.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _item.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _item.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _item.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _item.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _item.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _item.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _item.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _item.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _item.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _item.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _item.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _item.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _item.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _item.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _item.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _item.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _item.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _item.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _item.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _item.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _item.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _item.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _item.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _item.setPreMid(_tmpPreMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImMessageEntity> searchMessage(final String chatId, final String keyWord, final ArrayList<String> userIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM im_message WHERE chat_id=? AND (delete_msg IS NULL OR delete_msg<>1) AND content LIKE '%' || ? || '%' AND sender_uid IN ");
    final int _inputSize0 = userIds.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" ORDER BY CAST(server_send_order AS INTEGER) DESC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize0);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    _argIndex++;
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_mid");
      final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageEntity _item;
        _item = new ImMessageEntity();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final String _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
        }
        _item.setSenderUid(_tmpSenderUid);
        final String _tmpSenderDid;
        if (_cursor.isNull(_cursorIndexOfSenderDid)) {
          _tmpSenderDid = null;
        } else {
          _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
        }
        _item.setSenderDid(_tmpSenderDid);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Long _tmpLocalSendTime;
        if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
          _tmpLocalSendTime = null;
        } else {
          _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        }
        _item.setLocalSendTime(_tmpLocalSendTime);
        final Long _tmpServerSendTime;
        if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
          _tmpServerSendTime = null;
        } else {
          _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
        }
        _item.setServerSendTime(_tmpServerSendTime);
        final String _tmpServerSendOrder;
        if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
          _tmpServerSendOrder = null;
        } else {
          _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
        }
        _item.setServerSendOrder(_tmpServerSendOrder);
        final Integer _tmpSendState;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmpSendState = null;
        } else {
          _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        }
        _item.setSendState(_tmpSendState);
        final Integer _tmpTargetsNum;
        if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
          _tmpTargetsNum = null;
        } else {
          _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
        }
        _item.setTargetsNum(_tmpTargetsNum);
        final Integer _tmpReadNum;
        if (_cursor.isNull(_cursorIndexOfReadNum)) {
          _tmpReadNum = null;
        } else {
          _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
        }
        _item.setReadNum(_tmpReadNum);
        final Integer _tmpHandleState;
        if (_cursor.isNull(_cursorIndexOfHandleState)) {
          _tmpHandleState = null;
        } else {
          _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
        }
        _item.setHandleState(_tmpHandleState);
        final Integer _tmpPlayNum;
        if (_cursor.isNull(_cursorIndexOfPlayNum)) {
          _tmpPlayNum = null;
        } else {
          _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
        }
        _item.setPlayNum(_tmpPlayNum);
        final Integer _tmpHandlePlayState;
        if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
          _tmpHandlePlayState = null;
        } else {
          _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
        }
        _item.setHandlePlayState(_tmpHandlePlayState);
        final Integer _tmpIsAtMe;
        if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
          _tmpIsAtMe = null;
        } else {
          _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
        }
        _item.setAtMe(_tmpIsAtMe);
        final String _tmpAtStateMsg;
        if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
          _tmpAtStateMsg = null;
        } else {
          _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
        }
        _item.setAtStateMsg(_tmpAtStateMsg);
        final String _tmpExtLocalContent;
        if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
          _tmpExtLocalContent = null;
        } else {
          _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
        }
        _item.setExtLocalContent(_tmpExtLocalContent);
        final String _tmpOriginalMsgId;
        if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
          _tmpOriginalMsgId = null;
        } else {
          _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
        }
        _item.setOriginalMsgId(_tmpOriginalMsgId);
        final String _tmpRepliedMsgId;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
          _tmpRepliedMsgId = null;
        } else {
          _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
        }
        _item.setRepliedMsgId(_tmpRepliedMsgId);
        final String _tmpRepliedMsgSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
          _tmpRepliedMsgSenderName = null;
        } else {
          _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
        }
        _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        final String _tmpRepliedMsgData;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
          _tmpRepliedMsgData = null;
        } else {
          _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
        }
        _item.setRepliedMsgData(_tmpRepliedMsgData);
        final Integer _tmpRepliedMsgType;
        if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
          _tmpRepliedMsgType = null;
        } else {
          _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
        }
        _item.setRepliedMsgType(_tmpRepliedMsgType);
        final String _tmpRepliedReminderId;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
          _tmpRepliedReminderId = null;
        } else {
          _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
        }
        _item.setRepliedReminderId(_tmpRepliedReminderId);
        final String _tmpRepliedReminderData;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
          _tmpRepliedReminderData = null;
        } else {
          _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
        }
        _item.setRepliedReminderData(_tmpRepliedReminderData);
        final Integer _tmpRepliedReminderType;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
          _tmpRepliedReminderType = null;
        } else {
          _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
        }
        _item.setRepliedReminderType(_tmpRepliedReminderType);
        final String _tmpRepliedReminderSenderName;
        if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
          _tmpRepliedReminderSenderName = null;
        } else {
          _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
        }
        _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        final String _tmpReplyReminderReceiver;
        if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
          _tmpReplyReminderReceiver = null;
        } else {
          _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
        }
        _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        final Integer _tmpDeleteMsg;
        if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
          _tmpDeleteMsg = null;
        } else {
          _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
        }
        _item.setDeleteMsg(_tmpDeleteMsg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _item.setRedEnvelopeId(_tmpRedEnvelopeId);
        final Integer _tmpRedEnvelopeSendType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
          _tmpRedEnvelopeSendType = null;
        } else {
          _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
        }
        _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        final Integer _tmpRedEnvelopeStatus;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
          _tmpRedEnvelopeStatus = null;
        } else {
          _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
        }
        _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        final Long _tmpRedEnvelopeSendTime;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
          _tmpRedEnvelopeSendTime = null;
        } else {
          _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
        }
        _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        final Integer _tmpRedEnvelopeType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
          _tmpRedEnvelopeType = null;
        } else {
          _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        }
        _item.setRedEnvelopeType(_tmpRedEnvelopeType);
        final Float _tmpTotalMoney;
        if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
          _tmpTotalMoney = null;
        } else {
          _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
        }
        _item.setTotalMoney(_tmpTotalMoney);
        final Long _tmpDbTime;
        if (_cursor.isNull(_cursorIndexOfDbTime)) {
          _tmpDbTime = null;
        } else {
          _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
        }
        _item.setDbTime(_tmpDbTime);
        final String _tmpPreMid;
        if (_cursor.isNull(_cursorIndexOfPreMid)) {
          _tmpPreMid = null;
        } else {
          _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
        }
        _item.setPreMid(_tmpPreMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateTime(final String mid, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex++;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTime.release(_stmt);
    }
  }

  @Override
  public void updateAckSendMsg(final String mid, final Integer targetsNum, final String time, final String order, final Integer status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAckSendMsg.acquire();
    int _argIndex = 1;
    if (targetsNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, targetsNum);
    }
    _argIndex++;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    _argIndex++;
    if (order == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, order);
    }
    _argIndex++;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex++;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAckSendMsg.release(_stmt);
    }
  }

  @Override
  public void updateRedStatus(final String mid, final int redStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRedStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, redStatus);
    _argIndex++;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRedStatus.release(_stmt);
    }
  }

  @Override
  public void updateRedStatusByRedId(final String chatId, final String redId, final int redStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRedStatusByRedId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, redStatus);
    _argIndex++;
    if (redId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, redId);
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
      __preparedStmtOfUpdateRedStatusByRedId.release(_stmt);
    }
  }

  @Override
  public void clearPreMid(final String mid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPreMid.acquire();
    int _argIndex = 1;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPreMid.release(_stmt);
    }
  }

  @Override
  public void clearAtMe(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAtMe.acquire();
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
      __preparedStmtOfClearAtMe.release(_stmt);
    }
  }

  @Override
  public void updateAtReadInfo(final String mid, final String atReadMsg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAtReadInfo.acquire();
    int _argIndex = 1;
    if (atReadMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, atReadMsg);
    }
    _argIndex++;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAtReadInfo.release(_stmt);
    }
  }

  @Override
  public void updateHandleStateAllReadByUnRead(final String chat_id, final int handle_state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHandleStateAllReadByUnRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, handle_state);
    _argIndex++;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHandleStateAllReadByUnRead.release(_stmt);
    }
  }

  @Override
  public void updateHandleStateReadByType(final String chat_id, final int handle_state, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHandleStateReadByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, handle_state);
    _argIndex++;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, type);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHandleStateReadByType.release(_stmt);
    }
  }

  /**
   * Messages still sending (send_state 0) become failed (1); chatId goes to LIKE.
   */
  @Override
  public void updateHistoryFailure(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistoryFailure.acquire();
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
      __preparedStmtOfUpdateHistoryFailure.release(_stmt);
    }
  }

  @Override
  public List<ImMessageEntity> searchMsg(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndex(_cursor, "mid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chat_id");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndex(_cursor, "sender_uid");
      final int _cursorIndexOfSenderDid = CursorUtil.getColumnIndex(_cursor, "sender_did");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndex(_cursor, "sender_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndex(_cursor, "local_send_time");
      final int _cursorIndexOfServerSendTime = CursorUtil.getColumnIndex(_cursor, "server_send_time");
      final int _cursorIndexOfServerSendOrder = CursorUtil.getColumnIndex(_cursor, "server_send_order");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndex(_cursor, "send_state");
      final int _cursorIndexOfTargetsNum = CursorUtil.getColumnIndex(_cursor, "targets_num");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndex(_cursor, "read_num");
      final int _cursorIndexOfHandleState = CursorUtil.getColumnIndex(_cursor, "handle_state");
      final int _cursorIndexOfPlayNum = CursorUtil.getColumnIndex(_cursor, "play_num");
      final int _cursorIndexOfHandlePlayState = CursorUtil.getColumnIndex(_cursor, "handle_play_state");
      final int _cursorIndexOfIsAtMe = CursorUtil.getColumnIndex(_cursor, "is_at_me");
      final int _cursorIndexOfAtStateMsg = CursorUtil.getColumnIndex(_cursor, "at_state_msg");
      final int _cursorIndexOfExtLocalContent = CursorUtil.getColumnIndex(_cursor, "ext_local_content");
      final int _cursorIndexOfOriginalMsgId = CursorUtil.getColumnIndex(_cursor, "original_msg_id");
      final int _cursorIndexOfRepliedMsgId = CursorUtil.getColumnIndex(_cursor, "replied_msg_id");
      final int _cursorIndexOfRepliedMsgSenderName = CursorUtil.getColumnIndex(_cursor, "replied_msg_sender_name");
      final int _cursorIndexOfRepliedMsgData = CursorUtil.getColumnIndex(_cursor, "replied_msg_data");
      final int _cursorIndexOfRepliedMsgType = CursorUtil.getColumnIndex(_cursor, "replied_msg_type");
      final int _cursorIndexOfRepliedReminderId = CursorUtil.getColumnIndex(_cursor, "replied_reminder_id");
      final int _cursorIndexOfRepliedReminderData = CursorUtil.getColumnIndex(_cursor, "replied_reminder_data");
      final int _cursorIndexOfRepliedReminderType = CursorUtil.getColumnIndex(_cursor, "replied_reminder_type");
      final int _cursorIndexOfRepliedReminderSenderName = CursorUtil.getColumnIndex(_cursor, "replied_reminder_sender_name");
      final int _cursorIndexOfReplyReminderReceiver = CursorUtil.getColumnIndex(_cursor, "reply_reminder_receiver");
      final int _cursorIndexOfDeleteMsg = CursorUtil.getColumnIndex(_cursor, "delete_msg");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndex(_cursor, "red_envelope_id");
      final int _cursorIndexOfRedEnvelopeSendType = CursorUtil.getColumnIndex(_cursor, "red_envelope_send_type");
      final int _cursorIndexOfRedEnvelopeStatus = CursorUtil.getColumnIndex(_cursor, "red_envelope_status");
      final int _cursorIndexOfRedEnvelopeSendTime = CursorUtil.getColumnIndex(_cursor, "red_envelope_send_time");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndex(_cursor, "red_envelope_type");
      final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndex(_cursor, "total_money");
      final int _cursorIndexOfDbTime = CursorUtil.getColumnIndex(_cursor, "dbTime");
      final int _cursorIndexOfPreMid = CursorUtil.getColumnIndex(_cursor, "pre_mid");
      final List<ImMessageEntity> _result = new ArrayList<ImMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessageEntity _item;
        _item = new ImMessageEntity();
        if (_cursorIndexOfMid != -1) {
          final String _tmpMid;
          if (_cursor.isNull(_cursorIndexOfMid)) {
            _tmpMid = null;
          } else {
            _tmpMid = _cursor.getString(_cursorIndexOfMid);
          }
          _item.setMid(_tmpMid);
        }
        if (_cursorIndexOfChatId != -1) {
          final String _tmpChatId;
          if (_cursor.isNull(_cursorIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
          }
          _item.setChatId(_tmpChatId);
        }
        if (_cursorIndexOfSenderUid != -1) {
          final String _tmpSenderUid;
          if (_cursor.isNull(_cursorIndexOfSenderUid)) {
            _tmpSenderUid = null;
          } else {
            _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
          }
          _item.setSenderUid(_tmpSenderUid);
        }
        if (_cursorIndexOfSenderDid != -1) {
          final String _tmpSenderDid;
          if (_cursor.isNull(_cursorIndexOfSenderDid)) {
            _tmpSenderDid = null;
          } else {
            _tmpSenderDid = _cursor.getString(_cursorIndexOfSenderDid);
          }
          _item.setSenderDid(_tmpSenderDid);
        }
        if (_cursorIndexOfSenderName != -1) {
          final String _tmpSenderName;
          if (_cursor.isNull(_cursorIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
          }
          _item.setSenderName(_tmpSenderName);
        }
        if (_cursorIndexOfType != -1) {
          final Integer _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getInt(_cursorIndexOfType);
          }
          _item.setType(_tmpType);
        }
        if (_cursorIndexOfContent != -1) {
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          _item.setContent(_tmpContent);
        }
        if (_cursorIndexOfLocalSendTime != -1) {
          final Long _tmpLocalSendTime;
          if (_cursor.isNull(_cursorIndexOfLocalSendTime)) {
            _tmpLocalSendTime = null;
          } else {
            _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
          }
          _item.setLocalSendTime(_tmpLocalSendTime);
        }
        if (_cursorIndexOfServerSendTime != -1) {
          final Long _tmpServerSendTime;
          if (_cursor.isNull(_cursorIndexOfServerSendTime)) {
            _tmpServerSendTime = null;
          } else {
            _tmpServerSendTime = _cursor.getLong(_cursorIndexOfServerSendTime);
          }
          _item.setServerSendTime(_tmpServerSendTime);
        }
        if (_cursorIndexOfServerSendOrder != -1) {
          final String _tmpServerSendOrder;
          if (_cursor.isNull(_cursorIndexOfServerSendOrder)) {
            _tmpServerSendOrder = null;
          } else {
            _tmpServerSendOrder = _cursor.getString(_cursorIndexOfServerSendOrder);
          }
          _item.setServerSendOrder(_tmpServerSendOrder);
        }
        if (_cursorIndexOfSendState != -1) {
          final Integer _tmpSendState;
          if (_cursor.isNull(_cursorIndexOfSendState)) {
            _tmpSendState = null;
          } else {
            _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
          }
          _item.setSendState(_tmpSendState);
        }
        if (_cursorIndexOfTargetsNum != -1) {
          final Integer _tmpTargetsNum;
          if (_cursor.isNull(_cursorIndexOfTargetsNum)) {
            _tmpTargetsNum = null;
          } else {
            _tmpTargetsNum = _cursor.getInt(_cursorIndexOfTargetsNum);
          }
          _item.setTargetsNum(_tmpTargetsNum);
        }
        if (_cursorIndexOfReadNum != -1) {
          final Integer _tmpReadNum;
          if (_cursor.isNull(_cursorIndexOfReadNum)) {
            _tmpReadNum = null;
          } else {
            _tmpReadNum = _cursor.getInt(_cursorIndexOfReadNum);
          }
          _item.setReadNum(_tmpReadNum);
        }
        if (_cursorIndexOfHandleState != -1) {
          final Integer _tmpHandleState;
          if (_cursor.isNull(_cursorIndexOfHandleState)) {
            _tmpHandleState = null;
          } else {
            _tmpHandleState = _cursor.getInt(_cursorIndexOfHandleState);
          }
          _item.setHandleState(_tmpHandleState);
        }
        if (_cursorIndexOfPlayNum != -1) {
          final Integer _tmpPlayNum;
          if (_cursor.isNull(_cursorIndexOfPlayNum)) {
            _tmpPlayNum = null;
          } else {
            _tmpPlayNum = _cursor.getInt(_cursorIndexOfPlayNum);
          }
          _item.setPlayNum(_tmpPlayNum);
        }
        if (_cursorIndexOfHandlePlayState != -1) {
          final Integer _tmpHandlePlayState;
          if (_cursor.isNull(_cursorIndexOfHandlePlayState)) {
            _tmpHandlePlayState = null;
          } else {
            _tmpHandlePlayState = _cursor.getInt(_cursorIndexOfHandlePlayState);
          }
          _item.setHandlePlayState(_tmpHandlePlayState);
        }
        if (_cursorIndexOfIsAtMe != -1) {
          final Integer _tmpIsAtMe;
          if (_cursor.isNull(_cursorIndexOfIsAtMe)) {
            _tmpIsAtMe = null;
          } else {
            _tmpIsAtMe = _cursor.getInt(_cursorIndexOfIsAtMe);
          }
          _item.setAtMe(_tmpIsAtMe);
        }
        if (_cursorIndexOfAtStateMsg != -1) {
          final String _tmpAtStateMsg;
          if (_cursor.isNull(_cursorIndexOfAtStateMsg)) {
            _tmpAtStateMsg = null;
          } else {
            _tmpAtStateMsg = _cursor.getString(_cursorIndexOfAtStateMsg);
          }
          _item.setAtStateMsg(_tmpAtStateMsg);
        }
        if (_cursorIndexOfExtLocalContent != -1) {
          final String _tmpExtLocalContent;
          if (_cursor.isNull(_cursorIndexOfExtLocalContent)) {
            _tmpExtLocalContent = null;
          } else {
            _tmpExtLocalContent = _cursor.getString(_cursorIndexOfExtLocalContent);
          }
          _item.setExtLocalContent(_tmpExtLocalContent);
        }
        if (_cursorIndexOfOriginalMsgId != -1) {
          final String _tmpOriginalMsgId;
          if (_cursor.isNull(_cursorIndexOfOriginalMsgId)) {
            _tmpOriginalMsgId = null;
          } else {
            _tmpOriginalMsgId = _cursor.getString(_cursorIndexOfOriginalMsgId);
          }
          _item.setOriginalMsgId(_tmpOriginalMsgId);
        }
        if (_cursorIndexOfRepliedMsgId != -1) {
          final String _tmpRepliedMsgId;
          if (_cursor.isNull(_cursorIndexOfRepliedMsgId)) {
            _tmpRepliedMsgId = null;
          } else {
            _tmpRepliedMsgId = _cursor.getString(_cursorIndexOfRepliedMsgId);
          }
          _item.setRepliedMsgId(_tmpRepliedMsgId);
        }
        if (_cursorIndexOfRepliedMsgSenderName != -1) {
          final String _tmpRepliedMsgSenderName;
          if (_cursor.isNull(_cursorIndexOfRepliedMsgSenderName)) {
            _tmpRepliedMsgSenderName = null;
          } else {
            _tmpRepliedMsgSenderName = _cursor.getString(_cursorIndexOfRepliedMsgSenderName);
          }
          _item.setRepliedMsgSenderName(_tmpRepliedMsgSenderName);
        }
        if (_cursorIndexOfRepliedMsgData != -1) {
          final String _tmpRepliedMsgData;
          if (_cursor.isNull(_cursorIndexOfRepliedMsgData)) {
            _tmpRepliedMsgData = null;
          } else {
            _tmpRepliedMsgData = _cursor.getString(_cursorIndexOfRepliedMsgData);
          }
          _item.setRepliedMsgData(_tmpRepliedMsgData);
        }
        if (_cursorIndexOfRepliedMsgType != -1) {
          final Integer _tmpRepliedMsgType;
          if (_cursor.isNull(_cursorIndexOfRepliedMsgType)) {
            _tmpRepliedMsgType = null;
          } else {
            _tmpRepliedMsgType = _cursor.getInt(_cursorIndexOfRepliedMsgType);
          }
          _item.setRepliedMsgType(_tmpRepliedMsgType);
        }
        if (_cursorIndexOfRepliedReminderId != -1) {
          final String _tmpRepliedReminderId;
          if (_cursor.isNull(_cursorIndexOfRepliedReminderId)) {
            _tmpRepliedReminderId = null;
          } else {
            _tmpRepliedReminderId = _cursor.getString(_cursorIndexOfRepliedReminderId);
          }
          _item.setRepliedReminderId(_tmpRepliedReminderId);
        }
        if (_cursorIndexOfRepliedReminderData != -1) {
          final String _tmpRepliedReminderData;
          if (_cursor.isNull(_cursorIndexOfRepliedReminderData)) {
            _tmpRepliedReminderData = null;
          } else {
            _tmpRepliedReminderData = _cursor.getString(_cursorIndexOfRepliedReminderData);
          }
          _item.setRepliedReminderData(_tmpRepliedReminderData);
        }
        if (_cursorIndexOfRepliedReminderType != -1) {
          final Integer _tmpRepliedReminderType;
          if (_cursor.isNull(_cursorIndexOfRepliedReminderType)) {
            _tmpRepliedReminderType = null;
          } else {
            _tmpRepliedReminderType = _cursor.getInt(_cursorIndexOfRepliedReminderType);
          }
          _item.setRepliedReminderType(_tmpRepliedReminderType);
        }
        if (_cursorIndexOfRepliedReminderSenderName != -1) {
          final String _tmpRepliedReminderSenderName;
          if (_cursor.isNull(_cursorIndexOfRepliedReminderSenderName)) {
            _tmpRepliedReminderSenderName = null;
          } else {
            _tmpRepliedReminderSenderName = _cursor.getString(_cursorIndexOfRepliedReminderSenderName);
          }
          _item.setRepliedReminderSenderName(_tmpRepliedReminderSenderName);
        }
        if (_cursorIndexOfReplyReminderReceiver != -1) {
          final String _tmpReplyReminderReceiver;
          if (_cursor.isNull(_cursorIndexOfReplyReminderReceiver)) {
            _tmpReplyReminderReceiver = null;
          } else {
            _tmpReplyReminderReceiver = _cursor.getString(_cursorIndexOfReplyReminderReceiver);
          }
          _item.setReplyReminderReceiver(_tmpReplyReminderReceiver);
        }
        if (_cursorIndexOfDeleteMsg != -1) {
          final Integer _tmpDeleteMsg;
          if (_cursor.isNull(_cursorIndexOfDeleteMsg)) {
            _tmpDeleteMsg = null;
          } else {
            _tmpDeleteMsg = _cursor.getInt(_cursorIndexOfDeleteMsg);
          }
          _item.setDeleteMsg(_tmpDeleteMsg);
        }
        if (_cursorIndexOfDesc != -1) {
          final String _tmpDesc;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
          }
          _item.setDesc(_tmpDesc);
        }
        if (_cursorIndexOfRedEnvelopeId != -1) {
          final String _tmpRedEnvelopeId;
          if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
            _tmpRedEnvelopeId = null;
          } else {
            _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
          }
          _item.setRedEnvelopeId(_tmpRedEnvelopeId);
        }
        if (_cursorIndexOfRedEnvelopeSendType != -1) {
          final Integer _tmpRedEnvelopeSendType;
          if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendType)) {
            _tmpRedEnvelopeSendType = null;
          } else {
            _tmpRedEnvelopeSendType = _cursor.getInt(_cursorIndexOfRedEnvelopeSendType);
          }
          _item.setRedEnvelopeSendType(_tmpRedEnvelopeSendType);
        }
        if (_cursorIndexOfRedEnvelopeStatus != -1) {
          final Integer _tmpRedEnvelopeStatus;
          if (_cursor.isNull(_cursorIndexOfRedEnvelopeStatus)) {
            _tmpRedEnvelopeStatus = null;
          } else {
            _tmpRedEnvelopeStatus = _cursor.getInt(_cursorIndexOfRedEnvelopeStatus);
          }
          _item.setRedEnvelopeStatus(_tmpRedEnvelopeStatus);
        }
        if (_cursorIndexOfRedEnvelopeSendTime != -1) {
          final Long _tmpRedEnvelopeSendTime;
          if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendTime)) {
            _tmpRedEnvelopeSendTime = null;
          } else {
            _tmpRedEnvelopeSendTime = _cursor.getLong(_cursorIndexOfRedEnvelopeSendTime);
          }
          _item.setRedEnvelopeSendTime(_tmpRedEnvelopeSendTime);
        }
        if (_cursorIndexOfRedEnvelopeType != -1) {
          final Integer _tmpRedEnvelopeType;
          if (_cursor.isNull(_cursorIndexOfRedEnvelopeType)) {
            _tmpRedEnvelopeType = null;
          } else {
            _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
          }
          _item.setRedEnvelopeType(_tmpRedEnvelopeType);
        }
        if (_cursorIndexOfTotalMoney != -1) {
          final Float _tmpTotalMoney;
          if (_cursor.isNull(_cursorIndexOfTotalMoney)) {
            _tmpTotalMoney = null;
          } else {
            _tmpTotalMoney = _cursor.getFloat(_cursorIndexOfTotalMoney);
          }
          _item.setTotalMoney(_tmpTotalMoney);
        }
        if (_cursorIndexOfDbTime != -1) {
          final Long _tmpDbTime;
          if (_cursor.isNull(_cursorIndexOfDbTime)) {
            _tmpDbTime = null;
          } else {
            _tmpDbTime = _cursor.getLong(_cursorIndexOfDbTime);
          }
          _item.setDbTime(_tmpDbTime);
        }
        if (_cursorIndexOfPreMid != -1) {
          final String _tmpPreMid;
          if (_cursor.isNull(_cursorIndexOfPreMid)) {
            _tmpPreMid = null;
          } else {
            _tmpPreMid = _cursor.getString(_cursorIndexOfPreMid);
          }
          _item.setPreMid(_tmpPreMid);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
