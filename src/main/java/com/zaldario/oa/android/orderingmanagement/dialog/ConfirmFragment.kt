/*
 * Shows a confirm dialog whose message comes from the fragment arguments; confirm runs callBack
 * and then dismisses, while cancel only dismisses.
 */
package com.zaldario.oa.android.orderingmanagement.dialog

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.oa.android.orderingmanagement.R

class ConfirmFragment:MyDialogFragment() {
    public var callBack:(()->Unit)?=null
    /**
     * Called on an existing instance but builds and returns a separate fragment, so callBack must
     * be set on the returned fragment before it is shown.
     */
    fun newInstance(content:String):ConfirmFragment{
        val args=Bundle()
        args.putString("content",content)
        val fragment=ConfirmFragment()
        fragment.arguments=args
        return fragment
    }
    override fun getLayoutRes(): Int =R.layout.dialog_confirm
    override fun bindView(holder: BaseViewHolder) {
        holder.setText(R.id.tv_content,arguments?.getString("content"))
        holder.getView<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        holder.getView<TextView>(R.id.tv_confirm).setOnClickListener {
            callBack?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
