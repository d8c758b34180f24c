/*
 * Shows selectable meal-package chips with single selection. Each chip's border reflects its
 * isSelect flag. Tapping an unselected chip clears the flag on every item in data, marks the
 * tapped one and reports it through positionClick.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderInfo.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.oa.android.orderingmanagement.R
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoBean

/**
 * 选择套餐
 */
class ChooseComboAdapter(mData: MutableList<OMLOrderInfoBean>?) : BaseQuickAdapter<OMLOrderInfoBean, BaseViewHolder>(
    R.layout.adapter_select_food_item, mData) {
    /**
     * This callback is set by the caller and receives the newly selected item. It is skipped when
     * null.
     */
    var positionClick:((OMLOrderInfoBean) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: OMLOrderInfoBean) {
        holder.setText(R.id.tv_combo_name,item.mealListBean.mealName)
                .setBackgroundResource(R.id.tv_combo_name,
                        if (item.isSelect) R.drawable.oml_stroke_blue_radius_2_width_1 else R.drawable.oml_stroke_dee0e3_radius_2_width_1)
        holder.getView<TextView>(R.id.tv_combo_name).setOnClickListener {
            // Tapping the chip that is already selected does nothing and does not fire the
            // callback. Otherwise every item's flag is cleared first, so only the tapped item ends
            // up selected.
            if (!item.isSelect){
                data.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                positionClick?.invoke(item)
            }
        }
    }
}
