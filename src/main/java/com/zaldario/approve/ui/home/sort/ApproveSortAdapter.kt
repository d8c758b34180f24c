/*
 * Binds each function group to a row with its name, a rounded background in the item's color, and
 * an icon looked up by name among the mipmap resources. Enabling drag lets users reorder rows, and
 * dragging changes the order of the adapter's data, which the activity returns on confirm.
 */
package com.zaldario.approve.ui.home.sort

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.ui.ext.dp2px
import com.zaldario.approve.utils.BopUiUtil

class ApproveSortAdapter : BaseQuickAdapter<ApproveFunctionBean.FunctionGroups, BaseViewHolder>(R.layout.item_approve_sort), DraggableModule {
    override fun convert(holder: BaseViewHolder, item: ApproveFunctionBean.FunctionGroups) {

        holder.getView<TextView>(R.id.function_tv).text = item.lightAppName

        // A null color falls back to a fixed hex value. A string that Color.parseColor cannot read
        // makes it throw IllegalArgumentException, and only the two reflection exceptions below
        // are caught.
        holder.getView<View>(R.id.rl_backGround).background = BopUiUtil.getRoundRectDrawable(8.dp2px, Color.parseColor(item.lightAppColor ?: "#FF7D00"))

        try {
            // lightAppIcon must match a field name in R.mipmap exactly. When no field matches, the
            // exception is caught and the ImageView keeps whatever image the recycled view already
            // had.
            val icon = R.mipmap::class.java.getField(item.lightAppIcon ?: "app_icon1")
            // The field is static, so getInt ignores its argument.
            val resourceId = icon.getInt(icon.name)
            holder.getView<ImageView>(R.id.function_iv).setImageResource(resourceId)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        val draggableModule =  BaseDraggableModule(baseQuickAdapter)
        draggableModule.isDragEnabled = true
        return draggableModule
    }

}
