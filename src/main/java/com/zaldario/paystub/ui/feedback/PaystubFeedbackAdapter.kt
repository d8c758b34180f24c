/*
 * Shows a paged list of feedback beans in a RecyclerView. Each row shows a title built from the
 * name and the formatted month, plus the remark. Tapping a row routes to "/paystub/feedback/info"
 * with the bean under "params_data". addData clears the list for page 1, appends for later pages,
 * and then redraws every row.
 */
package com.zaldario.paystub.ui.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.paystub.data.pojo.JPLMyFeedbackBean
import com.zaldario.paystub.databinding.JplPaystubFeedbackItemBinding
import com.zaldario.paystub.ui.home.PaystubActivity

class PaystubFeedbackAdapter(val activity: PaystubActivity) :
    RecyclerView.Adapter<PaystubFeedbackAdapter.PaystubFeedbackVH>() {
    /**
     * Only addData changes this list; the other adapter methods read from it.
     */
    private val data = arrayListOf<JPLMyFeedbackBean>()

    inner class PaystubFeedbackVH(
        private val binding: JplPaystubFeedbackItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun convert(bean: JPLMyFeedbackBean) {
            // The listener is set again on every bind, so a recycled holder opens the bean it
            // currently shows.
            binding.root.setOnClickListener {
                ARouter.getInstance().build("/paystub/feedback/info")
                    .withSerializable("params_data", bean)
                    .navigation()
            }
            // For example, time "202403" renders as "2024年03月" inside the title.
            binding.paystubFeedbackItemTitle.text =
                "${bean.name}对${bean.time?.toFeedPaystub()}工资单有反馈"
            binding.paystubFeedbackItemRemark.text = bean.remark
        }
    }

    fun addData(result: java.util.ArrayList<JPLMyFeedbackBean>?, currentPage: Int) {
        // Page 1 is a fresh load, so earlier rows are dropped; other pages append to them.
        if (currentPage == 1) {
            data.clear()
        }
        // A null result leaves the rows unchanged but still triggers a refresh.
        if (result != null) {
            data.addAll(result)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaystubFeedbackVH {
        val binding =
            JplPaystubFeedbackItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PaystubFeedbackVH(binding)
    }

    override fun onBindViewHolder(holder: PaystubFeedbackVH, position: Int) {
        holder.convert(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
