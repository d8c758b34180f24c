/*
 * A RecyclerView adapter that shows one badge image per entry of the caller's list and loads each
 * image with Glide from the URL built by buildUrlPath. A tap on a row is forwarded with that row's
 * bean to the optional OnItemClick. The list is kept by reference, so the item count follows the
 * caller's edits, and those edits need a notify call before they show.
 */
package com.zaldario.jim.ui.chatset.badge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.GroupBadgeResBean
import com.zaldario.jim.ext.buildUrlPath

class BadgeAdapter(
    private val context: Context,
    private val badgeList: ArrayList<GroupBadgeResBean>,
    private val onItemClick: OnItemClick?
) : RecyclerView.Adapter<BadgeAdapter.ViewHolder>() {

    /**
     * Inflating with attachToRoot false leaves it to RecyclerView to attach the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.badge_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val badgeBean = badgeList[position]
        Glide.with(context).load(badgeBean.groupImg.buildUrlPath()).into(holder.ivBadge)
        // The listener captures this position's bean. If onItemClick is null, taps do nothing.
        holder.itemView.setOnClickListener { onItemClick?.itemClick(badgeBean) }
    }

    override fun getItemCount(): Int {
        return badgeList.size
    }

    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val ivBadge: ImageView = convertView.findViewById<ImageView>(R.id.iv_badge)
    }

    interface OnItemClick {
        fun itemClick(bean: GroupBadgeResBean)
    }
}
