/*
 * Holds the string keys that name messaging events: chat and message changes, group membership and
 * admin changes, reminders, expressions, notification switches and face-to-face meeting events.
 * Each key is a compile-time constant, so its text is inlined wherever it is read.
 */
package com.zaldario.jim.data.repository

object MessageCenterContents {

    /**
     * Because const val text is copied into callers at compile time, every module that reads a key
     * must be rebuilt after its value changes.
     */
    const val RECEIVE_REPLY_MSG = "replyMsg"

    const val RECEIVE_CLEAR_RECORDS = "clearRecords"

    const val RECEIVE_DEAL_ALL_MSGS = "dealAllMsgs"

    const val RECEIVE_DEAL_MSG = "dealMsg"

    const val RECEIVE_WITHDRAW = "withdraw"

    const val RECEIVE_BURN = "burn"

    const val RECEIVE_REMOVE_CHAT = "removeChat"  //移除会话

    const val RECEIVE_DELETE_MSG = "deleteMsg"  //删除消息

    const val RECEIVE_UNFORBID_TALKING = "unForbidTalking" //群成员解除禁言提示

    const val RECEIVE_FORBID_TALKING = "forbidTalking"//群禁言

    const val RECEIVE_SYNC_3 = "sync3"

    const val RECEIVE_ACK = "ack"  // ack 回执

    const val RECEIVE_OFF_LINE = "offline"  //服务器测主动断开连接

    const val RECEIVE_READ_CHAT = "readChat"  // 上次阅读到底位置

    const val RECEIVE_READ_REPORT = "readReport"  //消息已读上报

    const val RECEIVE_REPORT_MSG_READ = "reportMsgRead"  //对方已读消息

    const val RECEIVE_SEND_REDPK_MSG = "sendRedpkMsg"  //服务端推送（收到红包消息）

    /**
     * Unlike the keys around it, this one has no RECEIVE_ prefix, so a search by that prefix
     * misses it.
     */
    const val UPDATE_MSG = "updateMsg"  //消息主键回执

    const val RECEIVE_UPDATE_RED_STATUS = "updateRedStatus"  // 消息某人红包过期

    const val RECEIVE_ADD_GROUP = "addGroup"  //服务端推送（加入群组成功）

    const val RECEIVE_REMOVE_GROUP_MEMBER = "removeGroupMember"  //群成员被移除提示 ，单个群成员被踢

    const val RECEIVE_BREAK_GROUP = "breakGroup"

    const val RECEIVE_ADD_ADMIN = "addAdmin"  //为群添加管理员

    const val RECEIVE_DELETE_ADMIN = "deleteAdmin"  //群移除管理员

    const val RECEIVE_TRANSFER_MASTER = "transferMaster"  //变更群主

    const val RECEIVE_LEAVE_GROUP = "leaveGroup"  //成员主动退出

    const val RECEIVE_FORCE_EXIT = "forceExit"  //解散（强制退出）

    const val RECEIVE_FORCE_CLOSE = "forceClose"  //所有成员都退出

    const val RECEIVE_ADD_CHAT = "addChat"  //添加会话

    const val RECEIVE_OPEN_NOTIFY = "openNotify" // 打开消息通知

    const val RECEIVE_CLOSE_NOTIFY = "closeNotify"// 关闭消息通知

    const val RECEIVE_OPEN_AT_ALL = "openAtAll" // 打开全员禁言

    const val RECEIVE_CLOSE_AT_ALL = "closeAtAll" // 关闭全员禁言

    const val RECEIVE_CLOUDDISK_SWITCH_SET = "cloudDiskSwitchSet" // 设置管理 - 通用设置 - 云盘上传为默认上传

    const val RECEIVE_ADD_PRIVATE_CHAT = "addPrivateChat" // 添加单聊聊天信息

    const val RECEIVE_SEND_REMINDER = "sendReminder"   //接收温馨提醒消息

    const val RECEIVE_ADD_REMINDER = "addReminder"   //循环提醒

    const val RECEIVE_PLAY_REPORT = "playReport"   //上报播放消息 停止红包语音

    const val RECEIVE_MODIFY_GROUPNAME = "modifyGroupName"   //修改群名

    const val RECEIVE_REMINDER_READ_REPORT = "reminderReadReport"   //上报消息温馨提醒已读状态

    const val RECEIVE_REPLY_REMINDER = "replyReminder"   // 温馨提醒

    const val RECEIVE_ATTACH_EXPRESSION = "attachExpression"   //附加表情

    const val RECEIVE_WITHDRAW_EXPRESSION = "withdrawExpression"   //撤销附加表情

    /**
     * The meeting keys from here on also have no RECEIVE_ prefix. NotificationCenter compares its
     * handler string with the literal "addMeetMember", the same text as ADD_MEET_MEMBER, so a
     * change to one must be made in both places.
     */
    const val REFUSE_MEET_INVITATION = "refuseMeetInvitation"  //拒绝进入面对面聊天

    const val ACCEPT_MEET_INVITATION = "acceptMeetInvitation"  //接受面对面聊天

    const val ADD_MEET_MEMBER = "addMeetMember"    //面对面聊天加人

    const val MEET_MEMBER_CLOSE_MEET_MSG = "meetMemberCloseMeetMsg"     //面对面群主关闭面对面聊天推送

    const val MEET_MEMBER_ENTER_MEET_MSG = "meetMemberEnterMeetMsg"     //面对面群员加入面对面聊天推送

    const val ADD_GROUP_MEET = "addGroupMeet"   //面对面聊天加群
}
