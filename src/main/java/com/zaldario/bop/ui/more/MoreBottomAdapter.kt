/*
 * Shows menu entries in a RecyclerView and passes taps back to the owning MoreFragment. setData
 * replaces the whole backing list and redraws it, and each row is then bound by
 * MoreBottomVH.flush. The adapter keeps its own copy of the entries, so changes to the list passed
 * in are not shown until setData is called again.
 */
package com.zaldario.bop.ui.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.data.bean.MainMenuBean
import com.zaldario.bop.databinding.BottomMoreItemLayoutBinding
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.visible

class MoreBottomAdapter constructor(val fragment: MoreFragment) :
    RecyclerView.Adapter<MoreBottomAdapter.MoreBottomVH>() {
    /**
     * Private copy of the entries; getItemCount and onBindViewHolder both read from it, so they
     * always agree on positions.
     */
    private val data = ArrayList<MainMenuBean>()
    fun setData(result: MutableList<MainMenuBean>) {
        data.clear()
        data.addAll(result)
        // Every row is rebound, because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreBottomAdapter.MoreBottomVH {
        val binding = BottomMoreItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreBottomVH(binding)
    }

    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: MoreBottomAdapter.MoreBottomVH, position: Int) {
        val bean = data[position]
        holder.flush(bean)
    }

    /**
     * Declared inner so that a row click can reach the adapter's fragment.
     */
    inner class MoreBottomVH constructor(private val binding: BottomMoreItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun flush(bean: MainMenuBean) {
            binding.bottomMoreItemTitle.text = bean.name
            // The schedule entry shows today's day number as a tag
            if (bean.actionKey == "schedule") {
                binding.tvTag.text = DateUtils.getTodayDay()
                binding.tvTag.visible()
            } else {
                binding.tvTag.gone()
            }
            // With a null icon the image view is cleared.
            bean.icon?.let {
                binding.bottomMoreItemIcon.setImageResource(it)
            } ?: binding.bottomMoreItemIcon.setImageDrawable(null)
            // A fresh listener is set on each bind, so a recycled row reports the entry it shows
            // now rather than the one it showed before.
            binding.root.setOnClickListener {
                fragment.onMoreItemClick(bean)
            }
        }
    }
}
