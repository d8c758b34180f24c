/*
 * Renders a chat message bubble for a group meeting by parsing the message's JSON content into a
 * meeting bean and switching the bubble's colors, icon, status panels and member grid on the
 * meeting status code. bind reads the parsed bean and fills a MeetMessageHolder whose views were
 * looked up in bindView. The member list is reordered so the meeting's master comes first, then
 * trimmed and padded with placeholder entries to fit a five-column grid. Click handlers read the
 * shared parsed-bean field when clicked, so they act on the most recent bind.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageAddGroupMeetMembersResBean
import com.zaldario.jim.data.bean.MessageAddGroupMeetResBean
import com.zaldario.jim.data.constant.ImConst.loginUserInfo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.IChatEventListener
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.jim.ui.meet.adapter.MeetMemberAdapter
import com.zaldario.jim.ui.meet.util.JumpMeetH5Utils

/**
 * A chat list model for one meeting message; isFrom picks the received or the sent layout, and the
 * holder type is MeetMessageHolder.
 */
class MessageMeetModel(
    adapter: MessageAdapter,
    data: ImInfoItemPojo?,
    private val isFrom: Boolean
) : BaseChatModel<MessageMeetModel.MeetMessageHolder>(adapter, data) {

    /**
     * Set again on every bind from the message content and read later by the click listeners, so
     * it always holds the last parsed value.
     */
    private var addGroupMeetResBean: MessageAddGroupMeetResBean? = null

    override fun getDefaultLayout(): Int {
        return if (isFrom) R.layout.hchat_message_meet_from_layout else R.layout.hchat_message_meet_send_layout
    }

    /**
     * Returns an empty holder; its view fields stay null until bindView fills them.
     */
    override fun createNewHolder(parent: ViewParent): MeetMessageHolder {
        return MeetMessageHolder()
    }

    override fun bind(holder: MeetMessageHolder) {
        super.bind(holder)
        data?.let {
            // Content is parsed again on every bind, so a change to the message's content shows on
            // the next bind.
            addGroupMeetResBean = GsonUtil.getInstance().fromJson(it.content, MessageAddGroupMeetResBean::class.java)
            holder.tvMeetName?.text = addGroupMeetResBean?.meetName

            /**
             * 会议状态（参加会议，进行中&已结束）
             */
            holder.llWaitAdd?.visibility = View.GONE
            holder.llBeInitiating?.visibility = View.GONE
            holder.llBeMeetNotJoined?.visibility = View.GONE
            holder.llBeMeetHaveJoined?.visibility = View.GONE
            holder.tvMeetEnd?.visibility = View.GONE

            when (addGroupMeetResBean?.meetStatus) {
                "0" -> {
                    //会议状态（进行中）
                    meetStatusMethod(
                        holder,
                        R.color.color_1A3370FF,
                        R.drawable.great,
                        "进行中",
                        R.color.color_34C724,
                        addGroupMeetResBean?.meetStatus
                    )
                    // As master, a member list of exactly one shows the waiting panel; larger
                    // lists show the joined panel with the head count, for example 3 gives
                    // "3人正在会议".
                    if (addGroupMeetResBean?.masterId == loginUserInfo?.userId) {
                        if (addGroupMeetResBean?.members?.size == 1) {
                            holder.llWaitAdd?.visibility = View.VISIBLE
                        } else {
                            holder.llBeMeetHaveJoined?.visibility = View.VISIBLE
                            holder.tvBeMeetHaveJoined?.text =
                                "${addGroupMeetResBean?.members?.size}人正在会议"
                        }
                    } else if (addGroupMeetResBean?.members != null) {
                        val otherUserBean = addGroupMeetResBean?.members?.firstOrNull { members ->
                            members.uid == loginUserInfo?.userId
                        }
                        if (otherUserBean != null) {
                            holder.llBeMeetHaveJoined?.visibility = View.VISIBLE
                            holder.tvBeMeetHaveJoined?.text =
                                "${addGroupMeetResBean?.members?.size}人正在会议"
                        } else {
                            holder.llBeMeetNotJoined?.visibility = View.VISIBLE
                            holder.tvBeMeetNotJoined?.text =
                                "${addGroupMeetResBean?.members?.size}人正在会议"
                        }
                    }
                }

                "1" -> {
                    //会议状态（已结束）
                    meetStatusMethod(
                        holder,
                        R.color.color_EFF0F1,
                        R.drawable.ic_meet_end,
                        "已结束",
                        R.color.color_BBBFC4,
                        addGroupMeetResBean?.meetStatus
                    )
                    holder.tvMeetEnd?.visibility = View.VISIBLE
                }

                "2" -> {
                    //会议状态（发起会议）
                    meetStatusMethod(
                        holder,
                        R.color.color_1A3370FF,
                        R.drawable.ic_meet_end,
                        "会议",
                        R.color.color_BBBFC4,
                        addGroupMeetResBean?.meetStatus
                    )
                    holder.llBeInitiating?.visibility = View.VISIBLE

                    // The loading animation is loaded only in status "2", where the initiating
                    // panel that holds it is visible.
                    holder.ivLoading?.let { iv ->
                        Glide.with(iv)
                            .asGif()
                            .load(R.drawable.icon_loading)
                            .into(iv)
                    }
                }

            }

            /**
             * 与会人员展示
             */
            val beanList = arrayListOf<MessageAddGroupMeetMembersResBean>()
            // The member list is built only when the parsed bean has members; otherwise the grid
            // gets an empty list.
            addGroupMeetResBean?.members?.let { members ->
                //会长移最前
                val bean = members.firstOrNull {
                    it.uid == addGroupMeetResBean?.masterId
                }
                // Moving the master to index 0 changes the parsed list itself, so the sublists
                // taken below start with the master.
                if (bean != null) {
                    addGroupMeetResBean?.members?.let { beans ->
                        beans.remove(bean)
                        beans.add(0, bean)
                    }
                }
                // In progress, the grid always gets at most five cells. With 6 members the master
                // sees members 0 to 2, "-2" and "-1"; others see members 0 to 3 and "-2". With 3
                // members the master sees all 3 and "-1".
                if (addGroupMeetResBean?.meetStatus == "0") {
                    //会议状态（进行中）
                    if (addGroupMeetResBean?.members?.size!! >= 5) {
                        //会议人数超过4人
                        if (addGroupMeetResBean?.masterId == loginUserInfo?.userId) {
                            //会长视角（添加图标&展开图标）
                            addGroupMeetResBean?.members?.let {
                                beanList.addAll(it.subList(0, 3))
                            }

                            // Appends the "-2" placeholder cell after the shown members; clicking
                            // it opens the meeting page.
                            beanList.add(
                                beanList.size, MessageAddGroupMeetMembersResBean(
                                    "-2"
                                )
                            )

                            // The "-1" placeholder is added only for the master; clicking it asks
                            // the host to add members.
                            beanList.add(
                                beanList.size, MessageAddGroupMeetMembersResBean(
                                    "-1"
                                )
                            )
                        } else {
                            //参会视角（展开图标）
                            addGroupMeetResBean?.members?.let {
                                beanList.addAll(it.subList(0, 4))
                            }

                            beanList.add(
                                beanList.size, MessageAddGroupMeetMembersResBean(
                                    "-2"
                                )
                            )
                        }
                    } else {
                        //会议人数小于等于4人
                        if (addGroupMeetResBean?.masterId == loginUserInfo?.userId) {
                            //会长视角（添加图标）
                            addGroupMeetResBean?.members?.let {
                                beanList.addAll(it)
                            }

                            beanList.add(
                                beanList.size, MessageAddGroupMeetMembersResBean(
                                    "-1"
                                )
                            )
                        } else {
                            addGroupMeetResBean?.members?.let {
                                beanList.addAll(it)
                            }
                        }
                    }
                } else {
                    //会议状态（非进行中）
                    //展示会长信息，显示是谁的会
                    val chairMan = members.firstOrNull {
                        it.uid == addGroupMeetResBean?.masterId
                    }

                    if (chairMan != null) {
                        beanList.add(
                            chairMan
                        )
                    }
                }

            }

            // The member adapter is created once per RecyclerView and given new lists and the ended
            // flag on later binds. The grid layout manager is also set only at creation.
            if (holder.rvMeetMember?.adapter == null) {
                val adapter =
                    MeetMemberAdapter(
                        beanList,
                        addGroupMeetResBean?.meetStatus == "1"
                    )
                holder.rvMeetMember?.layoutManager = GridLayoutManager(holder.rvMeetMember?.context, 5)
                holder.rvMeetMember?.adapter = adapter
            } else {
                (holder.rvMeetMember?.adapter as MeetMemberAdapter).updateAdapter(beanList, addGroupMeetResBean?.meetStatus == "1")
            }

            (holder.rvMeetMember?.adapter as MeetMemberAdapter).setOnItemClick(
                object : MeetMemberAdapter.OnItemClick {
                    // Clicks are ignored while the model's adapter is in multi-select or
                    // screenshot mode. That adapter is not the member adapter declared inside the
                    // if block, whose scope has ended.
                    override fun itemClick(bean: MessageAddGroupMeetMembersResBean) {
                        if (!adapter.multiSelect && !adapter.isScreenshots) {
                            // The hosting context must implement IChatEventListener, since it is
                            // cast without a check.
                            if (bean.uid == "-1") {
                                (holder.rvMeetMember?.context as IChatEventListener).addMeetMember(
                                    addGroupMeetResBean
                                )
                            } else {
                                // Any other cell, whether a real member or the "-2" placeholder,
                                // opens the meeting page for the meetId.
                                JumpMeetH5Utils.jumpMeetH5(
                                    addGroupMeetResBean?.meetId
                                )
                            }
                        }
                    }
                }
            )

            // The listener is set again on every bind, so it replaces the one from the previous
            // message shown in this holder.
            holder.tvEnterMeeting?.setOnClickListener {
                //进入会议
                JumpMeetH5Utils.jumpMeetH5(
                    addGroupMeetResBean?.meetId.toString()
                )
            }
        }
    }

    /**
     * Sets the bubble's background color, status text and text color from the given resources. For
     * meetStatus "0" the icon is the animated progress image loaded with Glide, and resId is used
     * only for the other statuses. The default of "0" applies only when the argument is left out;
     * bind always passes it.
     */
    private fun meetStatusMethod(
        holder: MeetMessageHolder,
        @ColorRes bgColor: Int,
        resId: Int,
        meetStatusStr: String,
        @ColorRes textColor: Int,
        meetStatus: String? = "0"
    ) {
        // Non-null is asserted on llContent, ivMeet and tvMeetStatus, so the layout must contain
        // them.
        holder.llContent?.setBackgroundColor(
            holder.llContent!!.context.getColor(
                bgColor
            )
        )

        if (meetStatus == "0") {
            Glide.with(holder.ivMeet!!.context)
                .asGif()
                .load(R.drawable.meet_progress)
                .into(holder.ivMeet!!)
        } else {
            holder.ivMeet?.setImageResource(resId)
        }

        holder.tvMeetStatus?.text = meetStatusStr
        holder.tvMeetStatus?.setTextColor(holder.tvMeetStatus!!.context.resources.getColor(textColor))
    }

    /**
     * Holds the bubble's view references, all looked up once in bindView so bind can reach them
     * without searching again; any id missing from the layout leaves its field null.
     */
    inner class MeetMessageHolder : AvatarEpoxyHolder() {
        var ivMeet: ImageView? = null
        var tvMeetStatus: TextView? = null
        var tvMeetName: TextView? = null
        var tvEnterMeeting: TextView? = null
        var rvMeetMember: RecyclerView? = null
        var llContent: LinearLayout? = null
        var llWaitAdd: LinearLayout? = null
        var llBeInitiating: LinearLayout? = null
        var llBeMeetNotJoined: LinearLayout? = null
        var llBeMeetHaveJoined: LinearLayout? = null
        var tvBeMeetNotJoined: TextView? = null
        var tvBeMeetHaveJoined: TextView? = null
        var tvMeetEnd: TextView? = null
        var ivLoading: ImageView? = null

        /**
         * Calls the superclass first so its own views are bound before these lookups run.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            ivMeet = itemView.findViewById(R.id.iv_meet)
            tvMeetStatus = itemView.findViewById(R.id.tv_meet_status)
            tvMeetName = itemView.findViewById(R.id.tv_meet_name)
            tvEnterMeeting = itemView.findViewById(R.id.tv_enter_meeting)
            rvMeetMember = itemView.findViewById(R.id.rv_meet_member)
            llContent = itemView.findViewById(R.id.ll_content)
            llWaitAdd = itemView.findViewById(R.id.ll_wait_add)
            llBeInitiating = itemView.findViewById(R.id.ll_be_initiating)
            llBeMeetNotJoined = itemView.findViewById(R.id.ll_be_meet_not_joined)
            llBeMeetHaveJoined = itemView.findViewById(R.id.ll_be_meet_have_joined)
            tvBeMeetNotJoined = itemView.findViewById(R.id.tv_be_meet_not_joined)
            tvBeMeetHaveJoined = itemView.findViewById(R.id.tv_be_meet_have_joined)
            tvMeetEnd = itemView.findViewById(R.id.tv_meet_end)
            ivLoading = itemView.findViewById(R.id.iv_loading)
        }
    }
}
