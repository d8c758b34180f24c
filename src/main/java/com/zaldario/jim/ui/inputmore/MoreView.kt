/*
 * Builds the grid of extra chat actions, four per row, and routes taps on them to the hosting
 * HChatActivity. init picks which entries appear from chatType and groupType and passes them to
 * ImInputMoreAdapter. The adapter returns the tapped bean to itemClick, which matches its
 * actionKey against the same string resource ids used when the list was built. Until init is
 * called, the grid is empty.
 */
package com.zaldario.jim.ui.inputmore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.common.JvtdRes.getString
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ImInputMoreItemBean
import com.zaldario.jim.databinding.MoreLayoutBinding
import com.zaldario.jim.ui.chat.HChatActivity

class MoreView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated without a parent; the init block then adds its root as this frame's only child.
     */
    private val binding: MoreLayoutBinding by lazy {
        MoreLayoutBinding.inflate(LayoutInflater.from(context))
    }
    private val adapter: ImInputMoreAdapter by lazy {
        ImInputMoreAdapter {
            itemClick(it)
        }
    }

    init {
        addView(binding.root)
        // The grid has four columns, so a fifth entry starts a second row.
        binding.imInputMoreList.layoutManager = GridLayoutManager(context, 4)
        binding.imInputMoreList.adapter = adapter
    }

    /**
     * Must be called before any entries appear. Calling it again replaces the list, for example
     * when the chat type changes.
     */
    fun init(chatType: Int, groupType: Int) {
        adapter.setData(this.getData(chatType, groupType))
    }

    /**
     * Each forwarder acts only when the view's context is an HChatActivity; otherwise the tap does
     * nothing.
     */
    private fun selectPhone() {
        if (context is HChatActivity) {
            (context as HChatActivity).selectPhone()
        }
    }

    private fun takePhone() {
        if (context is HChatActivity) {
            (context as HChatActivity).shooting()
        }
    }

    private fun instantMeeting() {
        if (context is HChatActivity) {
            (context as HChatActivity).instantMeeting()
        }
    }

    private fun bookMeeting() {
        if (context is HChatActivity) {
            (context as HChatActivity).bookMeeting()
        }
    }

    private fun addReminder() {
        if (context is HChatActivity) {
            (context as HChatActivity).addReminder()
        }
    }

    private fun sendLocation() {
        if (context is HChatActivity) {
            (context as HChatActivity).sendLocation()
        }
    }

    private fun doCall() {
        if (context is HChatActivity) {
            (context as HChatActivity).doCall()
        }
    }

    private fun sendRedEnvelope() {
        if (context is HChatActivity) {
            (context as HChatActivity).sendRedEnvelope()
        }
    }

    /**
     * 获取item数据
     */
    private fun getData(chatType: Int, groupType: Int): MutableList<ImInputMoreItemBean> {
        // Entries are added in a fixed order, which sets their grid positions. Each actionKey is
        // the string resource id turned into text, and itemClick compares against exactly that
        // text. For example, chatType 1 with groupType 0 gives seven entries, with no call entry.
        // chatType 0 gives six entries, including the call entry. chatType 3 or 6 gives only
        // three: photo, video and location.
        val inputMoreBeans = mutableListOf<ImInputMoreItemBean>()
        inputMoreBeans.add(
            ImInputMoreItemBean(
                R.string.more_view_pic_txt.toString(),
                getString(R.string.more_view_pic_txt),
                R.drawable.im_input_more_photo
            )
        )
        inputMoreBeans.add(
            ImInputMoreItemBean(
                R.string.more_view_video_txt.toString(),
                getString(R.string.more_view_video_txt),
                R.drawable.im_input_more_take
            )
        )
        // The two meeting entries need chatType 1 and any groupType other than 1.
        if (chatType == 1 && groupType != 1) {
            inputMoreBeans.add(
                ImInputMoreItemBean(
                    R.string.more_view_conference_txt.toString(),
                    getString(R.string.more_view_conference_txt),
                    R.drawable.im_input_more_meeting
                )
            )
            inputMoreBeans.add(
                ImInputMoreItemBean(
                    R.string.more_view_order_meeting_txt.toString(),
                    getString(R.string.more_view_order_meeting_txt),
                    R.drawable.im_input_more_order
                )
            )
        }
        // The reminder entry is left out for chatType 3 and 6, as the red-envelope entry is
        // further down.
        if (chatType != 3 && chatType != 6) {
            inputMoreBeans.add(
                ImInputMoreItemBean(
                    R.string.more_view_strong_reminder_txt.toString(),
                    getString(R.string.more_view_strong_reminder_txt),
                    R.drawable.im_input_more_wang
                )
            )
        }
        inputMoreBeans.add(
            ImInputMoreItemBean(
                R.string.more_view_location_txt.toString(),
                getString(R.string.more_view_location_txt),
                R.drawable.im_input_more_location
            )
        )

        // Only chatType 0 gets the call entry.
        if (chatType == 0) {
            inputMoreBeans.add(
                ImInputMoreItemBean(
                    R.string.more_view_video_call.toString(),
                    getString(R.string.more_view_video_call),
                    R.drawable.im_input_more_call_phone
                )
            )
        }
        if (chatType != 3 && chatType != 6) {
            inputMoreBeans.add(
                ImInputMoreItemBean(
                    R.string.more_view_red_envelope_txt.toString(),
                    getString(R.string.more_view_red_envelope_txt),
                    R.drawable.im_input_more_redpkg
                )
            )
        }
        return inputMoreBeans
    }

    fun itemClick(bean: ImInputMoreItemBean) {
        // actionKey holds the resource id as decimal text, not the displayed title. Matching
        // therefore still works when the displayed language changes.
        val string = bean.actionKey
        // Branches are checked in order, and the first equal key wins. A key that matches no
        // branch does nothing.
        when {
            string == R.string.more_view_pic_txt.toString() -> {
                selectPhone()
            }

            string == R.string.more_view_video_txt.toString() -> {
                takePhone()
            }

            string == R.string.more_view_conference_txt.toString() -> {
                instantMeeting()
            }

            string == R.string.more_view_order_meeting_txt.toString() -> {
                bookMeeting()
            }

            string == R.string.more_view_strong_reminder_txt.toString() -> {
                addReminder()
            }

            string == R.string.more_view_location_txt.toString() -> {
                sendLocation()
            }

            string == R.string
                .more_view_video_call.toString() -> {
                doCall()
            }

            string == R.string.more_view_red_envelope_txt.toString() -> {
                sendRedEnvelope()
            }

            string == R.string.more_view_live_txt.toString() -> {
            }
        }
    }
}
