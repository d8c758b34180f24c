/*
 * Creates, checks, clears and watches the sixteen SQLite tables of the messaging store, and hands
 * out DAO objects built on demand. Room calls createOpenHelper to get a SQLite helper whose
 * callback runs the schema work when the file is created, migrated or opened. onOpen stores the
 * open database and starts the invalidation tracker, which watches the same sixteen tables. The
 * DAO accessors depend only on this database instance and keep one object each. The CREATE
 * statements, the column maps in onValidateSchema and the table lists must change together, or
 * opening the file fails the schema check.
 */
package com.zaldario.jim.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zaldario.jim.data.db.dao.ImAckRecordDao;
import com.zaldario.jim.data.db.dao.ImAckRecordDao_Impl;
import com.zaldario.jim.data.db.dao.ImChatDao;
import com.zaldario.jim.data.db.dao.ImChatDao_Impl;
import com.zaldario.jim.data.db.dao.ImChatExtConfigDao;
import com.zaldario.jim.data.db.dao.ImChatExtConfigDao_Impl;
import com.zaldario.jim.data.db.dao.ImChatMemberDao;
import com.zaldario.jim.data.db.dao.ImChatMemberDao_Impl;
import com.zaldario.jim.data.db.dao.ImMessageDao;
import com.zaldario.jim.data.db.dao.ImMessageDao_Impl;
import com.zaldario.jim.data.db.dao.ImMessageExpressionDao;
import com.zaldario.jim.data.db.dao.ImMessageExpressionDao_Impl;
import com.zaldario.jim.data.db.dao.ImPlayReportDao;
import com.zaldario.jim.data.db.dao.ImPlayReportDao_Impl;
import com.zaldario.jim.data.db.dao.ImReadReportDao;
import com.zaldario.jim.data.db.dao.ImReadReportDao_Impl;
import com.zaldario.jim.data.db.dao.ImRedReceiverDao;
import com.zaldario.jim.data.db.dao.ImRedReceiverDao_Impl;
import com.zaldario.jim.data.db.dao.ImReminderAtDetailsDao;
import com.zaldario.jim.data.db.dao.ImReminderAtDetailsDao_Impl;
import com.zaldario.jim.data.db.dao.ImReminderDao;
import com.zaldario.jim.data.db.dao.ImReminderDao_Impl;
import com.zaldario.jim.data.db.dao.ImReminderReadReportDao;
import com.zaldario.jim.data.db.dao.ImReminderReadReportDao_Impl;
import com.zaldario.jim.data.db.dao.ImSentAtDetailDao;
import com.zaldario.jim.data.db.dao.ImSentAtDetailDao_Impl;
import com.zaldario.jim.data.db.dao.SearchRecordDao;
import com.zaldario.jim.data.db.dao.SearchRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose abstract DAO accessors from IMDatabase are filled in here. Each cached
 * DAO field below starts null and is set at most once by its accessor while holding this object's
 * lock. After that, it is read without locking. The unchecked-warning suppression covers the whole
 * class.
 */
@SuppressWarnings("unchecked")
public final class IMDatabase_Impl extends IMDatabase {
  /**
   * Cached by imChatDao. It is volatile so that a thread reading it outside the lock sees a fully
   * built instance once another thread has assigned it inside the lock.
   */
  private volatile ImChatDao _imChatDao;

  /**
   * Cached by imChatExtConfigDao. It stays null until that accessor is first called.
   */
  private volatile ImChatExtConfigDao _imChatExtConfigDao;

  /**
   * Cached by imChatMemberDao, with the same volatile publication as the chat DAO field.
   */
  private volatile ImChatMemberDao _imChatMemberDao;

  /**
   * Cached by imMessageDao. It is created on first use, not when the database is constructed.
   */
  private volatile ImMessageDao _imMessageDao;

  /**
   * Cached by imMessageExpressionDao.
   */
  private volatile ImMessageExpressionDao _imMessageExpressionDao;

  /**
   * Cached by imReminderDao.
   */
  private volatile ImReminderDao _imReminderDao;

  /**
   * Cached by imReminderReadReportDao.
   */
  private volatile ImReminderReadReportDao _imReminderReadReportDao;

  /**
   * Cached by imReminderAtDetailsDao. The field type is the plural-named interface, matching the
   * accessor.
   */
  private volatile ImReminderAtDetailsDao _imReminderAtDetailsDao;

  /**
   * Cached by imAckRecordDao.
   */
  private volatile ImAckRecordDao _imAckRecordDao;

  /**
   * Cached by imSentAtDetailDao.
   */
  private volatile ImSentAtDetailDao _imSentAtDetailDao;

  /**
   * Cached by imRedReceiverDao.
   */
  private volatile ImRedReceiverDao _imRedReceiverDao;

  /**
   * Cached by imReadReportDao.
   */
  private volatile ImReadReportDao _imReadReportDao;

  /**
   * Cached by searchRecordDao.
   */
  private volatile SearchRecordDao _searchRecordDao;

  /**
   * Cached by imPlayReportDao, the last of the fourteen lazily built DAOs.
   */
  private volatile ImPlayReportDao _imPlayReportDao;

