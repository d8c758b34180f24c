/*
 * Shows a list of chosen chats as rows with an avatar, a name, a group tag and a remove button. On
 * each bind, the row's previous avatar job is cancelled and a new one starts in the activity's
 * lifecycle scope. That job collects image ids on the IO dispatcher and sets the image on the Main
 * dispatcher. Remove taps go to one listener registered through setOnClickListener. The adapter
 * never changes its list itself, so the caller must update the list and notify the adapter.
 */
package com.zaldario.jim.ui.forwarding.selected

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

class SelectedContactsAdapter(private val activity: FragmentActivity, private val imListItemPojo: MutableList<ImChatEntity>) : RecyclerView.Adapter<SelectedContactsAdapter.SelectContactsViewHolder>() {
  private var deleteOnClickListener: DeleteOnClickListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectContactsViewHolder {
    return SelectContactsViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.selected_contacts_item, parent, false)
    )
  }

  override fun onBindViewHolder(holder: SelectContactsViewHolder, position: Int) {
    val imChatEntity = imListItemPojo[position]
    // A recycled holder may still be loading another entry's avatar; cancelling that job stops the
    // old image from landing on this row.
    holder.avatarJob?.cancel()
    holder.avatarJob = activity.lifecycleScope.launch(Dispatchers.IO) {
      // Each value the flow emits redraws the avatar, so a flow with several values sets the image
      // several times, each on Main.
      ImHeadRepository.parsePic(imChatEntity.chatId, imChatEntity.type, imChatEntity.pic).collect { uuid ->
        withContext(Dispatchers.Main){
          holder.avatarIv.setImageText(FileUtils.buildFilePath(uuid), imChatEntity.name.toString(), 12f)
        }
      }
    }
    holder.tvChatName.text = imChatEntity.name
    // Only group chats (type 1) show a tag: groupType 0 marks internal, 2 marks full
    if(imChatEntity.type != null && imChatEntity.type == 1){
      if(imChatEntity.groupType != null && imChatEntity.groupType == 0){
        holder.tvFull.visibility = View.GONE
        holder.tvInternal.visibility = View.VISIBLE
      }else if(imChatEntity.groupType != null && imChatEntity.groupType == 2){
        holder.tvFull.visibility = View.VISIBLE
        holder.tvInternal.visibility = View.GONE
      }else{
        holder.tvFull.visibility = View.GONE
        holder.tvInternal.visibility = View.GONE
      }
    }else{
      holder.tvFull.visibility = View.GONE
      holder.tvInternal.visibility = View.GONE
    }

    // The listener is read at click time, so one set after binding still applies; with none set,
    // taps do nothing.
    holder.tvRemove.setOnClickListener { v: View? ->
      if (deleteOnClickListener != null) {
        deleteOnClickListener!!.onItemClick(imChatEntity)
      }
    }
  }

  fun setOnClickListener(deleteOnClickListener: DeleteOnClickListener) {
    this.deleteOnClickListener = deleteOnClickListener
  }

  override fun getItemCount(): Int {
    return imListItemPojo.size
  }

  class SelectContactsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
    var tvChatName: TextView = view.findViewById(R.id.tv_chat_name)
    var tvFull: TextView = view.findViewById(R.id.tv_full)
    var tvInternal: TextView = view.findViewById(R.id.tv_internal)
    var tvRemove: TextView = view.findViewById(R.id.tv_remove)
    /**
     * Holds the latest avatar load for this row so the next bind can cancel it.
     */
    var avatarJob: Job? = null
  }

  interface DeleteOnClickListener {
    fun onItemClick(itemBean: ImChatEntity)
  }
}
