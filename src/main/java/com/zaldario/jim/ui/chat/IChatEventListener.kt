/*
 * Declares the callbacks for user actions on chat messages: taps and long presses on avatars,
 * links, images, videos, locations and red envelopes, read reports and read info, quick and
 * withdrawn expressions, reminder replies, group announcements, scrolling to the bottom and adding
 * meeting members. Every payload parameter is nullable, so implementers must cope with null data.
 */
package com.zaldario.jim.ui.chat

import android.view.View
import com.zaldario.imview.Emoji
import com.zaldario.jim.data.bean.MessageAddGroupMeetResBean
import com.zaldario.jim.data.bean.MessageLocationBean
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.more.MorePopwinBottomView

/**
 * Extending MorePopwinBottomView.Listener makes one implementer handle both message events and
 * that popup's callbacks. The default isAutoReadAction = true on onReminderReadReport applies to
 * calls through this interface, and overrides may not restate it.
 */
interface IChatEventListener : MorePopwinBottomView.Listener {

    /**
     * 点击消息中的链接
     */
    fun onLinkClick(data: ImChatLinkPojo?)

    /**
     * 点击头像
     */
    fun onAvatarClick(view: View, pic: ImInfoItemPojo?)

    /**
     * 用户头像长按
     */
    fun onAvatarLongClick(view: View, pic: ImInfoItemPojo?)

    /**
     * 添加表情
     */
    fun onAddOne(view: View, data: ImInfoItemPojo?)

    /**
     * 消息中的图片点击
     */
    fun onImageClick(data: ImInfoItemPojo?)

    /**
     * 消息阅读回报状态
     */
    fun onMessageReadReport(view: View, data: ImInfoItemPojo?)

    /**
     * 消息阅读信息
     */
    fun onMessageReadInfo(view: View, data: ImInfoItemPojo?, type: Int)

    /**
     * 消息中的视频点击
     */
    fun onMessageVideoClick(data: ImInfoItemPojo?)

    /**
     * 消息中的位置点击查看
     */
    fun onLocationClick(data: MessageLocationBean?)

    /**
     * 消息中的红包点击查看
     */
    fun onRedEnvelopeClick(data: ImInfoItemPojo?)

    /**
     * 封装一个scroll底部滚动的事件触发
     */
    fun scrollBottom()

    /**
     * 提醒回复点击
     */
    fun onReminderReadReport(data: ImInfoItemPojo?, isAutoReadAction: Boolean = true)

    /**
     * 长按表情
     */
    fun onQuickExpression(view: View, emoji: Emoji?, data: ImInfoItemPojo?)

    /**
     * 撤回表情列表
     */
    fun onWithdrawExpression(view: View, expMid: String?, data: ImInfoItemPojo?)

    /**
     * 群公告内容
     */
    fun onStartGroupAnnouncementDetail(data: ImInfoItemPojo?)

    /**
     *  添加群会议新成员
     */
    fun addMeetMember(data: MessageAddGroupMeetResBean?)
}