  /**
   * Builds the helper Room uses to open the database file. A RoomOpenHelper callback wraps the
   * schema delegate defined inline, plus two hash strings, and the factory from the configuration
   * turns context, name and callback into the actual helper. The delegate methods run only when
   * the returned helper opens the database, not while this method runs.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The argument 1 is the schema version this delegate describes, and an on-disk version
    // different from it makes RoomOpenHelper look for migrations in the configuration. After the
    // delegate come the identity hash and the legacy hash. The first is the same string that
    // createAllTables writes into room_master_table, so the two must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a new database file. Each statement uses IF NOT EXISTS, so running it over a
      // partly built file skips tables and indices already present instead of failing. Every table
      // here must agree column for column with its map in onValidateSchema, including NOT NULL
      // flags and primary-key order.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // id is an AUTOINCREMENT integer key, so SQLite assigns it on insert and does not reuse
        // the ids of deleted rows. id is the only NOT NULL column; every other call field may be
        // stored as NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `record_user_id` TEXT, `record_username` TEXT, `record_avatar` TEXT, `record_phone_number` TEXT, `record_bp_id` INTEGER, `record_bp_name` TEXT, `record_dept_name` TEXT, `record_post_name` TEXT, `record_call_state` INTEGER, `record_call_type` INTEGER, `record_type` INTEGER, `call_date` INTEGER, `call_total_time` INTEGER, `dbTime` INTEGER)");
        // chat_id is the text primary key. isAtMe is the only other NOT NULL column, so an insert
        // into im_chat must give it a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_chat` (`chat_id` TEXT NOT NULL, `name` TEXT, `pic` TEXT, `type` INTEGER, `bp_id` TEXT, `top_time` INTEGER, `unread_num` INTEGER, `notify_state` INTEGER, `state` INTEGER, `forbiden_status` INTEGER, `admin_at_all` INTEGER, `admin_update_base` INTEGER, `newer_access_num` INTEGER, `need_verify` INTEGER, `member_state` INTEGER, `group_type` INTEGER, `notify_type` TEXT, `create_time` INTEGER, `dbTime` INTEGER, `start_mid` TEXT, `draft` TEXT, `lastShow` TEXT, `isAtMe` INTEGER NOT NULL, `unReadTarget` INTEGER, PRIMARY KEY(`chat_id`))");
        // Secondary index on chat_id. onValidateSchema expects it under the name chat_index, so
        // renaming it here alone would fail validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `chat_index` ON `im_chat` (`chat_id`)");
        // The composite key (chat_id, key) allows one value per key per chat, and a second row
        // with the same pair conflicts with the first. chat_id, key and value are NOT NULL, while
        // dbTime may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_chat_ext_config` (`chat_id` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `dbTime` INTEGER, PRIMARY KEY(`chat_id`, `key`))");
        // Index on chat_id, the leading key column, expected by name in validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `chat_ext_config_index` ON `im_chat_ext_config` (`chat_id`)");
        // Members are keyed by chat plus uid, so the same uid can appear in many chats but only
        // once per chat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_chat_member` (`chat_id` TEXT NOT NULL, `uid` TEXT NOT NULL, `nick_name` TEXT, `user_full_name` TEXT, `head_portrait` TEXT, `role` INTEGER, `forbiden_status` INTEGER, `forbiden_expired_time` INTEGER, `user_full_name_pinyin` TEXT, `status` INTEGER, PRIMARY KEY(`chat_id`, `uid`))");
        // Index over both key columns in key order. Validation expects ascending order on each.
        db.execSQL("CREATE INDEX IF NOT EXISTS `chat_member_index` ON `im_chat_member` (`chat_id`, `uid`)");
        // Thirty-nine columns keyed by mid. Only mid is NOT NULL, so every other message field may
        // be NULL. total_money is the single REAL column in the whole schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_message` (`mid` TEXT NOT NULL, `chat_id` TEXT, `sender_uid` TEXT, `sender_did` TEXT, `sender_name` TEXT, `type` INTEGER, `content` TEXT, `local_send_time` INTEGER, `server_send_time` INTEGER, `server_send_order` TEXT, `send_state` INTEGER, `targets_num` INTEGER, `read_num` INTEGER, `handle_state` INTEGER, `play_num` INTEGER, `handle_play_state` INTEGER, `is_at_me` INTEGER, `at_state_msg` TEXT, `ext_local_content` TEXT, `original_msg_id` TEXT, `replied_msg_id` TEXT, `replied_msg_sender_name` TEXT, `replied_msg_data` TEXT, `replied_msg_type` INTEGER, `replied_reminder_id` TEXT, `replied_reminder_data` TEXT, `replied_reminder_type` INTEGER, `replied_reminder_sender_name` TEXT, `reply_reminder_receiver` TEXT, `delete_msg` INTEGER, `desc` TEXT, `red_envelope_id` TEXT, `red_envelope_send_type` INTEGER, `red_envelope_status` INTEGER, `red_envelope_send_time` INTEGER, `red_envelope_type` INTEGER, `total_money` REAL, `dbTime` INTEGER, `pre_mid` TEXT, PRIMARY KEY(`mid`))");
        // Index on mid, named message_index in the validation set.
        db.execSQL("CREATE INDEX IF NOT EXISTS `message_index` ON `im_message` (`mid`)");
        // Index on chat_id under the name idx_uid_chatId. Validation looks it up by that exact
        // name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_uid_chatId` ON `im_message` (`chat_id`)");
        // Keyed by exp_mid. mid and chat_id are also NOT NULL, so each row must carry values for
        // both even though they are outside the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_message_expression` (`exp_mid` TEXT NOT NULL, `mid` TEXT NOT NULL, `sender_uid` TEXT, `sender_name` TEXT, `content` TEXT, `create_time` INTEGER, `chat_id` TEXT NOT NULL, `dbTime` INTEGER, PRIMARY KEY(`exp_mid`))");
        // Index on the key column exp_mid.
        db.execSQL("CREATE INDEX IF NOT EXISTS `message_expression_index` ON `im_message_expression` (`exp_mid`)");
        // Second index, on mid, named message_expression_index_2. A file that lacks it fails
        // validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `message_expression_index_2` ON `im_message_expression` (`mid`)");
        // Keyed by (mid, receiver_uid), so there is one row per receiver per mid. red_envelope_id
        // is nullable and outside the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_msg_red_envelope_receiver` (`mid` TEXT NOT NULL, `red_envelope_id` TEXT, `receiver_uid` TEXT NOT NULL, `receiver_name` TEXT, `dbTime` INTEGER, `pic` TEXT, PRIMARY KEY(`mid`, `receiver_uid`))");
        // Index on mid, the leading key column.
        db.execSQL("CREATE INDEX IF NOT EXISTS `red_envelope_receiver` ON `im_msg_red_envelope_receiver` (`mid`)");
        // Unlike im_read_report, this table's key is mid alone, so a second row for the same mid
        // collides with the first whatever its reporter_uid. All three columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_play_report` (`mid` TEXT NOT NULL, `reporter_uid` TEXT NOT NULL, `dbTime` INTEGER NOT NULL, PRIMARY KEY(`mid`))");
        // Keyed by (mid, reporter_uid), allowing one row per reporter per mid. dbTime is NOT NULL
        // here as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_read_report` (`mid` TEXT NOT NULL, `reporter_uid` TEXT NOT NULL, `dbTime` INTEGER NOT NULL, PRIMARY KEY(`mid`, `reporter_uid`))");
        // Index on mid for the read-report table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `read_report_index` ON `im_read_report` (`mid`)");
        // Keyed by reminder_id. mid and chat_id are plain nullable columns with no index of their
        // own.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_reminder` (`reminder_id` TEXT NOT NULL, `sender_uid` TEXT, `sender_did` TEXT, `sender_name` TEXT, `create_time` INTEGER, `text` TEXT, `channel` INTEGER, `status` INTEGER, `handle_state` INTEGER, `mid` TEXT, `chat_id` TEXT, `dbTime` INTEGER, PRIMARY KEY(`reminder_id`))");
        // Index on the key column reminder_id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `reminder_index` ON `im_reminder` (`reminder_id`)");
        // Keyed by (reminder_id, target_uid), so the same target can appear once per reminder.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_reminder_at_detail` (`reminder_id` TEXT NOT NULL, `target_uid` TEXT NOT NULL, `target_name` TEXT, `dbTime` INTEGER, PRIMARY KEY(`reminder_id`, `target_uid`))");
        // Index on reminder_id, the leading key column.
        db.execSQL("CREATE INDEX IF NOT EXISTS `reminder_at_detail_index` ON `im_reminder_at_detail` (`reminder_id`)");
        // Keyed by (reminder_id, reporter_uid). dbTime is nullable here, unlike in im_read_report.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_reminder_read_report` (`reminder_id` TEXT NOT NULL, `reporter_uid` TEXT NOT NULL, `dbTime` INTEGER, PRIMARY KEY(`reminder_id`, `reporter_uid`))");
        // Index on reminder_id for the reminder read reports.
        db.execSQL("CREATE INDEX IF NOT EXISTS `reminder_read_report_index` ON `im_reminder_read_report` (`reminder_id`)");
        // Keyed by report_id. bp_id has INTEGER affinity here, whereas im_chat declares its bp_id
        // as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_report_data` (`report_id` TEXT NOT NULL, `bp_id` INTEGER, `type` INTEGER, `content` TEXT, `dbTime` INTEGER, PRIMARY KEY(`report_id`))");
        // Index on report_id, expected by name in validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `report_data_index` ON `im_report_data` (`report_id`)");
        // Keyed by (mid, target_uid), with a nullable target_name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_sent_at_detail` (`mid` TEXT NOT NULL, `target_uid` TEXT NOT NULL, `target_name` TEXT, `dbTime` INTEGER, PRIMARY KEY(`mid`, `target_uid`))");
        // Index on mid for the sent detail rows.
        db.execSQL("CREATE INDEX IF NOT EXISTS `sent_at_detail_index` ON `im_sent_at_detail` (`mid`)");
        // The second AUTOINCREMENT table, with id as its only NOT NULL column. No index is
        // created, matching the empty index set expected in validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerUid` TEXT, `search_type` INTEGER, `search_content` TEXT, `target_uid` TEXT, `chat_id` TEXT, `chat_type` TEXT, `name` TEXT, `pic` TEXT, `group_type` TEXT, `create_time` INTEGER, `dbTime` INTEGER)");
        // Every column is NOT NULL, and mid is the sole key, so there is one row per mid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_ack_record` (`mid` TEXT NOT NULL, `action` TEXT NOT NULL, `request` TEXT NOT NULL, `json` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`mid`))");
        // Room's own bookkeeping table, created after the entity tables. It holds a single row at
        // id 42.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42 even if the statement runs twice.
        // RoomOpenHelper reads this row on later opens and compares it with the identity hash it
        // was given, so changing one string without the other makes Room reject the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24a1a44c881d5e4de3a8afda0db6585d')");
      }

      // Drops the sixteen entity tables when Room falls back to rebuilding the file.
      // room_master_table is left in place. IF EXISTS lets this run against a file where some
      // tables were never created. Callbacks are told only after the drops, so they see the tables
      // already gone.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `call_record`");
        db.execSQL("DROP TABLE IF EXISTS `im_chat`");
        db.execSQL("DROP TABLE IF EXISTS `im_chat_ext_config`");
        db.execSQL("DROP TABLE IF EXISTS `im_chat_member`");
        db.execSQL("DROP TABLE IF EXISTS `im_message`");
        db.execSQL("DROP TABLE IF EXISTS `im_message_expression`");
        db.execSQL("DROP TABLE IF EXISTS `im_msg_red_envelope_receiver`");
        db.execSQL("DROP TABLE IF EXISTS `im_play_report`");
        db.execSQL("DROP TABLE IF EXISTS `im_read_report`");
        db.execSQL("DROP TABLE IF EXISTS `im_reminder`");
        db.execSQL("DROP TABLE IF EXISTS `im_reminder_at_detail`");
        db.execSQL("DROP TABLE IF EXISTS `im_reminder_read_report`");
        db.execSQL("DROP TABLE IF EXISTS `im_report_data`");
        db.execSQL("DROP TABLE IF EXISTS `im_sent_at_detail`");
        db.execSQL("DROP TABLE IF EXISTS `search_record`");
        db.execSQL("DROP TABLE IF EXISTS `im_ack_record`");
        // mCallbacks may be null when none were registered, hence the check before looping. The
        // size is read once before the loop, so a callback added during notification is not called
        // in this pass.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the registered callbacks, in
      // list order.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // The null check guards against a database opened with no callbacks, the same as in
        // dropAllTables and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Order matters here. mDatabase is assigned first, so the invalidation tracker and any
      // callback that queries through this database find an open connection. The tracker then sets
      // up its tracking on this connection before user callbacks run.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        mDatabase = db;
        // Must follow the assignment above and come before the callbacks. A callback that writes
        // rows would otherwise change tables before change tracking is in place.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration and removes Room's FTS sync triggers through DBUtil.
      // onPostMigrate below adds nothing back.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the live schema with the expected one, one table at a time in a fixed order. For
      // each table it builds a TableInfo from column, foreign-key and index sets written out here,
      // and reads the actual TableInfo from SQLite. It returns a failed result at the first table
      // whose two infos differ. Success is reached only when all sixteen match, so a mismatch in
      // an early table hides any later ones from the message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // Map capacity equals the column count, 16 here. In each Column the boolean means NOT
        // NULL, and the number is the 1-based position in the primary key, with 0 meaning outside
        // it. The null means no default value.
        final HashMap<String, TableInfo.Column> _columnsCallRecord = new HashMap<String, TableInfo.Column>(16);
        // id is the only NOT NULL column and sits at key position 1, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in the CREATE statement.
        _columnsCallRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_user_id", new TableInfo.Column("record_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_username", new TableInfo.Column("record_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_avatar", new TableInfo.Column("record_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_phone_number", new TableInfo.Column("record_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_bp_id", new TableInfo.Column("record_bp_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_bp_name", new TableInfo.Column("record_bp_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_dept_name", new TableInfo.Column("record_dept_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_post_name", new TableInfo.Column("record_post_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_call_state", new TableInfo.Column("record_call_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_call_type", new TableInfo.Column("record_call_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("record_type", new TableInfo.Column("record_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("call_date", new TableInfo.Column("call_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallRecord.put("call_total_time", new TableInfo.Column("call_total_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dbTime is nullable here, as it is in most tables. im_play_report and im_read_report are
        // the ones that mark it NOT NULL.
        _columnsCallRecord.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares a foreign key, so every foreign-key set built in this
        // method stays empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallRecord = new HashSet<TableInfo.ForeignKey>(0);
        // call_record has no index, so the expected index set is empty.
        final HashSet<TableInfo.Index> _indicesCallRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallRecord = new TableInfo("call_record", _columnsCallRecord, _foreignKeysCallRecord, _indicesCallRecord);
        // Reads the columns, keys and indices of the table as it exists in the open file. A table
        // missing from the file yields an info without these columns, which fails the comparison.
        final TableInfo _existingCallRecord = TableInfo.read(db, "call_record");
        // TableInfo.equals compares the table name, columns and foreign keys, and compares indices
        // when both sides carry index information.
        if (!_infoCallRecord.equals(_existingCallRecord)) {
          // The message names the table and its entity class, then prints both infos so the
          // differing column or index can be found. RoomOpenHelper turns a false result into an
          // exception while opening.
          return new RoomOpenHelper.ValidationResult(false, "call_record(com.zaldario.jim.data.db.entity.CallRecordEntity).\n"
                  + " Expected:\n" + _infoCallRecord + "\n"
                  + " Found:\n" + _existingCallRecord);
        }
        // im_chat expects 24 columns. chat_id is at key position 1 and isAtMe is NOT NULL; the
        // rest are nullable.
        final HashMap<String, TableInfo.Column> _columnsImChat = new HashMap<String, TableInfo.Column>(24);
        // chat_id is TEXT, NOT NULL and key position 1, matching PRIMARY KEY(chat_id).
        _columnsImChat.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("bp_id", new TableInfo.Column("bp_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("top_time", new TableInfo.Column("top_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("unread_num", new TableInfo.Column("unread_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("notify_state", new TableInfo.Column("notify_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("forbiden_status", new TableInfo.Column("forbiden_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("admin_at_all", new TableInfo.Column("admin_at_all", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("admin_update_base", new TableInfo.Column("admin_update_base", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("newer_access_num", new TableInfo.Column("newer_access_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("need_verify", new TableInfo.Column("need_verify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("member_state", new TableInfo.Column("member_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("group_type", new TableInfo.Column("group_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("notify_type", new TableInfo.Column("notify_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("start_mid", new TableInfo.Column("start_mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("lastShow", new TableInfo.Column("lastShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here mirrors isAtMe INTEGER NOT NULL in the CREATE statement. Dropping NOT NULL on
        // only one side fails validation.
        _columnsImChat.put("isAtMe", new TableInfo.Column("isAtMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChat.put("unReadTarget", new TableInfo.Column("unReadTarget", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImChat = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 for the single expected index on im_chat.
        final HashSet<TableInfo.Index> _indicesImChat = new HashSet<TableInfo.Index>(1);
        // A non-unique (false) ascending index on chat_id, matching chat_index as created.
        _indicesImChat.add(new TableInfo.Index("chat_index", false, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        final TableInfo _infoImChat = new TableInfo("im_chat", _columnsImChat, _foreignKeysImChat, _indicesImChat);
        final TableInfo _existingImChat = TableInfo.read(db, "im_chat");
        if (!_infoImChat.equals(_existingImChat)) {
          return new RoomOpenHelper.ValidationResult(false, "im_chat(com.zaldario.jim.data.db.entity.ImChatEntity).\n"
                  + " Expected:\n" + _infoImChat + "\n"
                  + " Found:\n" + _existingImChat);
        }
        // Four columns are expected. Three are NOT NULL, and dbTime is the optional one.
        final HashMap<String, TableInfo.Column> _columnsImChatExtConfig = new HashMap<String, TableInfo.Column>(4);
        // chat_id takes key position 1 and key takes position 2, the same order as PRIMARY
        // KEY(chat_id, key). Swapping the numbers would describe a different key and fail the
        // check.
        _columnsImChatExtConfig.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatExtConfig.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // value is NOT NULL but outside the key, hence true with position 0.
        _columnsImChatExtConfig.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatExtConfig.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImChatExtConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImChatExtConfig = new HashSet<TableInfo.Index>(1);
        // The index covers only chat_id, the first key column.
        _indicesImChatExtConfig.add(new TableInfo.Index("chat_ext_config_index", false, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        final TableInfo _infoImChatExtConfig = new TableInfo("im_chat_ext_config", _columnsImChatExtConfig, _foreignKeysImChatExtConfig, _indicesImChatExtConfig);
        final TableInfo _existingImChatExtConfig = TableInfo.read(db, "im_chat_ext_config");
        if (!_infoImChatExtConfig.equals(_existingImChatExtConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "im_chat_ext_config(com.zaldario.jim.data.db.entity.ImChatExtConfigEntity).\n"
                  + " Expected:\n" + _infoImChatExtConfig + "\n"
                  + " Found:\n" + _existingImChatExtConfig);
        }
        // Ten columns, with chat_id and uid forming the key.
        final HashMap<String, TableInfo.Column> _columnsImChatMember = new HashMap<String, TableInfo.Column>(10);
        _columnsImChatMember.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // uid is key column 2, after chat_id.
        _columnsImChatMember.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatMember.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatMember.put("user_full_name", new TableInfo.Column("user_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatMember.put("head_portrait", new TableInfo.Column("head_portrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatMember.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatMember.put("forbiden_status", new TableInfo.Column("forbiden_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatMember.put("forbiden_expired_time", new TableInfo.Column("forbiden_expired_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatMember.put("user_full_name_pinyin", new TableInfo.Column("user_full_name_pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatMember.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImChatMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImChatMember = new HashSet<TableInfo.Index>(1);
        // The two-column index lists its columns and their sort orders in parallel lists, so both
        // lists need the same length, here two.
        _indicesImChatMember.add(new TableInfo.Index("chat_member_index", false, Arrays.asList("chat_id", "uid"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoImChatMember = new TableInfo("im_chat_member", _columnsImChatMember, _foreignKeysImChatMember, _indicesImChatMember);
        final TableInfo _existingImChatMember = TableInfo.read(db, "im_chat_member");
        if (!_infoImChatMember.equals(_existingImChatMember)) {
          return new RoomOpenHelper.ValidationResult(false, "im_chat_member(com.zaldario.jim.data.db.entity.ImChatMemberEntity).\n"
                  + " Expected:\n" + _infoImChatMember + "\n"
                  + " Found:\n" + _existingImChatMember);
        }
        // Capacity 39 equals the im_message column count. Only mid is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsImMessage = new HashMap<String, TableInfo.Column>(39);
        // mid is the sole key column, at position 1.
        _columnsImMessage.put("mid", new TableInfo.Column("mid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("chat_id", new TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("sender_uid", new TableInfo.Column("sender_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("sender_did", new TableInfo.Column("sender_did", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("local_send_time", new TableInfo.Column("local_send_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("server_send_time", new TableInfo.Column("server_send_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("server_send_order", new TableInfo.Column("server_send_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("send_state", new TableInfo.Column("send_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("targets_num", new TableInfo.Column("targets_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("read_num", new TableInfo.Column("read_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("handle_state", new TableInfo.Column("handle_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("play_num", new TableInfo.Column("play_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("handle_play_state", new TableInfo.Column("handle_play_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("is_at_me", new TableInfo.Column("is_at_me", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("at_state_msg", new TableInfo.Column("at_state_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("ext_local_content", new TableInfo.Column("ext_local_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("original_msg_id", new TableInfo.Column("original_msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("replied_msg_id", new TableInfo.Column("replied_msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("replied_msg_sender_name", new TableInfo.Column("replied_msg_sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("replied_msg_data", new TableInfo.Column("replied_msg_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("replied_msg_type", new TableInfo.Column("replied_msg_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("replied_reminder_id", new TableInfo.Column("replied_reminder_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("replied_reminder_data", new TableInfo.Column("replied_reminder_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("replied_reminder_type", new TableInfo.Column("replied_reminder_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("replied_reminder_sender_name", new TableInfo.Column("replied_reminder_sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("reply_reminder_receiver", new TableInfo.Column("reply_reminder_receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("delete_msg", new TableInfo.Column("delete_msg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("red_envelope_id", new TableInfo.Column("red_envelope_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("red_envelope_send_type", new TableInfo.Column("red_envelope_send_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("red_envelope_status", new TableInfo.Column("red_envelope_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("red_envelope_send_time", new TableInfo.Column("red_envelope_send_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("red_envelope_type", new TableInfo.Column("red_envelope_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity for total_money, the one floating-point column in the schema.
        _columnsImMessage.put("total_money", new TableInfo.Column("total_money", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("pre_mid", new TableInfo.Column("pre_mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImMessage = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 2 for the two indices expected on im_message.
        final HashSet<TableInfo.Index> _indicesImMessage = new HashSet<TableInfo.Index>(2);
        _indicesImMessage.add(new TableInfo.Index("message_index", false, Arrays.asList("mid"), Arrays.asList("ASC")));
        // Both indices on im_message are expected. A file missing idx_uid_chatId fails validation
        // even when every column matches.
        _indicesImMessage.add(new TableInfo.Index("idx_uid_chatId", false, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        final TableInfo _infoImMessage = new TableInfo("im_message", _columnsImMessage, _foreignKeysImMessage, _indicesImMessage);
        final TableInfo _existingImMessage = TableInfo.read(db, "im_message");
        if (!_infoImMessage.equals(_existingImMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "im_message(com.zaldario.jim.data.db.entity.ImMessageEntity).\n"
                  + " Expected:\n" + _infoImMessage + "\n"
                  + " Found:\n" + _existingImMessage);
        }
        // Eight columns, with exp_mid as the key.
        final HashMap<String, TableInfo.Column> _columnsImMessageExpression = new HashMap<String, TableInfo.Column>(8);
        _columnsImMessageExpression.put("exp_mid", new TableInfo.Column("exp_mid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // mid is NOT NULL with key position 0: it is required but not part of the key.
        _columnsImMessageExpression.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessageExpression.put("sender_uid", new TableInfo.Column("sender_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessageExpression.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessageExpression.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessageExpression.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // chat_id is also required and outside the key, matching its NOT NULL in the CREATE
        // statement.
        _columnsImMessageExpression.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessageExpression.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImMessageExpression = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImMessageExpression = new HashSet<TableInfo.Index>(2);
        _indicesImMessageExpression.add(new TableInfo.Index("message_expression_index", false, Arrays.asList("exp_mid"), Arrays.asList("ASC")));
        // Index on mid, the second of the two indices expected for expressions.
        _indicesImMessageExpression.add(new TableInfo.Index("message_expression_index_2", false, Arrays.asList("mid"), Arrays.asList("ASC")));
        final TableInfo _infoImMessageExpression = new TableInfo("im_message_expression", _columnsImMessageExpression, _foreignKeysImMessageExpression, _indicesImMessageExpression);
        final TableInfo _existingImMessageExpression = TableInfo.read(db, "im_message_expression");
        if (!_infoImMessageExpression.equals(_existingImMessageExpression)) {
          return new RoomOpenHelper.ValidationResult(false, "im_message_expression(com.zaldario.jim.data.db.entity.ImMessageExpressionEntity).\n"
                  + " Expected:\n" + _infoImMessageExpression + "\n"
                  + " Found:\n" + _existingImMessageExpression);
        }
        // Six columns, with a two-part key.
        final HashMap<String, TableInfo.Column> _columnsImMsgRedEnvelopeReceiver = new HashMap<String, TableInfo.Column>(6);
        _columnsImMsgRedEnvelopeReceiver.put("mid", new TableInfo.Column("mid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMsgRedEnvelopeReceiver.put("red_envelope_id", new TableInfo.Column("red_envelope_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // receiver_uid is key column 2, after mid.
        _columnsImMsgRedEnvelopeReceiver.put("receiver_uid", new TableInfo.Column("receiver_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMsgRedEnvelopeReceiver.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMsgRedEnvelopeReceiver.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMsgRedEnvelopeReceiver.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImMsgRedEnvelopeReceiver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImMsgRedEnvelopeReceiver = new HashSet<TableInfo.Index>(1);
        // The index red_envelope_receiver covers only mid.
        _indicesImMsgRedEnvelopeReceiver.add(new TableInfo.Index("red_envelope_receiver", false, Arrays.asList("mid"), Arrays.asList("ASC")));
        final TableInfo _infoImMsgRedEnvelopeReceiver = new TableInfo("im_msg_red_envelope_receiver", _columnsImMsgRedEnvelopeReceiver, _foreignKeysImMsgRedEnvelopeReceiver, _indicesImMsgRedEnvelopeReceiver);
        final TableInfo _existingImMsgRedEnvelopeReceiver = TableInfo.read(db, "im_msg_red_envelope_receiver");
        if (!_infoImMsgRedEnvelopeReceiver.equals(_existingImMsgRedEnvelopeReceiver)) {
          return new RoomOpenHelper.ValidationResult(false, "im_msg_red_envelope_receiver(com.zaldario.jim.data.db.entity.ImMsgRedEnvelopeReceiverEntity).\n"
                  + " Expected:\n" + _infoImMsgRedEnvelopeReceiver + "\n"
                  + " Found:\n" + _existingImMsgRedEnvelopeReceiver);
        }
        // Three columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsImPlayReport = new HashMap<String, TableInfo.Column>(3);
        _columnsImPlayReport.put("mid", new TableInfo.Column("mid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // reporter_uid is required yet at position 0, because im_play_report's key is mid alone.
        _columnsImPlayReport.put("reporter_uid", new TableInfo.Column("reporter_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dbTime is NOT NULL in im_play_report and im_read_report, unlike the nullable dbTime
        // columns of the other tables.
        _columnsImPlayReport.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImPlayReport = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected for im_play_report, matching the CREATE statements, which add none
        // for it.
        final HashSet<TableInfo.Index> _indicesImPlayReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImPlayReport = new TableInfo("im_play_report", _columnsImPlayReport, _foreignKeysImPlayReport, _indicesImPlayReport);
        final TableInfo _existingImPlayReport = TableInfo.read(db, "im_play_report");
        if (!_infoImPlayReport.equals(_existingImPlayReport)) {
          return new RoomOpenHelper.ValidationResult(false, "im_play_report(com.zaldario.jim.data.db.entity.ImPlayReportEntity).\n"
                  + " Expected:\n" + _infoImPlayReport + "\n"
                  + " Found:\n" + _existingImPlayReport);
        }
        // Three columns, keyed on two of them.
        final HashMap<String, TableInfo.Column> _columnsImReadReport = new HashMap<String, TableInfo.Column>(3);
        _columnsImReadReport.put("mid", new TableInfo.Column("mid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // reporter_uid is key column 2, so the key is (mid, reporter_uid), as in the CREATE
        // statement.
        _columnsImReadReport.put("reporter_uid", new TableInfo.Column("reporter_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReadReport.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImReadReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImReadReport = new HashSet<TableInfo.Index>(1);
        // Index on mid only, named read_report_index.
        _indicesImReadReport.add(new TableInfo.Index("read_report_index", false, Arrays.asList("mid"), Arrays.asList("ASC")));
        final TableInfo _infoImReadReport = new TableInfo("im_read_report", _columnsImReadReport, _foreignKeysImReadReport, _indicesImReadReport);
        final TableInfo _existingImReadReport = TableInfo.read(db, "im_read_report");
        if (!_infoImReadReport.equals(_existingImReadReport)) {
          return new RoomOpenHelper.ValidationResult(false, "im_read_report(com.zaldario.jim.data.db.entity.ImReadReportEntity).\n"
                  + " Expected:\n" + _infoImReadReport + "\n"
                  + " Found:\n" + _existingImReadReport);
        }
        // Twelve columns, with only reminder_id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsImReminder = new HashMap<String, TableInfo.Column>(12);
        // reminder_id is TEXT, NOT NULL and the single key column.
        _columnsImReminder.put("reminder_id", new TableInfo.Column("reminder_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("sender_uid", new TableInfo.Column("sender_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("sender_did", new TableInfo.Column("sender_did", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("channel", new TableInfo.Column("channel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("handle_state", new TableInfo.Column("handle_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("chat_id", new TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminder.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImReminder = new HashSet<TableInfo.Index>(1);
        // Index on reminder_id, named reminder_index.
        _indicesImReminder.add(new TableInfo.Index("reminder_index", false, Arrays.asList("reminder_id"), Arrays.asList("ASC")));
        final TableInfo _infoImReminder = new TableInfo("im_reminder", _columnsImReminder, _foreignKeysImReminder, _indicesImReminder);
        final TableInfo _existingImReminder = TableInfo.read(db, "im_reminder");
        if (!_infoImReminder.equals(_existingImReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "im_reminder(com.zaldario.jim.data.db.entity.ImReminderEntity).\n"
                  + " Expected:\n" + _infoImReminder + "\n"
                  + " Found:\n" + _existingImReminder);
        }
        // Four columns, with the key (reminder_id, target_uid).
        final HashMap<String, TableInfo.Column> _columnsImReminderAtDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsImReminderAtDetail.put("reminder_id", new TableInfo.Column("reminder_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // target_uid is key column 2.
        _columnsImReminderAtDetail.put("target_uid", new TableInfo.Column("target_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminderAtDetail.put("target_name", new TableInfo.Column("target_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminderAtDetail.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImReminderAtDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImReminderAtDetail = new HashSet<TableInfo.Index>(1);
        // Index on reminder_id, the leading key column.
        _indicesImReminderAtDetail.add(new TableInfo.Index("reminder_at_detail_index", false, Arrays.asList("reminder_id"), Arrays.asList("ASC")));
        final TableInfo _infoImReminderAtDetail = new TableInfo("im_reminder_at_detail", _columnsImReminderAtDetail, _foreignKeysImReminderAtDetail, _indicesImReminderAtDetail);
        final TableInfo _existingImReminderAtDetail = TableInfo.read(db, "im_reminder_at_detail");
        if (!_infoImReminderAtDetail.equals(_existingImReminderAtDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "im_reminder_at_detail(com.zaldario.jim.data.db.entity.ImReminderAtDetail).\n"
                  + " Expected:\n" + _infoImReminderAtDetail + "\n"
                  + " Found:\n" + _existingImReminderAtDetail);
        }
        // Three columns, with the key (reminder_id, reporter_uid).
        final HashMap<String, TableInfo.Column> _columnsImReminderReadReport = new HashMap<String, TableInfo.Column>(3);
        _columnsImReminderReadReport.put("reminder_id", new TableInfo.Column("reminder_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReminderReadReport.put("reporter_uid", new TableInfo.Column("reporter_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // dbTime is nullable here, so false, unlike the play and read report tables.
        _columnsImReminderReadReport.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImReminderReadReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImReminderReadReport = new HashSet<TableInfo.Index>(1);
        // Index on reminder_id, named reminder_read_report_index.
        _indicesImReminderReadReport.add(new TableInfo.Index("reminder_read_report_index", false, Arrays.asList("reminder_id"), Arrays.asList("ASC")));
        final TableInfo _infoImReminderReadReport = new TableInfo("im_reminder_read_report", _columnsImReminderReadReport, _foreignKeysImReminderReadReport, _indicesImReminderReadReport);
        final TableInfo _existingImReminderReadReport = TableInfo.read(db, "im_reminder_read_report");
        if (!_infoImReminderReadReport.equals(_existingImReminderReadReport)) {
          return new RoomOpenHelper.ValidationResult(false, "im_reminder_read_report(com.zaldario.jim.data.db.entity.ImReminderReadReportEntity).\n"
                  + " Expected:\n" + _infoImReminderReadReport + "\n"
                  + " Found:\n" + _existingImReminderReadReport);
        }
        // Five columns, with report_id as the key.
        final HashMap<String, TableInfo.Column> _columnsImReportData = new HashMap<String, TableInfo.Column>(5);
        _columnsImReportData.put("report_id", new TableInfo.Column("report_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER is expected for bp_id in this table, matching its CREATE statement.
        _columnsImReportData.put("bp_id", new TableInfo.Column("bp_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReportData.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReportData.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImReportData.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImReportData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImReportData = new HashSet<TableInfo.Index>(1);
        // Index on report_id, named report_data_index.
        _indicesImReportData.add(new TableInfo.Index("report_data_index", false, Arrays.asList("report_id"), Arrays.asList("ASC")));
        final TableInfo _infoImReportData = new TableInfo("im_report_data", _columnsImReportData, _foreignKeysImReportData, _indicesImReportData);
        final TableInfo _existingImReportData = TableInfo.read(db, "im_report_data");
        if (!_infoImReportData.equals(_existingImReportData)) {
          return new RoomOpenHelper.ValidationResult(false, "im_report_data(com.zaldario.jim.data.db.entity.ImReportDataEntity).\n"
                  + " Expected:\n" + _infoImReportData + "\n"
                  + " Found:\n" + _existingImReportData);
        }
        // Four columns, with the key (mid, target_uid).
        final HashMap<String, TableInfo.Column> _columnsImSentAtDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsImSentAtDetail.put("mid", new TableInfo.Column("mid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // target_uid is key column 2, after mid.
        _columnsImSentAtDetail.put("target_uid", new TableInfo.Column("target_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImSentAtDetail.put("target_name", new TableInfo.Column("target_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImSentAtDetail.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImSentAtDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImSentAtDetail = new HashSet<TableInfo.Index>(1);
        // Index on mid, named sent_at_detail_index.
        _indicesImSentAtDetail.add(new TableInfo.Index("sent_at_detail_index", false, Arrays.asList("mid"), Arrays.asList("ASC")));
        final TableInfo _infoImSentAtDetail = new TableInfo("im_sent_at_detail", _columnsImSentAtDetail, _foreignKeysImSentAtDetail, _indicesImSentAtDetail);
        final TableInfo _existingImSentAtDetail = TableInfo.read(db, "im_sent_at_detail");
        if (!_infoImSentAtDetail.equals(_existingImSentAtDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "im_sent_at_detail(com.zaldario.jim.data.db.entity.ImSentAtDetailEntity).\n"
                  + " Expected:\n" + _infoImSentAtDetail + "\n"
                  + " Found:\n" + _existingImSentAtDetail);
        }
        // Twelve columns, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSearchRecord = new HashMap<String, TableInfo.Column>(12);
        // id is the integer key at position 1 and the only NOT NULL column.
        _columnsSearchRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("ownerUid", new TableInfo.Column("ownerUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("search_type", new TableInfo.Column("search_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("search_content", new TableInfo.Column("search_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("target_uid", new TableInfo.Column("target_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("chat_id", new TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("chat_type", new TableInfo.Column("chat_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // group_type is TEXT here, whereas im_chat stores its group_type as INTEGER.
        _columnsSearchRecord.put("group_type", new TableInfo.Column("group_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("dbTime", new TableInfo.Column("dbTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchRecord = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on search_record.
        final HashSet<TableInfo.Index> _indicesSearchRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchRecord = new TableInfo("search_record", _columnsSearchRecord, _foreignKeysSearchRecord, _indicesSearchRecord);
        final TableInfo _existingSearchRecord = TableInfo.read(db, "search_record");
        if (!_infoSearchRecord.equals(_existingSearchRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "search_record(com.zaldario.jim.data.db.entity.SearchRecordEntity).\n"
                  + " Expected:\n" + _infoSearchRecord + "\n"
                  + " Found:\n" + _existingSearchRecord);
        }
        // Five columns, every one NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsImAckRecord = new HashMap<String, TableInfo.Column>(5);
        // mid is the sole key column.
        _columnsImAckRecord.put("mid", new TableInfo.Column("mid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImAckRecord.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImAckRecord.put("request", new TableInfo.Column("request", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImAckRecord.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status is INTEGER and NOT NULL, like the other four columns.
        _columnsImAckRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImAckRecord = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on im_ack_record.
        final HashSet<TableInfo.Index> _indicesImAckRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImAckRecord = new TableInfo("im_ack_record", _columnsImAckRecord, _foreignKeysImAckRecord, _indicesImAckRecord);
        final TableInfo _existingImAckRecord = TableInfo.read(db, "im_ack_record");
        if (!_infoImAckRecord.equals(_existingImAckRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "im_ack_record(com.zaldario.jim.data.db.entity.ImAckRecordEntity).\n"
                  + " Expected:\n" + _infoImAckRecord + "\n"
                  + " Found:\n" + _existingImAckRecord);
        }
        // Reached only after all sixteen tables matched. The success result carries a null
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is needed after migrations in this schema, so the body is empty.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }
    }, "24a1a44c881d5e4de3a8afda0db6585d", "1496ddc60ad6e93f5a26f64faab2bb40");
    // The helper configuration takes the context and database name from Room's configuration and
    // the RoomOpenHelper as its callback, so SQLite open, create and upgrade events reach the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the SQLite implementation. This method only
    // supplies the settings it needs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the sixteen entity tables whose changes Room observes. The empty shadow-table and view
   * maps mean no FTS shadow tables or views map onto them. Observers can subscribe only to tables
   * named here.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the tables in createAllTables exactly. room_master_table is left out.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "call_record","im_chat","im_chat_ext_config","im_chat_member","im_message","im_message_expression","im_msg_red_envelope_receiver","im_play_report","im_read_report","im_reminder","im_reminder_at_detail","im_reminder_read_report","im_report_data","im_sent_at_detail","search_record","im_ack_record");
  }

  /**
   * Deletes rows from the sixteen tables in one transaction and keeps the tables themselves.
   * room_master_table is not touched, so the identity row survives.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, before any connection or transaction is opened.
    super.assertNotMainThread();
    // Gets the writable database before the transaction. The same connection also runs the
    // checkpoint and VACUUM in the finally block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETEs commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back, leaving the earlier tables intact.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `call_record`");
      _db.execSQL("DELETE FROM `im_chat`");
      _db.execSQL("DELETE FROM `im_chat_ext_config`");
      _db.execSQL("DELETE FROM `im_chat_member`");
      _db.execSQL("DELETE FROM `im_message`");
      _db.execSQL("DELETE FROM `im_message_expression`");
      _db.execSQL("DELETE FROM `im_msg_red_envelope_receiver`");
      _db.execSQL("DELETE FROM `im_play_report`");
      _db.execSQL("DELETE FROM `im_read_report`");
      _db.execSQL("DELETE FROM `im_reminder`");
      _db.execSQL("DELETE FROM `im_reminder_at_detail`");
      _db.execSQL("DELETE FROM `im_reminder_read_report`");
      _db.execSQL("DELETE FROM `im_report_data`");
      _db.execSQL("DELETE FROM `im_sent_at_detail`");
      _db.execSQL("DELETE FROM `search_record`");
      _db.execSQL("DELETE FROM `im_ack_record`");
      // Marking success must come after the last DELETE. endTransaction then commits.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs after success or failure, so the checkpoint and VACUUM are
      // attempted even after a rollback.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file. The cursor is closed at
      // once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. It therefore runs only when this connection is
      // not still in an outer transaction, for example when clearAllTables was itself called
      // inside runInTransaction.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to release the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, fourteen entries
   * in all. Room uses this to check that the needed converters were supplied to the builder.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map on each call, so callers may change it without affecting later calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImChatDao.class, ImChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImChatExtConfigDao.class, ImChatExtConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImChatMemberDao.class, ImChatMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImMessageDao.class, ImMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImMessageExpressionDao.class, ImMessageExpressionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImReminderDao.class, ImReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImReminderReadReportDao.class, ImReminderReadReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImReminderAtDetailsDao.class, ImReminderAtDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImAckRecordDao.class, ImAckRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImSentAtDetailDao.class, ImSentAtDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImRedReceiverDao.class, ImRedReceiverDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImReadReportDao.class, ImReadReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchRecordDao.class, SearchRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImPlayReportDao.class, ImPlayReportDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required. The result is a new, empty, mutable HashSet.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations exist for this schema, so the list is empty. The spec map argument is
   * ignored.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives an empty fixed-size list, so callers cannot add to it.
    return Arrays.asList();
  }

  /**
   * Double-checked locking. The unlocked read returns the cached DAO on the fast path. On a miss,
   * the lock on this database and a second null check make sure only one ImChatDao_Impl is built
   * even if two threads miss together.
   */
  @Override
  public ImChatDao imChatDao() {
    if (_imChatDao != null) {
      return _imChatDao;
    } else {
      synchronized(this) {
        // Second check inside the lock, because another thread may have created the DAO between
        // the first check and getting the lock.
        if(_imChatDao == null) {
          // The DAO takes this database as its only argument and runs its queries through it.
          _imChatDao = new ImChatDao_Impl(this);
        }
        // Returns while still holding the lock, so the value is the one just set or found by this
        // thread.
        return _imChatDao;
      }
    }
  }

