/*
 * Binds a sectioned staff list for meal pickup, with group headers and rows of two types.
 * convertHeader shows a group name and a head count, and convert fills each row from whichever
 * bean class its `object` holds, checked with `is` tests. Type 3 rows show a choose icon and
 * either a pending label or the pickup details. Other rows show scanned-code data. All row
 * branches share the last-row divider rule and showHeadPic for avatars.
 */
package com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.selectOrderingPeople.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.net.Net
import com.zaldario.oa.android.orderingmanagement.R
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageMealListBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLOtherStaffTakeFoodListBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodReceivedBean
import com.zaldario.oa.android.orderingmanagement.bean.SelectPeopleBean
import com.zaldario.oa.android.orderingmanagement.util.DateUtils
import com.zaldario.oa.android.orderingmanagement.util.Utils
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView

/**
 * 选择订餐人员
 */
class ChooseOrderPeopleAdapter(mContext: Context, data: MutableList<SelectPeopleBean>) :BaseSectionQuickAdapter<SelectPeopleBean, BaseViewHolder>(R.layout.item_receive_statistics_head,data) {
    /**
     * The header layout goes to the base constructor. Type 2 uses the statistics row layout and
     * type 3 uses the choosable row, so a SelectPeopleBean's itemType picks its layout.
     */
    init {
        addItemType(2,R.layout.item_receive_statistics_item)
        addItemType(3,R.layout.item_choose_people)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SelectPeopleBean
    ) {
        // Type 3 binds only other-staff pickup entries. Type 2 and any other non-header type fall
        // to the else branch, which tries the two scan-code bean classes.
        when (item.itemType) {
            3 -> {
                if (item.`object` is OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean){
                    val dtoSBean = item.`object` as OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean
                    // The divider is hidden only on the adapter's last position. For example, with
                    // itemCount 5 and this item at position 4, 4 + 1 == 5 hides v_line.
                    holder.setText(R.id.tv_receive_name, dtoSBean.staffName)
                        .setText(R.id.tv_meal_type, dtoSBean.mealName)
                        .setText(R.id.tv_receive_status, "待领取")
                        .setGone(R.id.v_line, itemCount == getItemPosition(item) + 1)
                    // foodGroupState //0为未领取,1为已领取
                    if (dtoSBean.foodGroupState == 0) {
                        // foodGroupState 0 means the meal is not yet taken. The row then stays
                        // selectable, and its icon follows the bean's choose flag.
                        holder.setText(R.id.tv_receive_status, "待领取")
                            .setImageResource(
                                R.id.iv_choose_people,
                                if (dtoSBean.choose) R.mipmap.oml_select_ordering_people_choose_p else R.mipmap.oml_select_ordering_people_choose_n
                            )
                    } else {
                        // Any nonzero state shows the grey icon and replaces the pending label
                        // with who took the meal and when.
                        holder.setImageResource(
                            R.id.iv_choose_people,
                            R.mipmap.oml_select_ordering_people_choose_grey
                        )
                        val stringBuilder = StringBuilder()
                        stringBuilder.append(dtoSBean.takeStaffName)
                        // The "(代)" suffix is added only when the taker's name differs from the
                        // staff name. Otherwise a space separates the name from the time.
                        if (!dtoSBean.staffName.equals(dtoSBean.takeStaffName))
                            stringBuilder.append("(代)")
                        else stringBuilder.append(" ")
                        if (Utils.isEmpty(dtoSBean.takeTime)) {
                            stringBuilder.append(" ")
                        } else {
                            // takeTime is parsed from a string to a long and then reformatted to
                            // hours and minutes. A blank takeTime appends a single space instead.
                            stringBuilder.append(
                                DateUtils.LongFormatString(
                                    DateUtils.StringFormatLong(
                                        dtoSBean.takeTime
                                    )!!, "HH:mm"
                                )
                            )
                        }

                        holder.setText(R.id.tv_receive_status, stringBuilder.toString())
                    }
                    val hivHead = holder.getView<HeadImageView>(R.id.iv_staff_head)
                    // These entries carry no avatar path, so an empty string is passed and
                    // showHeadPic builds no URL.
                    showHeadPic(hivHead, "", dtoSBean.staffName)
                }
            }
            else -> {
                if (item.`object`
                    is OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean.ListBean){
                    val listBeans =
                        item.`object` as OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean.ListBean
                    holder.setText(R.id.tv_receive_name, listBeans.staffName)
                        .setText(R.id.tv_meal_type, listBeans.mealName)
                        .setText(R.id.tv_receive_status, "待领取")
                        .setGone(R.id.v_line, itemCount == getItemPosition(item) + 1)
                    val hivHead = holder.getView<HeadImageView>(R.id.iv_staff_head)
                    showHeadPic(hivHead, listBeans.userHead, listBeans.staffName)
                }else if (item.`object`
                    is OMLScanCodeFoodReceivedBean.OMLScanCodeFoodReceivedDataBean.ResultListBean){
                    // Received scan-code rows show who took the meal with the same proxy-suffix
                    // rule as type 3. They do not set the pending label.
                    val dtoSBean =
                        item.`object` as OMLScanCodeFoodReceivedBean.OMLScanCodeFoodReceivedDataBean.ResultListBean
                    holder.setText(R.id.tv_receive_name, dtoSBean.staffName)
                        .setText(R.id.tv_meal_type, dtoSBean.mealName)

                    val stringBuilder = StringBuilder()
                    stringBuilder.append(dtoSBean.takeStaffName)
                    if (!dtoSBean.staffName.equals(dtoSBean.takeStaffName))
                        stringBuilder.append("(代)")
                    else stringBuilder.append(" ")
                    // The time is cut to its first five characters, so a value such as "08:15:00"
                    // shows "08:15". A blank takeTime appends nothing.
                    stringBuilder.append(if (Utils.isEmpty(dtoSBean.takeTime)) "" else dtoSBean.takeTime.substring(0, 5))
                    holder.setText(R.id.tv_receive_status, stringBuilder.toString())
                        .setGone(R.id.v_line, itemCount == getItemPosition(item) + 1)
                    val hivHead = holder.getView<HeadImageView>(R.id.iv_staff_head)
                    showHeadPic(hivHead, dtoSBean.userHead, dtoSBean.staffName)
                }
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: SelectPeopleBean) {
        // Each of the three group bean classes has its own name field. The count comes from the
        // total field for other-staff groups and from list.size for the other two. An object of
        // any other class leaves both texts unset.
        if (item.`object` is OMLOtherStaffTakeFoodListBean.DataBean.ListBean){
            val otherStaffTakeFoodListBean =
                item.`object` as OMLOtherStaffTakeFoodListBean.DataBean.ListBean
            helper.setText(R.id.tv_group_name, otherStaffTakeFoodListBean.depName)
            helper.setText(R.id.tv_total_num, "${otherStaffTakeFoodListBean.total}人")
        }else if (item.`object` is OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean){
            val otherStaffTakeFoodListBean =
                item.`object` as OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean
            helper.setText(R.id.tv_group_name, otherStaffTakeFoodListBean.deptName)
            helper.setText(R.id.tv_total_num, "${otherStaffTakeFoodListBean.list.size}人")
        }else if (item.`object` is OMLOrderManageMealListBean.OMLOrderManageMealDataBean.ResultListBean){
            val otherStaffTakeFoodListBean =
                item.`object` as OMLOrderManageMealListBean.OMLOrderManageMealDataBean.ResultListBean
            helper.setText(R.id.tv_group_name, otherStaffTakeFoodListBean.mealName)
            helper.setText(R.id.tv_total_num, "${otherStaffTakeFoodListBean.list.size}人")
        }
    }
    /**
     * A non-empty avatar is joined to the host as Net.HOST + "file" + avatar. An empty avatar
     * sends "" instead, and the name is always passed to loadImage.
     */
    private fun showHeadPic(hiv_head: HeadImageView, avatar: String, name: String) {
        hiv_head.loadImage(
            if (Utils.isEmpty(avatar)) "" else Net.HOST + "file" + avatar,
            name
        )
    }
}
