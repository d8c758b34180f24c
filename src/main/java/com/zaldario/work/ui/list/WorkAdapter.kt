/*
 * Binds work items into RecyclerView rows. addData swaps the whole backing list. Each holder's
 * flush sets the divider, a title struck through when finished, a due time coloured red when
 * overdue and unfinished, a status icon and a repeat tag. Tapping the icon reports the item's id
 * and participation status to the listener, and tapping the row opens /work/add with workId.
 */
package com.zaldario.work.ui.list

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.resource.R
import com.zaldario.work.base.DateFormat
import com.zaldario.work.data.pojo.WorkPojo
import com.zaldario.work.databinding.WorkListItemLayoutBinding
import com.zaldario.devkit.ext.singleClick
import java.util.ArrayList
import java.util.Calendar

class WorkAdapter(private val listener: OnListener?) : RecyclerView.Adapter<WorkAdapter.WorkItemVH>() {

    /**
     * Filled only through addData, which clears it first, so each call replaces everything shown.
     */
    private val data = ArrayList<WorkPojo>()

    fun addData(list: ArrayList<WorkPojo>) {
        data.clear()
        data.addAll(list)
        // Redraws every row, because no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkItemVH {
        val binding = WorkListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WorkItemVH(binding, listener)
    }

    override fun onBindViewHolder(holder: WorkItemVH, position: Int) {
        holder.flush(data[position], position, itemCount)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class WorkItemVH(
        private val binding: WorkListItemLayoutBinding,
        internal val listener: OnListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun flush(pojo: WorkPojo, position: Int, itemCount: Int) {
            // The last row hides its divider. With 5 items, position 4 equals itemCount - 1, so
            // that row's divider is gone.
            binding.view6.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            binding.textView2.text = getTitleOfStyle(pojo)
            binding.textView3.text = formatTime(pojo.expirationTime, pojo.isFinish())
            binding.imageView3.setImageResource(if (pojo.isFinish()) R.drawable.ic_icon_finish else R.drawable.ic_icon_time)
            // The tag shows for every repeatType other than 1.
            binding.workListItemTag.visibility = if (pojo.repeatType == 1) View.GONE else View.VISIBLE
            // Click handlers are set again on every bind, so a recycled view reports the item it
            // currently shows.
            binding.imageView3
                .singleClick {
                    listener?.onChangeWorkStatus(pojo.taskIntanceId, pojo.participateStatus)
                }
            binding.root
                .singleClick {
                    ARouter.getInstance().build("/work/add").withString("workId", pojo.taskIntanceId).navigation()
                }
        }

        private fun formatTime(date: String?, isFinish: Boolean): SpannableString {
            val target = DateFormat.parseCalendar(date)
            if (target != null) {
                val result =
                    SpannableString(DateFormat.dateCNFormat.format(target.time))
                // Overdue means the parsed time is at or before now. Finished items are never
                // coloured.
                if (!isFinish && target.time.time <= Calendar.getInstance().time.time)
                    result.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF5046")),
                        0,
                        result.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                return result
            } else {
                // When parseCalendar returns null, the time text is left empty.
                return SpannableString("")
            }
        }

        private fun getTitleOfStyle(pojo: WorkPojo): SpannableString {
            val res = SpannableString(pojo.taskContent)
            if (pojo.isFinish())
                res.setSpan(StrikethroughSpan(), 0, res.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return res
        }
    }

    interface OnListener {
        fun onChangeWorkStatus(workId: String?, status: Int?)
    }
}
