/*
 * A two-button dialog whose content the caller fills through initViewCallBack, which runs before
 * the button listeners are attached; confirm runs callBack and then dismisses, while cancel only
 * dismisses.
 */
package com.zaldario.oa.android.orderingmanagement.dialog

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.oa.android.orderingmanagement.R

class NoticeFragment:MyDialogFragment() {
    public var initViewCallBack:((holder:BaseViewHolder)->Unit)?=null
    public var callBack:(()->Unit)?=null
    override fun getLayoutRes(): Int =R.layout.dialog_notice
    override fun bindView(holder: BaseViewHolder) {
        initViewCallBack?.invoke(holder)
        holder.getView<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        holder.getView<TextView>(R.id.tv_confirm).setOnClickListener {
            callBack?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
