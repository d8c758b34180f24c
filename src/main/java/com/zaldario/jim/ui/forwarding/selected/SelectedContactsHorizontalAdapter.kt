/*
 * Shows a mutable list of ImChatEntity items in a horizontal RecyclerView as round avatars, and
 * each bind starts its own coroutine to load that item's avatar. The list is the caller's
 * ArrayList, which addEmpty and removeEmpty change in place before redrawing every row. Taps go to
 * a listener registered through setOnClickListener, and if none is set, taps do nothing.
 */
package com.zaldario.jim.ui.forwarding.selected

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.repository.ImHeadRepository
import com.zaldario.ui.circleimage.CircleTxtImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectedContactsHorizontalAdapter(
    private val activity: FragmentActivity,
    private val imListItemPojo: ArrayList<ImChatEntity>
) :
    RecyclerView.Adapter<SelectedContactsHorizontalAdapter.SelectedContactsHorizontalViewHolder>() {
    /**
     * Null until setOnClickListener is called. Click handlers read it at tap time, so a listener
     * set after binding still gets taps.
     */
    private var horizontalDeleteOnClickListener: HorizontalDeleteOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedContactsHorizontalViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.selected_contacts_horiaontal_item,
                parent, false
            )
        return SelectedContactsHorizontalViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectedContactsHorizontalViewHolder, position: Int) {
        val entity = imListItemPojo[position]
        // Image loading runs on IO and is cancelled with the activity's lifecycle or when this
        // holder is rebound; each emitted path is drawn back on Main.
        holder.avatarJob?.cancel()
        holder.avatarJob = activity.lifecycleScope.launch(Dispatchers.IO) {
            // parsePic returns a flow, and each emitted path redraws the avatar, so a later path
            // replaces an earlier one.
            ImHeadRepository.parsePic(entity.chatId, entity.type, entity.pic).collect {
                withContext(Dispatchers.Main) {
                    holder.avatarIv.setImageText(
                        FileUtils.buildFilePath(it),
                        entity.name.toString(),
                        12f
                    )
                }
            }
        }
        // The lambda captures the entity bound at this position, so a tap reports that entity.
        holder.itemView.setOnClickListener {
            horizontalDeleteOnClickListener?.onItemClick(entity)
        }
    }

    /**
     * 添加一条空的数据
     */
    fun addEmpty(empty: ImChatEntity) {
        imListItemPojo.add(empty)
        // notifyDataSetChanged rebinds every row, which restarts each row's avatar job.
        notifyDataSetChanged()
    }

    /**
     * 删除一条空数据
     */
    fun removeEmpty(imChatEntity: ImChatEntity) {
        // Matches by chatId only, so the argument need not be the same instance. Only the first
        // match is removed, and the full refresh still runs when nothing matches.
        val single = imListItemPojo.find {
            it.chatId == imChatEntity.chatId
        }
        single?.let {
            imListItemPojo.remove(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return imListItemPojo.size
    }

    class SelectedContactsHorizontalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv) // 头像
        /**
         * Kept on the holder so onBindViewHolder can cancel the load started by the previous bind.
         */
        var avatarJob: Job? = null

    }

    fun setOnClickListener(deleteOnClickListener: HorizontalDeleteOnClickListener) {
        horizontalDeleteOnClickListener = deleteOnClickListener
    }

    interface HorizontalDeleteOnClickListener {
        fun onItemClick(itemBean: ImChatEntity)
    }
}