  /**
   * Same lazy pattern as imChatDao. The lock is this database object, shared with the other
   * accessors, so first calls to different DAOs briefly wait on each other.
   */
  @Override
  public ImChatExtConfigDao imChatExtConfigDao() {
    if (_imChatExtConfigDao != null) {
      return _imChatExtConfigDao;
    } else {
      synchronized(this) {
        // Null again inside the lock means no other thread built it first.
        if(_imChatExtConfigDao == null) {
          _imChatExtConfigDao = new ImChatExtConfigDao_Impl(this);
        }
        return _imChatExtConfigDao;
      }
    }
  }

  /**
   * Lazily builds and caches the chat member DAO, as the other accessors do.
   */
  @Override
  public ImChatMemberDao imChatMemberDao() {
    if (_imChatMemberDao != null) {
      return _imChatMemberDao;
    } else {
      synchronized(this) {
        if(_imChatMemberDao == null) {
          _imChatMemberDao = new ImChatMemberDao_Impl(this);
        }
        return _imChatMemberDao;
      }
    }
  }

  /**
   * Lazily builds and caches the message DAO. Later calls return the same instance without
   * locking.
   */
  @Override
  public ImMessageDao imMessageDao() {
    if (_imMessageDao != null) {
      return _imMessageDao;
    } else {
      synchronized(this) {
        if(_imMessageDao == null) {
          // Built once and reused. Repeat calls never construct a second ImMessageDao_Impl.
          _imMessageDao = new ImMessageDao_Impl(this);
        }
        return _imMessageDao;
      }
    }
  }

