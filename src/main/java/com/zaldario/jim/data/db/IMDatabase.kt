package com.zaldario.jim.data.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaldario.jim.Hchat
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.dao.ImAckRecordDao
import com.zaldario.jim.data.db.dao.ImChatDao
import com.zaldario.jim.data.db.dao.ImChatExtConfigDao
import com.zaldario.jim.data.db.dao.ImChatMemberDao
import com.zaldario.jim.data.db.dao.ImMessageDao
import com.zaldario.jim.data.db.dao.ImMessageExpressionDao
import com.zaldario.jim.data.db.dao.ImPlayReportDao
import com.zaldario.jim.data.db.dao.ImReadReportDao
import com.zaldario.jim.data.db.dao.ImRedReceiverDao
import com.zaldario.jim.data.db.dao.ImReminderAtDetailsDao
import com.zaldario.jim.data.db.dao.ImReminderDao
import com.zaldario.jim.data.db.dao.ImReminderReadReportDao
import com.zaldario.jim.data.db.dao.ImSentAtDetailDao
import com.zaldario.jim.data.db.dao.SearchRecordDao

/**
 * The IM database; IMDatabase_Impl holds its schema (version 1). There is one database file per
 * user and enterprise: get() opens the file of ImConst.loginUserInfo, and reset() closes it so the
 * next get() opens the file of the user logged in then.
 */
abstract class IMDatabase : RoomDatabase() {

    abstract fun imChatDao(): ImChatDao

    abstract fun imChatExtConfigDao(): ImChatExtConfigDao

    abstract fun imChatMemberDao(): ImChatMemberDao

    abstract fun imMessageDao(): ImMessageDao

    abstract fun imMessageExpressionDao(): ImMessageExpressionDao

    abstract fun imReminderDao(): ImReminderDao

    abstract fun imReminderReadReportDao(): ImReminderReadReportDao

    abstract fun imReminderAtDetailsDao(): ImReminderAtDetailsDao

    abstract fun imAckRecordDao(): ImAckRecordDao

    abstract fun imSentAtDetailDao(): ImSentAtDetailDao

    abstract fun imRedReceiverDao(): ImRedReceiverDao

    abstract fun imReadReportDao(): ImReadReportDao

    abstract fun searchRecordDao(): SearchRecordDao

    abstract fun imPlayReportDao(): ImPlayReportDao

    companion object {

        @Volatile
        private var instance: IMDatabase? = null

        @JvmStatic
        fun get(): IMDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    Hchat.appContext!!.applicationContext,
                    IMDatabase::class.java,
                    "im_${ImConst.loginUserInfo?.userId}_${ImConst.loginUserInfo?.bpId}.db"
                )
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
        }

        @JvmStatic
        fun reset() {
            // opened before it is closed: Room's close, while another thread still opened the database (an ack's
            // query), waited on that open's lock while the open waited on the close's (a deadlock)
            synchronized(this) {
                instance?.apply { openHelper.writableDatabase }?.close()
                instance = null
            }
        }
    }
}
