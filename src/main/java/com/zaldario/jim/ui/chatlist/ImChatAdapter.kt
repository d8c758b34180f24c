package com.zaldario.jim.ui.chatlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.widget.LeftSlideView
import com.zaldario.jim.base.widget.ReadPointView
import com.zaldario.jim.data.constant.ImConfig
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.repository.ImHeadRepository
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ext.visible
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.tag.GroupType
import com.zaldario.ui.tag.JvtdTagView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The rows of the chat list (jim_chat_item_layout): head, name, group tag, time, the last message
 * or the draft, read state, @-me mark and unread count. A row slides left to show the pin and
 * remove buttons; a tap opens the chat.
 */
class ImChatAdapter(private val fragment: ImListFragment) :
    BaseQuickAdapter<ImChatEntity, BaseViewHolder>(R.layout.jim_chat_item_layout) {

    override fun convert(holder: BaseViewHolder, item: ImChatEntity) {
        val slide = holder.getView<LeftSlideView>(R.id.jim_chat_item_slide)
        slide.setRecyclerView(fragment.getList())
        slide.setMenuWidth(160)
        slide.resetNow()

        // Pinned chats sit on a grey background.
        holder.getView<View>(R.id.jim_chat_item_root).isSelected = (item.topTime ?: 0L) > 0L

        val head = holder.getView<CircleTxtImageView>(R.id.jim_chat_item_head)
        val icon = IconHelper.getChatIcon(item.type)
        if (icon != null) {
            head.getRealImageView().setImageDrawable(icon)
        } else {
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                ImHeadRepository.parsePic(item.chatId, item.type, item.pic).collect { value ->
                    withContext(Dispatchers.Main) {
                        head.setImageText(FileUtils.buildFilePath(value), item.name.toString(), 12f)
                    }
                }
            }
        }

        holder.setText(R.id.jim_chat_item_title, item.name)
        flushTag(holder.getView(R.id.jim_chat_item_tag), item)
        holder.setText(R.id.jim_chat_item_time, if ((item.dbTime ?: 0L) > 0L) DateUtils.parseTime(item.dbTime) else "")

        // A draft is shown in place of the last message.
        val tagDraft = holder.getView<TextView>(R.id.jim_chat_item_tag_draft)
        if (item.draft.isNullOrEmpty()) {
            tagDraft.gone()
            holder.setText(R.id.jim_chat_item_subtitle, item.lastShow)
        } else {
            tagDraft.visible()
            holder.setText(R.id.jim_chat_item_subtitle, item.draft)
        }
        val tagAt = holder.getView<TextView>(R.id.jim_chat_item_tag_at)
        if (item.haveAtMe == 1) tagAt.visible() else tagAt.gone()

        // Read state of the last message the user sent in a one-to-one chat.
        val tagUnread = holder.getView<TextView>(R.id.jim_chat_item_tag_unread)
        val readText = when (item.unReadTarget) {
            0 -> JvtdRes.getString(R.string.im_message_tag_unread_text)
            1 -> JvtdRes.getString(R.string.im_message_tag_read_text)
            2 -> JvtdRes.getString(R.string.im_message_tag_unplay_text)
            3 -> JvtdRes.getString(R.string.im_message_tag_play_text)
            else -> null
        }
        if (readText == null || !item.draft.isNullOrEmpty()) {
            tagUnread.gone()
        } else {
            tagUnread.visible()
            tagUnread.text = readText
        }

        // Muted chats show a mark and a plain point instead of the number.
        val muted = item.notifyState == ImConfig.ChatConfig.CHAT_NOTIFY_STATE_TRUE
        holder.getView<ImageView>(R.id.jim_chat_item_mark).visibility = if (muted) View.VISIBLE else View.GONE
        holder.getView<ReadPointView>(R.id.jim_chat_item_red).setCount(item.unreadNum, !muted)

        val isTop = (item.topTime ?: 0L) > 0L
        holder.setText(
            R.id.im_chat_list_item_top_btn,
            if (isTop) R.string.im_chat_list_menu_untop_title else R.string.im_chat_list_menu_top_title
        )
        holder.setText(R.id.im_chat_list_item_remove_btn, R.string.im_chat_list_menu_remove_title)
        holder.getView<View>(R.id.im_chat_list_item_top_layout).singleClick {
            slide.reset()
            fragment.onChatTop(item, !isTop)
        }
        holder.getView<View>(R.id.im_chat_list_item_remove_layout).singleClick {
            slide.reset()
            fragment.onChatRemove(item)
        }
        holder.getView<View>(R.id.jim_chat_item_root).singleClick {
            ARouter.getInstance()
                .build("/im/chat/detail")
                .withString("chatId", item.chatId)
                .navigation(fragment.requireActivity())
        }
    }

    private fun flushTag(tag: JvtdTagView, item: ImChatEntity) {
        if (item.type != ImConfig.ChatConfig.CHAT_TYPE_GROUP) {
            tag.gone()
            return
        }
        when (item.groupType) {
            ImConfig.ChatConfig.CHAT_GROUP_TYPE_INTERNAL -> {
                tag.visible()
                tag.text = JvtdRes.getString(R.string.jim_list_tag_text_inside)
                tag.setTheme(GroupType.INTER_GROUP)
            }
            ImConfig.ChatConfig.CHAT_GROUP_TYPE_DEPT -> {
                tag.visible()
                tag.text = JvtdRes.getString(R.string.jim_list_tag_text_department)
                tag.setTheme(GroupType.DEPT_GROUP)
            }
            ImConfig.ChatConfig.CHAT_GROUP_TYPE_COMPANY -> {
                tag.visible()
                tag.text = JvtdRes.getString(R.string.jim_list_tag_text_allstaff)
                tag.setTheme(GroupType.ALL_GROUP)
            }
            else -> tag.gone()
        }
    }
}