  /**
   * Lazily builds and caches the expression DAO under this object's lock.
   */
  @Override
  public ImMessageExpressionDao imMessageExpressionDao() {
    if (_imMessageExpressionDao != null) {
      return _imMessageExpressionDao;
    } else {
      synchronized(this) {
        if(_imMessageExpressionDao == null) {
          _imMessageExpressionDao = new ImMessageExpressionDao_Impl(this);
        }
        return _imMessageExpressionDao;
      }
    }
  }

  /**
   * Lazily builds and caches the reminder DAO.
   */
  @Override
  public ImReminderDao imReminderDao() {
    if (_imReminderDao != null) {
      return _imReminderDao;
    } else {
      synchronized(this) {
        if(_imReminderDao == null) {
          _imReminderDao = new ImReminderDao_Impl(this);
        }
        return _imReminderDao;
      }
    }
  }

  /**
   * Lazily builds and caches the reminder read-report DAO.
   */
  @Override
  public ImReminderReadReportDao imReminderReadReportDao() {
    if (_imReminderReadReportDao != null) {
      return _imReminderReadReportDao;
    } else {
      synchronized(this) {
        if(_imReminderReadReportDao == null) {
          _imReminderReadReportDao = new ImReminderReadReportDao_Impl(this);
        }
        return _imReminderReadReportDao;
      }
    }
  }

