/*
 * Renders popup menu rows in a RecyclerView. addAll replaces the adapter's own copy of the items
 * and triggers a full rebind. Each holder's flush then picks the background, text color and click
 * behavior from the adapter-wide style and the item's state, and selections reach the listener
 * together with the tapped row view.
 */
package com.zaldario.ui.popwin

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.ui.popwin.databinding.JvtdPopListItemBinding

class JvtdPopupListAdapter(private val style: Int, val listener: JvtdPopupListHelper.OnPopupListListener?)
    : RecyclerView.Adapter<JvtdPopupListAdapter.CustomVH>() {

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not reach it until
     * addAll is called again.
     */
    private val result = ArrayList<JvtdPopupItemData>()

    /**
     * 替换为新的数据
     */
    fun addAll(data: ArrayList<JvtdPopupItemData>) {
        result.clear()
        if (data.isNotEmpty()) {
            result.addAll(data)
        }
        // This runs even for an empty list, so previously shown rows are cleared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        val binding = JvtdPopListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CustomVH(binding)
    }

    override fun onBindViewHolder(holder: CustomVH, position: Int) {
        holder.flush(result[position])
    }

    override fun getItemCount(): Int = result.size

    // 必须是内部类
    inner class CustomVH(private val binding: JvtdPopListItemBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Being inner gives flush access to the adapter's style and listener. Any style other than
         * black gets the white look, and within each look, state -1 uses the dimmer text color.
         */
        fun flush(data: JvtdPopupItemData) {
            binding.textView.text = data.title
            if (style == JVTD_POPUP_STYLE_BLACK) { // 黑色风格
                binding.root.setBackgroundResource(R.drawable.jvtd_pop_item_black_bg)
                binding.textView.setTextColor(if (data.state == -1) Color.parseColor("#646566") else Color.parseColor("#FFFFFF"))
            } else {
                binding.root.setBackgroundResource(R.drawable.jvtd_pop_item_white_bg)
                binding.textView.setTextColor(if (data.state == -1) Color.parseColor("#BBBFC4") else Color.parseColor("#1F2329"))
            }

            // The icon is asserted non-null here, so an item built with icon = null throws when
            // bound.
            binding.imageView2.setImageResource(data.icon!!)
            // Disabled items get no listener; a recycled holder has its previous
            // listener cleared, so a reused row does not respond.
            if (data.state != -1) {
                binding.root.setOnClickListener {
                    listener?.onSelectItem(binding.root, data)
                }
            } else {
                binding.root.setOnClickListener(null)
            }
        }
    }
}
