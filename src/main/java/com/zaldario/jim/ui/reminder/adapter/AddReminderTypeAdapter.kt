/*
 * Supplies the reminder types to choose from, with titles and descriptions read from two parallel
 * string arrays when the adapter is built. Users without a bpName get only the first type. Each
 * row sets its indicator lights and tag from its position, and shows its description only when it
 * is selected. Tapping a row moves selectedIndex, redraws every row and then reports the position
 * to onItemClickListener.
 */
package com.zaldario.jim.ui.reminder.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.ui.badge.JvtdBadgeView

/**
 * 创建提醒类型
 */
class AddReminderTypeAdapter(private val mContext: Context) :
    RecyclerView.Adapter<AddReminderTypeAdapter.ViewHolderAdapter>() {

    /**
     * titleList and descList are filled in step by init, so index i means the same type in both;
     * getItemCount counts only titleList.
     */
    private val titleList = mutableListOf<String>()
    private val descList = mutableListOf<String>()
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Starts at 0, so the first type is preselected; setting it from outside redraws nothing until
     * a notify call is made.
     */
    var selectedIndex = 0

    init {
        val typeArray = mContext.resources.getStringArray(R.array.array_label_reminder_type_title)
        val descArray = mContext.resources.getStringArray(R.array.array_label_reminder_type_desc)

        val userInfo = ImConst.loginUserInfo
        // Also true when no user is logged in, because the null-safe call yields null.
        val notHaveAgent =
            TextUtils.isEmpty(userInfo?.bpName)
        for (i in typeArray.indices) {
            val title = typeArray[i]
            titleList.add(title)
            // descArray is read with the same index, so it must have at least as many entries as
            // typeArray.
            val desc = descArray[i]
            descList.add(desc)
            // 没有bpName时只提供第一种类型
            if (i == 0 && notHaveAgent) {
                break
            }
        }

    }

    inner class ViewHolderAdapter(convertView: View) :
        RecyclerView.ViewHolder(convertView) {
        var tv_tag: JvtdBadgeView = convertView.findViewById(R.id.tv_tag)
        var tv_title: TextView = convertView.findViewById(R.id.tv_title)
        var ll_light: LinearLayout = convertView.findViewById(R.id.ll_light)
        var tv_title_second: TextView = convertView.findViewById(R.id.tv_title_second)
        var cl_content: View = convertView.findViewById(R.id.cl_content)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAdapter {
        return ViewHolderAdapter(
            LayoutInflater.from(mContext).inflate(
                R.layout.add_reminder_type_item_layout, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return titleList.size
    }

    override fun onBindViewHolder(holder: ViewHolderAdapter, position: Int) {
        val isSelected = selectedIndex == position
        holder.tv_title.text = titleList[position]
        holder.tv_title_second.text = descList[position]
        holder.tv_title_second.visibility = if (isSelected) View.VISIBLE else View.GONE
        val lightCount = holder.ll_light.childCount
        for (i in 0 until lightCount) {
            // Positions 0, 1 and 2 show one, three and all indicator children; with five children,
            // position 1 shows indices 0–2 and hides 3 and 4. Any other position keeps the
            // visibility the recycled view already had.
            when (position) {
                0 -> {
                    holder.ll_light.getChildAt(i).visibility = if (i > 0) View.GONE else View.VISIBLE
                }
                1 -> {
                    holder.ll_light.getChildAt(i).visibility = if (i > 2) View.GONE else View.VISIBLE
                }
                2 -> {
                    holder.ll_light.getChildAt(i).visibility = View.VISIBLE
                }
            }
        }
        if (position == 0) {
            holder.tv_tag.text = JvtdRes.getString(R.string.label_reminder_fire)
            holder.tv_tag.setBackgroundColor(JvtdRes.getColor(R.color.color_FFB700))
        } else {
            holder.tv_tag.text = JvtdRes.getString(R.string.label_reminder_not_free)
            holder.tv_tag.setBackgroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_FF5046))
        }

        holder.itemView.setOnClickListener {
            // position is the one captured at bind time; the full refresh redraws both the old and
            // the new selection before the listener is called.
            selectedIndex = position
            notifyDataSetChanged()
            onItemClickListener?.onItemClick(position)
        }
        holder.cl_content.isSelected = isSelected

    }

}