  /**
   * Lazily builds the DAO whose interface is ImReminderAtDetailsDao and caches it in the matching
   * field.
   */
  @Override
  public ImReminderAtDetailsDao imReminderAtDetailsDao() {
    if (_imReminderAtDetailsDao != null) {
      return _imReminderAtDetailsDao;
    } else {
      synchronized(this) {
        if(_imReminderAtDetailsDao == null) {
          _imReminderAtDetailsDao = new ImReminderAtDetailsDao_Impl(this);
        }
        return _imReminderAtDetailsDao;
      }
    }
  }

  /**
   * Lazily builds and caches the ack record DAO.
   */
  @Override
  public ImAckRecordDao imAckRecordDao() {
    if (_imAckRecordDao != null) {
      return _imAckRecordDao;
    } else {
      synchronized(this) {
        if(_imAckRecordDao == null) {
          // Created on the first call only. The volatile write makes it visible to readers that
          // skip the lock.
          _imAckRecordDao = new ImAckRecordDao_Impl(this);
        }
        return _imAckRecordDao;
      }
    }
  }

  /**
   * Lazily builds and caches the sent detail DAO.
   */
  @Override
  public ImSentAtDetailDao imSentAtDetailDao() {
    if (_imSentAtDetailDao != null) {
      return _imSentAtDetailDao;
    } else {
      synchronized(this) {
        if(_imSentAtDetailDao == null) {
          _imSentAtDetailDao = new ImSentAtDetailDao_Impl(this);
        }
        return _imSentAtDetailDao;
      }
    }
  }

