/*
 * Handles taps on a chat message item. It first drops repeated taps that fall inside a time
 * window, then routes the tap by the message's type, either to the hosting screen or to an ARouter
 * destination. The holder must be an AvatarEpoxyHolder, because its item view's context is what
 * every action uses. Types 6, 1 and 14 hand off to that context as an IChatEventListener, while
 * the fallback branch builds route paths with extra strings taken from the message and the model's
 * adapter.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageAddGroupMeetResBean
import com.zaldario.jim.data.bean.MessageCallBean
import com.zaldario.jim.data.bean.MessageLocationBean
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chat.IChatEventListener
import com.zaldario.jim.ui.meet.util.JumpMeetH5Utils

class BaseChatModelClickListener(
    private val singleClickView: View,
    private val clickInterval: Long,
    private val holder: EpoxyHolder,
    private val model: BaseChatModel<*>
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Repeat taps are measured against the last accepted tap on singleClickView, not on v, and
        // only accepted taps update that time. With a 500 ms interval and an accepted tap at 1000,
        // a tap at 1400 is dropped, and a tap at 1600 is accepted and becomes the new reference.
        if (currentTime - singleClickView.lastClickTime <= clickInterval) {
            //可能是多击
        } else {
            //相差的时间大于间隔才是单击
            singleClickView.lastClickTime = currentTime
            val itemView = (holder as AvatarEpoxyHolder).itemView
            // Nothing happens while the holder has no item view, since every branch needs its
            // context.
            if (null != itemView) {
                   when (model.data?.type) {
                    7 -> {
                        // The call-again action runs only when the hosting context is an
                        // HChatActivity; with any other context the tap does nothing.
                        if ((holder as AvatarEpoxyHolder).itemView?.context is HChatActivity) {
                            // The content is interpolated into a string, so null content becomes
                            // the text null, which Gson parses to null, leaving the call type at
                            // the fallback 0.
                            val callBean: MessageCallBean? =
                                GsonUtil.getInstance().fromJson(
                                    "${model.data?.content}",
                                    MessageCallBean::class.java
                                )
                            ((holder as AvatarEpoxyHolder).itemView?.context as HChatActivity).doCallAgain(callBean?.type ?: 0)
                        }
                    }
                    // Types 6, 1 and 14 cast the context to IChatEventListener, and the parsed
                    // bean, possibly null, is passed on as is.
                    6 -> {
                        val locationBean: MessageLocationBean? =
                            GsonUtil.getInstance().fromJson(
                                "${model.data?.content}",
                                MessageLocationBean::class.java
                            )
                            (((holder as AvatarEpoxyHolder).itemView?.context) as IChatEventListener).onLocationClick(locationBean)
                    }
                    1 ->{
                        (((holder as AvatarEpoxyHolder).itemView?.context) as IChatEventListener).onImageClick(model.data)
                    }
                    14 ->{
                        val linkBean: ImChatLinkPojo? =
                            GsonUtil.getInstance().fromJson(
                                "${model.data?.content}",
                                ImChatLinkPojo::class.java
                            )
                        (((holder as AvatarEpoxyHolder).itemView?.context) as IChatEventListener).onLinkClick(linkBean)

                    }
                   else ->{
                        // A non-empty originalMsgId takes precedence over every later check and
                        // returns after opening the topic page.
                        if(!model.data?.originalMsgId.isNullOrEmpty()){
                            ARouter.getInstance()
                                .build("/im/topic/home")
                                .withString("mid", model.data?.originalMsgId)
                                .withString("bpId", model.adapter.bpId)
                                .navigation((holder as AvatarEpoxyHolder).itemView?.context)
                            return
                        }

                        // Any type other than 16 that has a reminderPojo goes to the reminder
                        // detail before the checks for types 15, 3 and 24 are reached. Type 16
                        // goes to the announcement detail even without a reminderPojo, in which
                        // case it passes a null reminderId.
                        if(model.data?.type == 16 || model.data?.reminderPojo != null){
                            if(model.data?.type == 16){
                                ARouter.getInstance()
                                    .build("/im/group/announcement/detail")
                                    .withString(
                                        "reminderId",
                                        model.data?.reminderPojo?.reminder?.reminderId
                                    )
                                    .withString("chatId", model.data?.chatId)
                                    .withString("msgId", model.data?.mid)
                                    .navigation((holder as AvatarEpoxyHolder).itemView?.context)
                            }else{
                                ARouter.getInstance()
                                    .build("/im/reminder/detail")
                                    .withString(
                                        "reminderId",
                                        model.data?.reminderPojo?.reminder?.reminderId
                                    )
                                    .navigation(holder.itemView?.context)
                            }
                        } else if(model.data?.type == 15){
                            ARouter.getInstance()
                                .build("/im/chat/record/recordList")
                                .withString("content", model.data?.content)
                                .navigation(holder.itemView?.context)
                        }else if (model.data?.type == 3){
                            // Types 3 and 24 act only when sendState is 2; in any other state the
                            // tap is ignored.
                            if(model.data?.sendState == 2) {
                                model.onVideoClick(itemView)
                            }
                        } else if (model.data?.type == 24){
                            if(model.data?.sendState == 2) {
                                val bean = GsonUtil.getInstance().fromJson(
                                    model.data?.content,
                                    MessageAddGroupMeetResBean::class.java
                                )
                                JumpMeetH5Utils.jumpMeetH5("${bean?.meetId}")
                            }
                        }
                    }
                }

            }
        }
    }


}
