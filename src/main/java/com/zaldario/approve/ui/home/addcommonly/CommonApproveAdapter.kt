/*
 * Binds each common approval to a grid cell. The cell gets a 6dp rounded background in the item's
 * lightAppColor, or a fixed default when that is null. Its icon is a mipmap resource looked up by
 * name from lightAppIcon through reflection on R.mipmap.
 */
package com.zaldario.approve.ui.home.addcommonly

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveFunctionBean.FunctionGroups
import com.zaldario.approve.ui.ext.dp2px
import com.zaldario.approve.utils.BopUiUtil

class CommonApproveAdapter(layoutResId: Int) :  BaseQuickAdapter<FunctionGroups, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: FunctionGroups) {
        val view = holder.getView<View>(R.id.rl_backGround)
        view.background = BopUiUtil.getRoundRectDrawable(6.dp2px, Color.parseColor(item.lightAppColor?:"#FF7D00"))
        try {
            var drawable=item.lightAppIcon?:"app_icon1"
            // With no mipmap field of that name, NoSuchFieldException is printed and the image
            // view is left unchanged.
            val id = R.mipmap::class.java.getField(drawable)
            val iconID = id.getInt(id.name)
            holder.getView<ImageView>(R.id.function_iv).setImageResource(iconID)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }


}
