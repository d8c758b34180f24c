/*
 * Binds the ordering statistics list, in which header rows show a department with a number in
 * brackets and item rows show a staff member, their meal and whether it was collected. The section
 * adapter sends header entries to convertHeader and other entries to convert, and each method acts
 * only when the wrapped `object` has the bean type it expects.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.orderingStatistics

import android.content.Context

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.oa.android.orderingmanagement.R
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderStatisticsListBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLSelectOrderingListBean

class OrderStatisticsAdapter: BaseSectionQuickAdapter<OMLSelectOrderingListBean, BaseViewHolder> {

    /**
     * Header rows use the head layout and item rows use the content layout; `data` is the
     * adapter's backing list.
     */
    constructor(
        mContext: Context,
        data: MutableList<OMLSelectOrderingListBean>
    ) : super(R.layout.item_order_statistics_head, R.layout.item_order_statistics_content, data)

    override fun convert(holder: BaseViewHolder, item: OMLSelectOrderingListBean) {
        val orderObject = item.`object`
        // Entries of any other type get no binding here.
        if(orderObject is OMLOrderStatisticsListBean.ListBean){
            orderObject.apply {
                holder.setText(R.id.tv_receive_name, staffName)
                    .setText(R.id.tv_meal_type, mealName)
//                foodGroupState 为 3 表示已领取
                if(foodGroupState == 3){//领取
                    holder.setTextColor(R.id.tv_take_status, ContextCompat.getColor(context,com.zaldario.resource.R.color.color_8F959E))
                        .setText(R.id.tv_take_status, "已领取")
                }else{//待领取
                    holder.setTextColor(R.id.tv_take_status, ContextCompat.getColor(context,com.zaldario.resource.R.color.color_1F2329))
                        .setText(R.id.tv_take_status, "待领取")
                }
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: OMLSelectOrderingListBean) {
        val orderObject = item.`object`
        if(orderObject is OMLOrderStatisticsListBean.ResultListBean){
            orderObject.apply {
                // With deptName "Sales" and num 4 the header reads "Sales (4)".
                helper.setText(R.id.tv_dep_name,"$deptName ($num)")
            }
        }
    }


}