  /**
   * Lazily builds and caches ImRedReceiverDao, backed by ImRedReceiverDao_Impl.
   */
  @Override
  public ImRedReceiverDao imRedReceiverDao() {
    if (_imRedReceiverDao != null) {
      return _imRedReceiverDao;
    } else {
      synchronized(this) {
        if(_imRedReceiverDao == null) {
          _imRedReceiverDao = new ImRedReceiverDao_Impl(this);
        }
        return _imRedReceiverDao;
      }
    }
  }

  /**
   * Lazily builds and caches the read-report DAO.
   */
  @Override
  public ImReadReportDao imReadReportDao() {
    if (_imReadReportDao != null) {
      return _imReadReportDao;
    } else {
      synchronized(this) {
        if(_imReadReportDao == null) {
          _imReadReportDao = new ImReadReportDao_Impl(this);
        }
        return _imReadReportDao;
      }
    }
  }

  /**
   * Lazily builds and caches the search record DAO.
   */
  @Override
  public SearchRecordDao searchRecordDao() {
    if (_searchRecordDao != null) {
      return _searchRecordDao;
    } else {
      synchronized(this) {
        if(_searchRecordDao == null) {
          _searchRecordDao = new SearchRecordDao_Impl(this);
        }
        return _searchRecordDao;
      }
    }
  }

  /**
   * Lazily builds and caches the play-report DAO, the last accessor. It uses the same
   * double-checked pattern and shared lock as the others.
   */
  @Override
  public ImPlayReportDao imPlayReportDao() {
    if (_imPlayReportDao != null) {
      return _imPlayReportDao;
    } else {
      synchronized(this) {
        // The inner null check repeats the outer one so that concurrent first callers share one
        // instance.
        if(_imPlayReportDao == null) {
          _imPlayReportDao = new ImPlayReportDao_Impl(this);
        }
        return _imPlayReportDao;
      }
    }
  }
}
