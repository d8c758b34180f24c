/*
 * Shows the chosen sign-add users behind a placeholder entry with id -1 that serves as an add
 * button. setDataList puts the placeholder first, and convert gives it an add icon and sends its
 * taps to addItemListener. Every other row shows an avatar and is removed when tapped. Taps on
 * either kind are throttled per view through lastClickTime.
 */
package com.zaldario.approve.ui.addsign

import android.widget.TextView

import androidx.activity.ComponentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.ext.buildHeaderPath
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.common.JvtdRes
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.circleimage.CircleTxtImageView

class ApproveAddSignUserAdapter(val activity: ComponentActivity) :
    BaseQuickAdapter<RouterResultOrganization, BaseViewHolder>(R.layout.item_approve_sign_add) {

    var addItemListener: OnResultCallBack<RouterResultOrganization>? = null

    // Placeholder entry shown as the "add" button, recognised by id -1
    val addItem: RouterResultOrganization
        get() {
            return RouterResultOrganization(-1, "添加")
        }

    fun setDataList(list: MutableList<RouterResultOrganization>) {
        // Skipping the insert when a -1 entry already exists keeps a list passed back in from
        // gaining a second add button.
        val hasAdd = list.any { it.id == -1L }
        if (!hasAdd) {
            list.add(0, addItem)
        }
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: RouterResultOrganization) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val userLogoImage = holder.getView<CircleTxtImageView>(R.id.user_logo)
        if (item.id == -1L) {
            holder.setGone(R.id.iv_add, false)
            holder.setGone(R.id.user_logo, true)
            tvName.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
            holder.itemView.setOnClickListener { view ->
                val currentTimeMillis = System.currentTimeMillis()
                // For example, an accepted tap at 1000 ms sets lastClickTime, so a tap at 1500 ms
                // (gap 500) is ignored and one at 1900 ms (gap 900) goes through.
                if (currentTimeMillis - view.lastClickTime > 800L) {
                    view.lastClickTime = currentTimeMillis
                    addItemListener?.onResult(item)
                }
            }
        } else {
            holder.setGone(R.id.iv_add, true)
            holder.setGone(R.id.user_logo, false)
            userLogoImage.setImageText(item.headPortrait?.buildHeaderPath(),
                item.name ?: "", 10f)
            tvName.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_icon_h1))
            holder.itemView.setOnClickListener { view ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.lastClickTime > 800L) {
                    view.lastClickTime = currentTimeMillis
                    // Removes the tapped user from the adapter's data, and only non-placeholder
                    // rows reach this branch.
                    remove(item)
                }
            }
        }
        holder.setText(R.id.tv_name, item.name)
    }


}
