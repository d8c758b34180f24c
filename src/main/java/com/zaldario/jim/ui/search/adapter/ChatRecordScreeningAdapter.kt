/*
 * Binds chat-record screening entries to RecyclerView rows that show a circular avatar with the
 * entry's name. When isChat is true, each bind collects avatar values from ImHeadRepository on an
 * IO coroutine in the activity's lifecycle scope and applies each one on the main thread.
 * Otherwise the avatar path is built directly from headPortrait. Each holder keeps its running job
 * so that a rebind cancels the earlier load.
 */
package com.zaldario.jim.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.ChatRecordScreeningBean
import com.zaldario.jim.data.repository.ImHeadRepository
import com.zaldario.ui.circleimage.CircleTxtImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatRecordScreeningAdapter(
    var activity: FragmentActivity,
    var list: MutableList<ChatRecordScreeningBean>,
    var isChat: Boolean = true
) :
    RecyclerView.Adapter<ChatRecordScreeningAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.chat_record_screening_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mBean = list.get( position )
        // Cancel first, because a recycled holder may still be collecting for an earlier position
        // and would overwrite this row's avatar.
        holder.avatarJob?.cancel()
        if (isChat) {
            holder.avatarJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                ImHeadRepository.parsePic(mBean.chatId, mBean.chatType, mBean.headPortrait).collect {
                    withContext(Dispatchers.Main) {
                        // Each emitted value replaces the image, so a flow that emits several
                        // values updates the avatar once per value.
                        holder.avatarIv?.setImageText(FileUtils.buildFilePath(it), mBean.name.toString(), 12f)
                    }
                }
            }
        } else {
            // Null or empty headPortrait passes null instead of building a path from nothing.
            val picUrl = if (mBean.headPortrait.isNullOrEmpty().not()) FileUtils.buildFilePath(mBean.headPortrait) else null
            holder.avatarIv?.setImageText(picUrl,mBean.name.toString(),6f)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {

        var avatarIv:CircleTxtImageView ? = null

        /**
         * Null until the first chat bind.
         */
        var avatarJob: Job? = null

        init {
            avatarIv = convertView.findViewById(R.id.avatar_iv)
        }
    }
}
