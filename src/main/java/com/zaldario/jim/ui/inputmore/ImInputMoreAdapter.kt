/*
 * Feeds ImInputMoreItemBean entries into a RecyclerView. Each row shows the bean's title and icon,
 * and a tap hands that bean back through the listener passed to the constructor. setData swaps the
 * whole list and redraws every row.
 */
package com.zaldario.jim.ui.inputmore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.data.bean.ImInputMoreItemBean
import com.zaldario.jim.databinding.ImInputMoreItemLayoutBinding
import com.zaldario.jim.ext.singleClick

class ImInputMoreAdapter(val listener: (ImInputMoreItemBean) -> Unit) :
    RecyclerView.Adapter<ImInputMoreAdapter.InputMoreVH>() {
    private val data by lazy { mutableListOf<ImInputMoreItemBean>() }
    /**
     * Copies the given items into the adapter's own list rather than keeping the caller's list.
     * Later changes to the caller's list therefore do not show until setData is called again.
     */
    fun setData(result: MutableList<ImInputMoreItemBean>) {
        data.clear()
        data.addAll(result)
        // Refreshes every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    inner class InputMoreVH(val binding: ImInputMoreItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun flush(bean: ImInputMoreItemBean) {
            binding.morePic.setText(bean.title)
            binding.morePic.setIcon(bean.icon)
            // The click handler is set again on every bind. A recycled holder therefore reports
            // the bean it currently shows, not an earlier one.
            itemView.singleClick {
                listener.invoke(bean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InputMoreVH {
        val binding = ImInputMoreItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InputMoreVH(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: InputMoreVH, position: Int) {
        holder.flush(data[position])
    }
}
