/*
 * Shows at most five meeting members as circular avatars. Entries with uid "-1" and "-2" draw add
 * and more icons instead of a member. For real members an overlay shows the connection state while
 * the meeting is running, and the overlay stays hidden once it has ended. updateAdapter swaps in a
 * new list and end flag and redraws everything. Each row click passes its bean to the callback
 * registered with setOnItemClick.
 */
package com.zaldario.jim.ui.meet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.MessageAddGroupMeetMembersResBean
import com.zaldario.ui.circleimage.CircleTxtImageView
import java.util.ArrayList

class MeetMemberAdapter(
        private var data: ArrayList<MessageAddGroupMeetMembersResBean>,
        private var isMeetEnd:Boolean = false
) : RecyclerView.Adapter<MeetMemberAdapter.MeetMemberAdapterViewHolder>() {

    private var itemClickCallBack: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetMemberAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.meet_member_item_layout, parent, false)
        return MeetMemberAdapterViewHolder(view)
    }

    /**
     * Keeps the given list reference without copying it, so later changes to tempData appear on
     * the next bind.
     */
    fun updateAdapter(tempData:ArrayList<MessageAddGroupMeetMembersResBean>, tempMeetEnd:Boolean){
        this.data = tempData
        this.isMeetEnd = tempMeetEnd
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MeetMemberAdapterViewHolder, position: Int) {
        val itemData = data[position]
        // The mask is reset to hidden first because row views are recycled. Sentinel rows and
        // ended meetings leave it hidden.
        holder.rlMask.visibility = View.GONE
        if (itemData.uid == "-1") {
            holder.avatarIv.setLocalDrawable(R.drawable.ic_meet_add)
        } else if (itemData.uid == "-2"){
            holder.avatarIv.setLocalDrawable(R.drawable.ic_meet_more)
        }  else {
            holder.avatarIv.setImageText(
                    FileUtils.buildFilePath(itemData.pic),
                    itemData.name.toString(),
                    12f
            )
            if (isMeetEnd){
                holder.rlMask.visibility = View.GONE
            }else{
                holder.rlMask.visibility = View.VISIBLE
                // Status 0 plays the calling animation, 3 hides the mask and 1, 2 and 4–7 show a
                // static phone icon. Any other value leaves the mask visible with whatever image
                // the recycled view last held.
                when (itemData.connectStatus) {
                    0 -> holder.ivMask.setAnimation(R.raw.meet_call)
                    3 -> {
                        //隐藏遮罩层
                        holder.rlMask.visibility = View.GONE
                    }
                    1, 2, 4, 5, 6, 7 -> {
                        holder.ivMask.setImageResource(R.drawable.ic_meet_phone)
                    }
                }
            }
        }
        //点击事件
        holder.itemView.setOnClickListener {
            itemClickCallBack?.itemClick(itemData)
        }
    }

    override fun getItemCount(): Int {
        // Caps the count at five. With eight members only positions 0–4 are ever bound, so later
        // entries are never shown.
        return if (data.size <= 5) data.size else 5
    }

    fun setOnItemClick(tempOnItemClick: OnItemClick) {
        itemClickCallBack = tempOnItemClick
    }

    class MeetMemberAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
        var rlMask: RelativeLayout = view.findViewById(R.id.rl_mask)
        var ivMask: LottieAnimationView = view.findViewById(R.id.iv_mask)
    }

    interface OnItemClick {
        fun itemClick(bean: MessageAddGroupMeetMembersResBean)
    }

}
