/*
 * Binds red envelope records in a mode chosen by fromType. 0 lists received records with the
 * sender name, received time and received amount, and hides the description. Any other value lists
 * sent records with a type title, pay time and total amount. Only fromType 1 fills the description
 * with received/total counts.
 */
package com.zaldario.redenvelope.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.redenvelope.R
import com.zaldario.redenvelope.data.entity.RedEnvelopeResult

class RedEnvelopeRecordAdapter(private val fromType: Int) : BaseQuickAdapter<RedEnvelopeResult.RedEnvelopeBean, BaseViewHolder>(R.layout.item_red_envelope_record_layout) {

    override fun convert(holder: BaseViewHolder, item: RedEnvelopeResult.RedEnvelopeBean) {
        holder.setGone(R.id.tv_desc, fromType == 0)
        holder.setText(R.id.tv_title, if (fromType == 0) item.redMsg.senderName else getSendTitle(item.redMsg.redpkType))
        holder.setText(R.id.tv_date, if (fromType == 0) item.receivedTime else item.payTime)
        holder.setText(R.id.tv_money, getShowMoney(item))
        if (fromType == 1) {
            // For example, with receivedNum 3 and totalNum 5 the text reads 已过期3/5个.
            holder.setText(R.id.tv_desc, "已过期" + item.receivedNum + "/" + item.totalNum + "个")
        }
    }

    /**
     * Amounts are held in cents: 1234 shows as 12.34, but Double.toString does not pad, so 1200
     * shows as 12.0.
     */
    private fun getShowMoney(item: RedEnvelopeResult.RedEnvelopeBean): String {
        return ((if (fromType == 0) item.receivedMoney else item.totalMoney) / 100.0).toString()
    }

    /**
     * Types 1 and 2 map to fixed titles; any other value, 0 included, falls back to the third
     * title.
     */
    private fun getSendTitle(type: Int): String{
        return when(type){
            1 -> "个人红包"
            2 -> "拼手气红包"
            else -> "专享红包"
        }
    }
}
