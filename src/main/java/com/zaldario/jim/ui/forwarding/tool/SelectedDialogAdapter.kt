/*
 * Lists the chats chosen in SelectedDialog as round avatars and loads each image asynchronously.
 * Each holder keeps the Job of its current load. Binding cancels that Job before it starts a new
 * one in the dialog's lifecycleScope, so loads also stop when the dialog's lifecycle ends. Each
 * path that ImHeadRepository.parsePic emits is turned into a file path and drawn together with the
 * chat name as text at size 12.
 */
package com.zaldario.jim.ui.forwarding.tool

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

/**
 * 已选择好的数据的adapter
 */
class SelectedDialogAdapter(val dialog: SelectedDialog,
                            var selectedList: List<ImChatEntity>,
                            var context: Context
) : RecyclerView.Adapter<SelectedDialogAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
        /**
         * Tracks the avatar load currently drawing into this holder, so the next bind can cancel
         * it.
         */
        var loadJob: Job? = null
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.selected_dialog_item, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: ImChatEntity = selectedList[position]
        holder.loadJob?.cancel()
        holder.loadJob = dialog.lifecycleScope.launch(Dispatchers.IO) {
            // The flow is collected on the IO dispatcher, and every value it emits redraws the
            // avatar, so a flow that emits several times updates the image several times.
            ImHeadRepository.parsePic(bean.chatId,bean.type,bean.pic).collect {
                // A rebind of the holder cancels this load, so it does not draw onto another
                // row.
                withContext(Dispatchers.Main){
                    holder.avatarIv.setImageText(FileUtils.buildFilePath(it), bean.name.toString(), 12.0f)
                }
            }
        }


    }

    override fun getItemCount(): Int {
        // The count is read from selectedList, so the dialog must call notify after it replaces
        // the list.
        return selectedList.size
    }
}
