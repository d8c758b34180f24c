/*
 * Handles one incoming IM text: it parses the common envelope on the IO dispatcher and routes the
 * text by its header action string to a matching handler object, notification call, DataBus post
 * or notice insert. Unless the message is flagged as offline, it also sends an acknowledgement
 * built from the header's mid, in a sibling coroutine that runs alongside dispatch. Both
 * coroutines are launched inside withContext, so onMessage returns only after both finish.
 * Dispatch errors are logged with their action and swallowed, and an action with no branch does
 * nothing.
 */
package com.zaldario.jim.data.repository

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodySendMsgBean
import com.zaldario.jim.data.repository.handler.HandleAck
import com.zaldario.jim.data.repository.handler.HandleAddAdmin
import com.zaldario.jim.data.repository.handler.HandleAddChat
import com.zaldario.jim.data.repository.handler.HandleAddGroup
import com.zaldario.jim.data.repository.handler.HandleAddGroupMember
import com.zaldario.jim.data.repository.handler.HandleAddPrivateChat
import com.zaldario.jim.data.repository.handler.HandleAddReminder
import com.zaldario.jim.data.repository.handler.HandleAttachExpression
import com.zaldario.jim.data.repository.handler.HandleBreakGroup
import com.zaldario.jim.data.repository.handler.HandleClearRecords
import com.zaldario.jim.data.repository.handler.HandleCloseAtAll
import com.zaldario.jim.data.repository.handler.HandleCloseNotify
import com.zaldario.jim.data.repository.handler.HandleCloudDiskSwitchSet
import com.zaldario.jim.data.repository.handler.HandleDealAllMsgs
import com.zaldario.jim.data.repository.handler.HandleDealLater
import com.zaldario.jim.data.repository.handler.HandleDealMsg
import com.zaldario.jim.data.repository.handler.HandleDeleteAdmin
import com.zaldario.jim.data.repository.handler.HandleDeleteMsg
import com.zaldario.jim.data.repository.handler.HandleForbidTalking
import com.zaldario.jim.data.repository.handler.HandleForceExit
import com.zaldario.jim.data.repository.handler.HandleLeaveGroup
import com.zaldario.jim.data.repository.handler.HandleModifyGroupName
import com.zaldario.jim.data.repository.handler.HandleOpenAtAll
import com.zaldario.jim.data.repository.handler.HandleOpenNotify
import com.zaldario.jim.data.repository.handler.HandlePlayReport
import com.zaldario.jim.data.repository.handler.HandleReadChat
import com.zaldario.jim.data.repository.handler.HandleRedEnvelope
import com.zaldario.jim.data.repository.handler.HandleReminderReadReport
import com.zaldario.jim.data.repository.handler.HandleRemoveChat
import com.zaldario.jim.data.repository.handler.HandleRemoveGroupMember
import com.zaldario.jim.data.repository.handler.HandleReplyReminder
import com.zaldario.jim.data.repository.handler.HandleReportMsgRead
import com.zaldario.jim.data.repository.handler.HandleSendMsg
import com.zaldario.jim.data.repository.handler.HandleSendReminder
import com.zaldario.jim.data.repository.handler.HandleSync3
import com.zaldario.jim.data.repository.handler.HandleTopChat
import com.zaldario.jim.data.repository.handler.HandleTransferMaster
import com.zaldario.jim.data.repository.handler.HandleUnForbidTalking
import com.zaldario.jim.data.repository.handler.HandleUnTopChat
import com.zaldario.jim.data.repository.handler.HandleUpdateChatPic
import com.zaldario.jim.data.repository.handler.HandleUpdateMsg
import com.zaldario.jim.data.repository.handler.HandleUpdateRedStatus
import com.zaldario.jim.data.repository.handler.HandleWithdraw
import com.zaldario.jim.data.repository.handler.HandleWithdrawExpression
import com.zaldario.jim.data.repository.sender.SenderAckMsg
import com.zaldario.jim.ui.meet.floating.FloatEnterMeet
import com.zaldario.resource.buskey.DataBusAppExit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so each call works only on its own text and flag and concurrent calls share no
 * state here.
 */
