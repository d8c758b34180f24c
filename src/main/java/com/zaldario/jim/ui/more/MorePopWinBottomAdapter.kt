/*
 * Displays popup menu entries as icon-and-title rows and reports each tap to one registered
 * ItemOnClick, passing the tapped entry's MorePopWinEnum type. setMoreItemOnClick can be called
 * before or after rows are bound, because each click handler reads itemOnClick only when tapped.
 */
package com.zaldario.jim.ui.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MorePopWinBottomBean
import com.zaldario.jim.ext.dp2px

class MorePopWinBottomAdapter(val mContext: Context, var list: List<MorePopWinBottomBean>, var isShowEmoji: Boolean) : RecyclerView.Adapter<MorePopWinBottomAdapter.ViewHolder>() {

    private var itemOnClick: ItemOnClick? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        var tvTitle: TextView = view.findViewById(R.id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.more_pop_win_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The 4 dp horizontal padding is applied only when isShowEmoji is false. Otherwise the
        // padding from the layout is left as it is.
        if (!isShowEmoji){
            holder.itemView.setPadding(4.dp2px, 0, 4.dp2px, 0)
        }

        holder.ivIcon.setImageResource(list[position].icon)
        holder.tvTitle.setText(list[position].title)
        // The tap uses the position captured at bind time to pick the entry's type, and it does
        // nothing if no listener has been set.
        holder.itemView.setOnClickListener {
            if (itemOnClick != null)
                itemOnClick?.moreItem(it, list[position].type)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    fun setMoreItemOnClick(mItemClick: ItemOnClick) {
        itemOnClick = mItemClick
    }

    interface ItemOnClick {
        fun moreItem(v: View, type: MorePopWinEnum)
    }

}
