/*
 * Shows a list of SelectPopOkBean entries, where each entry's typeIndex decides its row: a "more"
 * row, an "add" row, or a participant row with an avatar and name. addData replaces the whole
 * list. getItemViewType then turns each entry into a view type, which onCreateViewHolder uses to
 * inflate the matching binding, and onBindViewHolder wires the holder up. Every row's click goes
 * to the one OnItemClickListener given to the constructor.
 */
package com.zaldario.work.ui.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean
import com.zaldario.work.databinding.WorkParticipateItemAddBinding
import com.zaldario.work.databinding.WorkParticipateItemLayoutBinding
import com.zaldario.work.databinding.WorkParticipateItemMoreBinding
import com.zaldario.work.ext.buildImageNetPath
import com.zaldario.devkit.ext.singleClick

/**
 * 描述:参与人适配器
 */
class WorkParticipateAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds this adapter's own copy of the rows and feeds both getItemCount and binding. addData
     * copies the caller's entries into it, so later changes to the caller's list do not show until
     * addData is called again.
     */
    private val data by lazy {
        ArrayList<SelectPopOkBean>()
    }

    /**
     * The old size is captured before clear, because it reads 0 afterwards. For example, with 3
     * old and 5 new entries, rows 0–2 are reported removed and then rows 0–4 are reported
     * inserted. A null result leaves the list empty, and only the removal is reported.
     */
    fun addData(result: ArrayList<SelectPopOkBean>?) {
        val s = data.size
        data.clear()
        notifyItemRangeRemoved(0, s)
        if (result != null) {
            data.addAll(result)
            // Rows run from 0 to result.size - 1, so the insert notice covers exactly the new
            // entries.
            notifyItemRangeInserted(0, result.size)
        }
    }

    /**
     * A typeIndex of -1 or -2 keeps its own view type. Any other value, whether 1 or anything
     * unexpected, falls through to the participant row.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = data[position]
        return when (itemData.typeIndex) {
            WorkItemTypeMore -> WorkItemTypeMore
            WorkItemTypeAdd -> WorkItemTypeAdd
            else -> WorkItemTypeData
        }
    }

    interface OnItemClickListener {
        /**
         * 添加
         * */
        fun onClickAdd()

        /**
         * 更多
         * */
        fun onClickMore()

        /**
         * 点击单个条目
         * */
        fun onClickItem()
    }


    /**
     * The else branch builds participant rows for every type that is neither "more" nor "add",
     * which matches the fallback in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            WorkItemTypeMore -> {
                val b = WorkParticipateItemMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                WorkMoreVH(b)
            }
            WorkItemTypeAdd -> {
                val b = WorkParticipateItemAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                WorkAddVH(b)
            }
            else -> {
                val b = WorkParticipateItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                WorkParticipateVH(b)
            }
        }
    }

    /**
     * The holder's class, not the entry, decides what binding does. Only participant rows read the
     * entry at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WorkParticipateVH -> {
                holder.init(data[position])
            }
            is WorkMoreVH -> {
                holder.init()
            }
            is WorkAddVH -> {
                holder.init()
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


    inner class WorkAddVH(private val binding: WorkParticipateItemAddBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun init() {
            binding.root.singleClick {
                listener.onClickAdd()
            }
        }
    }

    inner class WorkMoreVH(private val binding: WorkParticipateItemMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun init() {
            binding.root.singleClick {
                listener.onClickMore()
            }
        }
    }

    inner class WorkParticipateVH(private val binding: WorkParticipateItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun init(bean: SelectPopOkBean) {
            binding.circleTxtImageView.setImageText(
                bean.iconLogo?.buildImageNetPath(),
                bean.name
            )
            // The click is attached to the avatar view rather than the whole row. onClickItem
            // receives no bean or position, so the listener cannot tell which participant was
            // tapped.
            binding.circleTxtImageView.singleClick {
                listener.onClickItem()
            }
        }
    }
}
