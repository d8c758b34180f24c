/*
 * Shows paystub slips as rows in a RecyclerView. setData replaces the whole backing list and
 * redraws every row. onBindViewHolder hands each bean to its holder's convert, which fills the
 * title, the formatted amount, a label and a status badge. convert also makes a tap on the row
 * open the detail screen through the hosting PaystubActivity.
 */
package com.zaldario.paystub.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.paystub.R
import com.zaldario.paystub.base.util.MoneyFormat
import com.zaldario.paystub.data.pojo.JPLMySlipDataBean
import com.zaldario.paystub.databinding.JplAdapterPaystubHomeBinding

class PaystubAdapter : RecyclerView.Adapter<PaystubAdapter.PaystubVH>() {

    private val data = ArrayList<JPLMySlipDataBean>()

    /**
     * Returns the adapter's own list instance, not a copy, so any change a caller makes to it is
     * not followed by a notify call.
     */
    fun getData(): ArrayList<JPLMySlipDataBean> = data

    /**
     * A null result still clears the rows and triggers a full redraw, which leaves the list empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(result: ArrayList<JPLMySlipDataBean>?) {
        data.clear()
        result?.let {
            data.addAll(result)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaystubVH {
        val binding = JplAdapterPaystubHomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PaystubVH(binding)
    }

    override fun onBindViewHolder(holder: PaystubVH, position: Int) {
        val bean = data[position]
        holder.convert(bean)
    }

    override fun getItemCount(): Int = data.size

    /**
     * An inner class, so each holder is tied to its adapter instance.
     */
    inner class PaystubVH(private val binding: JplAdapterPaystubHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun convert(bean: JPLMySlipDataBean) {
            // The listener is set again on every bind, so a recycled row always captures the bean
            // it currently shows.
            binding.root.setOnClickListener {
                // Taps do nothing unless the view's context is the PaystubActivity itself.
                if (itemView.context is PaystubActivity) {
                    (itemView.context as PaystubActivity).startDetail(
                        bean.id.toString(),
                        2,
                        "",
                        bean.group_id.toString(),
                        ""
                    )
                }
            }
            binding.tvHomeTitle.text = bean.name
            binding.tvHomeRealMoney.text =
                MoneyFormat.format(bean.user_info, bean.key)
            binding.tvHomeRealText.text = JvtdRes.getString(R.string.jpl_real_money)
            // Integer division runs before the multiply: a 1080 or 1081 pixel width both give 360
            // * 2 = 720.
            binding.tvHomeTitle.maxWidth = DensityUtil.getScreenWidth(binding.root.context) / 3 * 2

            when (bean.status) {
                1 -> {
                    binding.tvHomeStatus.text = JvtdRes.getString(R.string.jpl_not_viewed)
                    binding.tvHomeStatus.setBackgroundResource(R.drawable.jpl_solid_0f1_radius_2)
                    binding.tvHomeStatus.setTextColor(
                        JvtdRes.getColor(com.zaldario.resource.R.color.white)
                    )
                }
                // Statuses 2 and 3 share a background and text color and differ only in their
                // string.
                2 -> {
                    binding.tvHomeStatus.text = JvtdRes.getString(R.string.jpl_viewed)
                    binding.tvHomeStatus.setBackgroundResource(R.drawable.jpl_solid_5e3_radius_2)
                    binding.tvHomeStatus.setTextColor(
                        JvtdRes.getColor(R.color.paystub_status_finish)
                    )
                }
                3 -> {
                    binding.tvHomeStatus.text = JvtdRes.getString(R.string.jpl_sure)
                    binding.tvHomeStatus.setBackgroundResource(R.drawable.jpl_solid_5e3_radius_2)
                    binding.tvHomeStatus.setTextColor(
                        JvtdRes.getColor(R.color.paystub_status_finish)
                    )
                }
            }
        }

    }


}
