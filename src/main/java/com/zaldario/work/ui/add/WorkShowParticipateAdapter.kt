/*
 * Lists participants with an avatar, their name, and a second text that is always blank. In edit
 * mode each row also shows a remove icon that reports its entry to the optional OnListener.
 * setData swaps the entries and the mode together and redraws every row, because the mode changes
 * each row's icon.
 */
package com.zaldario.work.ui.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean
import com.zaldario.work.databinding.WorkShowParticipateItemLayoutBinding
import com.zaldario.work.ext.buildImageNetPath
import com.zaldario.devkit.ext.singleClick

/**
 * 描述:展示的参与人
 */
class WorkShowParticipateAdapter(val listener: OnListener?) :
    RecyclerView.Adapter<WorkShowParticipateAdapter.ParticipateVH>() {
    private val data by lazy {
        ArrayList<SelectPopOkBean>()
    }

    private var isEdit: Boolean = false

    /**
     * The edit flag is stored before notifyDataSetChanged, so the rebinding that follows already
     * sees the new mode. The caller's entries are copied into the adapter's own list.
     */
    fun setData(result: ArrayList<SelectPopOkBean>, isEdit: Boolean) {
        this.isEdit = isEdit
        data.clear()
        data += result
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipateVH {
        return ParticipateVH(
            WorkShowParticipateItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ParticipateVH, position: Int) {
        holder.flush(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ParticipateVH(val binding: WorkShowParticipateItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun flush(bean: SelectPopOkBean) {
            // A null name becomes an empty string for the avatar text, while textView19 receives
            // the name unchanged.
            binding.showParticipateItemHead.setImageText(
                bean.iconLogo?.buildImageNetPath(),
                bean.name ?: ""
            )
            binding.textView19.text = bean.name
            binding.textView20.text = ""
            // A click handler is set only in edit mode. Outside edit mode the icon is hidden with
            // GONE, so it takes no space in the row.
            if (isEdit) {
                binding.imageView18.visibility = View.VISIBLE
                binding.imageView18.singleClick {
                    // With a null listener a tap does nothing. The adapter never removes the entry
                    // itself, so the caller has to call setData again to drop the row.
                    listener?.onRemove(bean)
                }
            } else {
                binding.imageView18.visibility = View.GONE
            }
        }
    }

    interface OnListener {
        /*移除*/
        fun onRemove(bean: SelectPopOkBean)
    }
}