object ImMessageCenter {
    //接收并处理消息
    suspend fun onMessage(text: String, isOffLineMsg: Int = 0) {
        // Catches failures from the envelope parse and anything else that escapes withContext,
        // such as an exception thrown inside the ack coroutine, which has no try of its own.
        try {
            // withContext suspends until every child launched in its block completes, so a caller
            // that awaits onMessage waits for both the ack and the dispatch.
            withContext(Dispatchers.IO) {
                //解析消息
                val messageBase =
                    GsonUtil.getInstance().fromJson<MessageBaseBean<JsonObject>>(text, MessageBaseBean::class.java)
                //回执
                if (isOffLineMsg == 0) {
                    // The ack is sent only when isOffLineMsg is 0; any other value, for example 1,
                    // skips it. Running it in its own coroutine means handler work does not delay
                    // the ack. A failure here cancels the sibling dispatch and reaches the outer
                    // catch.
                    launch(Dispatchers.IO) {
                        // If parsing produced null, or the header or mid is missing, no ack is
                        // sent and dispatch still proceeds.
                        messageBase?.header?.mid?.let {
                            // The ack carries only the received message's mid, not its body or
                            // action.
                            ImSendCenter.sendMessageAuto(SenderAckMsg(it))
                        }
                    }
                }
                //解析消息体
                launch(Dispatchers.IO) {
                    // Keeps a handler's exception inside this coroutine, so it is logged with its
                    // action and neither cancels the ack sibling nor reaches the outer catch.
                    try {
                        // Matches on the header action; a null envelope or header gives null,
                        // which matches no branch. Every handler gets the raw text, not
                        // messageBase. Only the message, red envelope, reminder and updateMsg
                        // branches also pass isOffLineMsg. forceClose, readReport and burn only
                        // write a debug log.
                        when (messageBase?.header?.action) {
                            "sendMsg", "replyMsg" -> {
                                //创建不同类型的通知
                                HandleSendMsg.doAction(text, isOffLineMsg)
                                // The notification runs after the handler returns, so if the
                                // handler throws, no notification is shown for that message.
                                NotificationCenter.showMessageNotification(text, isOffLineMsg)
                            }
                            "sendRedpkMsg" -> {
                                // Red envelope messages use the same message notification as
                                // ordinary sends and replies.
                                HandleRedEnvelope.doAction(text, isOffLineMsg)
                                // Receives isOffLineMsg like the handler, so both see the same
                                // offline flag.
                                NotificationCenter.showMessageNotification(text, isOffLineMsg)
                            }
                            "sendReminder" -> {
                                // Both sendReminder and addReminder pair their handler with the
                                // reminder notification.
                                HandleSendReminder.doAction(text, isOffLineMsg)
                                // Reminder-style notification, unlike replyReminder below, which
                                // uses the message notification.
                                NotificationCenter.showReminderNotification(text, isOffLineMsg)
                            }
                            "addReminder" -> {
                                // Same handler-then-reminder-notification order as sendReminder.
                                HandleAddReminder.doAction(text, isOffLineMsg)
                                // Shown only if the handler above returned without throwing.
                                NotificationCenter.showReminderNotification(text, isOffLineMsg)
                            }
                            "replyReminder" -> {
                                // A reply to a reminder is notified as an ordinary message, not as
                                // a reminder.
                                HandleReplyReminder.doAction(text, isOffLineMsg)
                                // Same message notification used by the sendMsg and replyMsg
                                // branches.
                                NotificationCenter.showMessageNotification(text, isOffLineMsg)
                            }
                            "addMeetMember", "addGroupMeet" -> {
                                // Meeting invites have no handler here; only this call runs, with
                                // 0 and the action instead of isOffLineMsg. Reaching this branch
                                // means a string matched, so messageBase and its header were
                                // present.
                                NotificationCenter.showMeetNotificationTransfer(
                                    text,
                                    0,
                                    messageBase.header.action
                                )
                            }
                            "removeChat" -> HandleRemoveChat.doAction(text)//移除会话
                            "topChat" -> HandleTopChat.doAction(text)//会话置顶
                            "unTopChat" -> HandleUnTopChat.doAction(text)//取消置顶
                            "addChat" -> HandleAddChat.doAction(text)//记录加入新会话的记录
                            "addPrivateChat" -> HandleAddPrivateChat.doAction(text)//添加私聊会话
                            "forceClose"-> ZLog.d("=====================forceClose not deal========================")//强制群主视频会议结束
                            "forceExit"-> HandleForceExit.doAction(text)//强制退出
                            "cloudDiskSwitchSet"-> HandleCloudDiskSwitchSet.doAction(text)//设置网盘转发

                            "openAtAll" -> HandleOpenAtAll.doAction(text)
                            "closeAtAll" -> HandleCloseAtAll.doAction(text)

                            //群
                            "addGroup" -> HandleAddGroup.doAction(text)//创建群
                            "breakGroup" -> HandleBreakGroup.doAction(text)//群解散
                            "removeGroupMember" -> HandleRemoveGroupMember.doAction(text)//踢人
                            "leaveGroup" -> HandleLeaveGroup.doAction(text) //退群

                            "sync3" -> HandleSync3.doAction(text)

                            "addGroupMember" -> HandleAddGroupMember.doAction(text)
                            //高级
                            "openNotify" -> HandleOpenNotify.doAction(text) //开通通知
                            "closeNotify" -> HandleCloseNotify.doAction(text)//关闭通知
                            "clearRecords" -> HandleClearRecords.doAction(text)//销毁会话
                            "transferMaster" -> HandleTransferMaster.doAction(text)//转让群主
                            "addAdmin" -> HandleAddAdmin.doAction(text)//添加管理员
                            "deleteAdmin" -> HandleDeleteAdmin.doAction(text)//移除管理员
                            "forbidTalking" -> HandleForbidTalking.doAction(text)//禁言成员
                            "unForbidTalking" -> HandleUnForbidTalking.doAction(text)//取消禁言
                            "withdraw" -> HandleWithdraw.doAction(text)//撤回
                            "deleteMsg" -> HandleDeleteMsg.doAction(text)
                            "modifyGroupName" -> HandleModifyGroupName.doAction(text)//群名称更新
                            "readChat" -> HandleReadChat.doAction(text)//会话置为已读
                            "readReport" -> ZLog.d("=====================readReport not deal========================")
                            "burn" -> ZLog.d("=====================burn not deal========================")

                            "reportMsgRead" -> HandleReportMsgRead.doAction(text)
                            "reminderReadReport" -> HandleReminderReadReport.doAction(text)
                            "attachExpression" -> HandleAttachExpression.doAction(text) //回应表情
                            "withdrawExpression" -> HandleWithdrawExpression.doAction(text) //取消回应
                            "updateChatPic" -> HandleUpdateChatPic.doAction(text)
                            "ack" -> HandleAck.doAction(text)
                            "updateMsg" -> HandleUpdateMsg.doAction(text, isOffLineMsg)
                            "playReport" -> HandlePlayReport.doAction(text)
                            "dealMsg" -> HandleDealMsg.doAction(text)
                            "dealLater" -> HandleDealLater.doAction(text)
                            "dealAllMsgs" -> HandleDealAllMsgs.doAction(text)
                            "updateRedStatus" -> HandleUpdateRedStatus.doAction(text)

                            "offline" -> {
                                // Posts an exit event on the channel keyed by DataBusAppExit's
                                // simple class name; its message text tells the user their account
                                // information has expired and they must log in again.
                                DataBus.with(DataBusAppExit::class.java.simpleName).postValue(
                                    DataBusAppExit(
                                        message = "用户信息已失效，请重新登录"
                                    )
                                )
                            }
                            "meetMemberEnterMeetMsg" -> {
                                // Parses the text again with a TypeToken so the body is typed as
                                // MessageBodySendMsgBean; the first parse used the raw class,
                                // where the body is not bound to this type.
                                val tempData = GsonUtil.getInstance()
                                    .fromJson<MessageBaseBean<MessageBodySendMsgBean>>(
                                        text,
                                        object :
                                            TypeToken<MessageBaseBean<MessageBodySendMsgBean>>() {}.type
                                    )
                                // chatId is read with safe calls, so a missing body passes null as
                                // the chat id along with the parsed message.
                                ImNoticeTipRepository.insertMessageNotice(tempData?.body?.chatId, tempData)
                            }
                            "meetMemberCloseMeetMsg" -> {
                                // Same typed reparse as the enter-meeting branch, because both
                                // insert the same kind of notice.
                                val tempData = GsonUtil.getInstance()
                                    .fromJson<MessageBaseBean<MessageBodySendMsgBean>>(
                                        text,
                                        object :
                                            TypeToken<MessageBaseBean<MessageBodySendMsgBean>>() {}.type
                                    )
                                // Same null-tolerant chatId lookup as for meetMemberEnterMeetMsg.
                                ImNoticeTipRepository.insertMessageNotice(tempData?.body?.chatId, tempData)
                            }
                            "acceptMeetInvitation" -> {
                                // Closes the floating meeting-entry view with false and the
                                // localized answered-on-another-device text. The non-null
                                // assertion throws if no context is set; the inner catch then logs
                                // the exception.
                                FloatEnterMeet.finish(false, OriginalContext.INSTANCE.context!!.getString(R.string.another_device_answered))
                            }
                            "refuseMeetInvitation" -> {
                                // Same as the accept branch but with the refused-on-another-device
                                // text, and the same context assertion.
                                FloatEnterMeet.finish(false, OriginalContext.INSTANCE.context!!.getString(R.string.another_device_refuse))
                            }
                        }
                    } catch (e: Exception) {
                        // Logs the action together with the exception message; the error is not
                        // rethrown, so the caller cannot tell that handling failed.
                        ZLog.e("ImMessageCenter-onMessage-${messageBase?.header?.action},${e.message}")
                    }
                }
            }
        } catch (e: Exception) {
            // No action appears in this log because a parse failure here means no envelope may
            // exist.
            ZLog.e("ImMessageCenter-onMessage-${e.message}")
        }
    }
}
