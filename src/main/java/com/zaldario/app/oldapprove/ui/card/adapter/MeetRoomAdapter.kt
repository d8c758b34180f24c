package com.zaldario.app.oldapprove.ui.card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.oldapprove.data.bean.RoomDetailBean
import com.zaldario.app.oldapprove.databinding.MeetCardItemLayoutBinding

/**
 *   desc   : 会议卡片的列表：主题、会议室和时间、状态
 */
class MeetRoomAdapter(private val list: ArrayList<RoomDetailBean>) :
    RecyclerView.Adapter<MeetRoomAdapter.ViewHolder>() {

    class ViewHolder(val binding: MeetCardItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MeetCardItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTitle.text = item.meetingName
        holder.binding.tvDesc.text = "${item.roomName ?: ""} ${item.startTime ?: ""}-${item.endTime ?: ""}"
        holder.binding.tvStatus.text = item.statusName
    }

    override fun getItemCount() = list.size
}
