/*
 * Binds the meal-pickup statistics list, in which header rows name a group and its head count and
 * item rows show one staff member with their meal and pickup status. The section adapter sends
 * header entries to convertHeader and all other entries to convert, and each method picks its
 * fields by checking the runtime type of the wrapped `object`. Pending and received entries use
 * different bean types, and that type alone decides which status text is shown. Both item branches
 * load the avatar through showHeadPic, which builds the image URL from Net.HOST.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.net.Net
import com.zaldario.oa.android.orderingmanagement.R
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageMealListBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLOtherStaffTakeFoodListBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodReceivedBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLSelectOrderingListBean
import com.zaldario.oa.android.orderingmanagement.util.Utils
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView

/**
 * 就餐领取统计
 */
class MealReceivingStatisticsAdapter : BaseSectionQuickAdapter<OMLSelectOrderingListBean, BaseViewHolder> {

    /**
     * The first layout is used for header rows and the second for item rows; the list is the
     * adapter's backing data.
     */
    constructor(
        mContext: Context,
        data: MutableList<OMLSelectOrderingListBean>
    ) : super(R.layout.item_receive_statistics_head, R.layout.item_receive_statistics_item, data)

    /**
     * An `object` of any other type falls through the when, so the holder's views are left as they
     * were.
     */
    override fun convert(holder: BaseViewHolder, item: OMLSelectOrderingListBean) {
        val orderObject = item.`object`
        when(orderObject){
            is OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean.ListBean -> {
//                待领取
                orderObject.apply {
                    holder.setText(R.id.tv_receive_name, staffName)
                        .setText(R.id.tv_meal_type, mealName)
                        .setText(R.id.tv_receive_status, "待领取")
                        .setGone(R.id.v_line,itemCount == getItemPosition(item) + 1)

                    showHeadPic(holder.getView<HeadImageView>(R.id.iv_staff_head),userHead,staffName)
                }
            }
            is OMLScanCodeFoodReceivedBean.OMLScanCodeFoodReceivedDataBean.ResultListBean -> {
//                已领取
                orderObject.apply {
                    holder.setText(R.id.tv_receive_name, staffName)
                        .setText(R.id.tv_meal_type, mealName)
                    // Builds the status as the taker's name, a "(代)" mark when someone else took
                    // the meal, a space, then the time.
                    val take = StringBuilder()
                    take.append(takeStaffName)
                    // For example, staffName "B", takeStaffName "A" and takeTime "12:30:00" give
                    // "A(代) 12:30".
                    if(staffName != takeStaffName){
                        take.append("(代)").append(" ")
                    }else{
                        take.append(" ")
                    }
                    // Only the first five characters of takeTime are shown; an empty time adds
                    // nothing after the space.
                    take.append(if(Utils.isEmpty(takeTime)) "" else takeTime.substring(0,5))
                    holder.setText(R.id.tv_receive_status,take.toString())
                        .setGone(R.id.v_line,itemCount == getItemPosition(item) + 1)

                    showHeadPic(holder.getView<HeadImageView>(R.id.iv_staff_head),userHead,staffName)
                }
            }
        }
    }

    /**
     * The header count comes from a `total` field for one bean type, and from the size of the
     * nested list for the other two types.
     */
    override fun convertHeader(helper: BaseViewHolder, item: OMLSelectOrderingListBean) {
        val orderObject = item.`object`
        when(orderObject){
            is OMLOtherStaffTakeFoodListBean.DataBean.ListBean -> {
                orderObject.apply {
                    helper.setText(R.id.tv_group_name,depName)
                    helper.setText(R.id.tv_total_num, "${total}人")
                }
            }
            is OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean -> {
//                待领取
                orderObject.apply {
                    helper.setText(R.id.tv_group_name,deptName)
                    helper.setText(R.id.tv_total_num, "${list.size}人")
                }
            }
            is OMLOrderManageMealListBean.OMLOrderManageMealDataBean.ResultListBean -> {
                orderObject.apply {
                    helper.setText(R.id.tv_group_name,mealName)
                    helper.setText(R.id.tv_total_num, "${list.size}人")
                }
            }
        }
    }

    /**
     * An empty avatar passes an empty URL; otherwise the URL is Net.HOST, then "file", then the
     * avatar path. The name is always passed along with it.
     */
    private fun showHeadPic(hiv_head:HeadImageView, avatar:String, name:String) {
        hiv_head.loadImage(
            if(Utils.isEmpty(avatar)) "" else "${Net.HOST}file$avatar",
            name
        )
    }
}
