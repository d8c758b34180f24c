/*
 * Binds chat entries into selectable rows for a contact picker, each with an avatar, a name, an
 * optional group tag and, in multi-select mode, a selection icon. Selection state lives on each
 * entry's isSelectedItem flag. Only update and updateOnly change that flag, and onBindViewHolder
 * reads it. A row click is not toggled here. The adapter counts selected entries and, once
 * chatMaxNum is reached in multi-select mode, blocks new picks; otherwise it passes the entry to
 * the registered ItemOnClickListener. Avatars load asynchronously in the activity's lifecycle
 * scope, one job per holder.
 */
package com.zaldario.jim.ui.forwarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.repository.ImHeadRepository
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.visible
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.tag.GroupType
import com.zaldario.ui.tag.JvtdTagView
import com.zaldario.ui.toast.JvtdToast
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

class SelectContactsAdapter(
    private val activity: FragmentActivity,
    private var imListItemPojo: List<ImChatEntity>,
    private var isMyGroup: Boolean? = false,
    private var mIsMultiSelect: Boolean? = false,
    private var chatMaxNum: Int? = 0
) : RecyclerView.Adapter<SelectContactsAdapter.SelectContactsViewHolder>() {

    private var itemOnClickListener: ItemOnClickListener? = null

    /**
     * Recounted from every entry on each click, so it reflects the selection at the moment of that
     * click.
     */
    private var isSelectedNum = 0

    class SelectContactsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
        var tvChatName: TextView = view.findViewById(R.id.tv_chat_name)
        var tvTag: JvtdTagView = view.findViewById(R.id.tv_group_tag)
        var tvChatType: TextView = view.findViewById(R.id.tv_chat_type)
        var ivSelect: ImageView = view.findViewById(R.id.iv_select)
        /**
         * Kept on the holder so that a recycled holder can cancel the avatar load started for its
         * previous entry. Otherwise a late result could draw another entry's avatar.
         */
        var avatarJob: Job? = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectContactsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.select_contacts_item, parent, false)
        return SelectContactsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectContactsViewHolder, position: Int) {
        val temp = imListItemPojo[position]
        // Section headers are shown only when isMyGroup is set and the list has at least two
        // entries: "my chat" above row 0 and "recent chat" above row 1. Every later row hides the
        // header.
        if (isMyGroup!! && imListItemPojo.size >= 2) {
            when (position) {
                0 -> {
                    holder.tvChatType.visibility = View.VISIBLE
                    holder.tvChatType.text = JvtdRes.getString(R.string.my_chat)
                }
                1 -> {
                    holder.tvChatType.visibility = View.VISIBLE
                    holder.tvChatType.text = JvtdRes.getString(R.string.recent_chat)
                }
                else -> {
                    holder.tvChatType.visibility = View.GONE
                }
            }
        }

        // The avatar is resolved off the main thread and set back on Main; the collection from an
        // earlier binding of this holder is cancelled first.
        holder.avatarJob?.cancel()
        holder.avatarJob = activity.lifecycleScope.launch(Dispatchers.IO) {
            ImHeadRepository.parsePic(temp.chatId, temp.type, temp.pic).collect { value: String? ->
                withContext(Dispatchers.Main) {
                    holder.avatarIv.setImageText(FileUtils.buildFilePath(value), temp.name.toString())
                }

            }
        }

        holder.tvChatName.text = temp.name

        // type 1 is a group chat
        when (temp.type) {
            1 -> {
                holder.tvTag.visible()
                // groupType 0, 3 and 2 map to the inside, department and all-staff tags. Any other
                // value, and any non-group chat, hides the tag so that a recycled row does not
                // keep an earlier tag.
                when (temp.groupType) {
                    0 -> {
                        holder.tvTag.text =
                            JvtdRes.getString(R.string.jim_list_tag_text_inside)
                        holder.tvTag.setTheme(GroupType.INTER_GROUP)
                    }
                    3 -> {
                        holder.tvTag.text =
                            JvtdRes.getString(R.string.jim_list_tag_text_department)
                        holder.tvTag.setTheme(GroupType.DEPT_GROUP)
                    }
                    2 -> {
                        holder.tvTag.text =
                            JvtdRes.getString(R.string.jim_list_tag_text_allstaff)
                        holder.tvTag.setTheme(GroupType.ALL_GROUP)
                    }
                    else -> {
                        holder.tvTag.gone()
                    }
                }
            }
            else -> {
                holder.tvTag.gone()
            }
        }

        // In multi-select mode, isSelectedItem must be non-null for every entry. The click handler
        // below reads it for all entries in either mode.
        if (mIsMultiSelect!!) {
            holder.ivSelect.visibility = View.VISIBLE
            if (temp.isSelectedItem!!) {
                holder.ivSelect.setImageResource(R.drawable.icon_selected)
            } else {
                holder.ivSelect.setImageResource(R.drawable.icon_un_select)
            }
        } else {
            holder.ivSelect.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            isSelectedNum = 0
            for (it in imListItemPojo) {
                if (it.isSelectedItem!!) isSelectedNum++
            }
            // Example with chatMaxNum 9 and nine entries selected. A click on a selected row still
            // reaches the listener, and so does any click in single-select mode. A click on an
            // unselected row in multi-select mode shows the limit toast instead. With the default
            // chatMaxNum of 0 this branch is always taken.
            if (isSelectedNum >= chatMaxNum!!) {
                if (temp.isSelectedItem!! || !mIsMultiSelect!!) {
                    itemOnClickListener?.onItemClick(temp)
                } else {
                    JvtdToast.show("最多不能超过${chatMaxNum}个")
                }
            } else {
                itemOnClickListener?.onItemClick(temp)
            }
        }
    }

    fun setIsMultiSelect(boolean: Boolean) {
        mIsMultiSelect = boolean
        // Every row's icon visibility depends on this mode, so all rows are rebound.
        notifyDataSetChanged()
    }

    /**
     * Clears every flag, then marks the entries whose chatId appears in the given list. Ids that
     * are not in this adapter's list are ignored, and an empty list leaves nothing selected. The
     * refresh fires once from a Timer thread and is switched to Main through the lifecycle scope,
     * since notifyDataSetChanged must run on the main thread. Cancelling inside run ends the timer
     * after that single run.
     */
    fun update(mImListItemPojo: List<ImChatEntity>) {
        for (temp in imListItemPojo) {
            temp.isSelectedItem = false
        }
        if (mImListItemPojo.isNotEmpty()) {
            for (temp in mImListItemPojo) {
                imListItemPojo.find { it.chatId == temp.chatId }?.let { it.isSelectedItem = true }
            }
        }
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    notifyDataSetChanged()
                }
            }
            //延人100毫秒执行
        }, 100)
    }

    fun updateOnly(imChatEntity: ImChatEntity) {
        val find = imListItemPojo.find { it.chatId == imChatEntity.chatId }
        find?.let {
            it.isSelectedItem = !it.isSelectedItem!!
        }
        // Only the row of the toggled entry is rebound, found with the same chatId match.
        notifyItemChanged(imListItemPojo.indexOfFirst { it == find })
    }

    override fun getItemCount() = imListItemPojo.size


    interface ItemOnClickListener {
        fun onItemClick(temp: ImChatEntity)
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setOnClickListener(itemOnClickListener: ItemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener
    }
}
