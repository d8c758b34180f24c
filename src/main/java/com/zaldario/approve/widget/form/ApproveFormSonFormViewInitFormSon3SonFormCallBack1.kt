/*
 * Result callback for the travel-kit check on a sub-form row: through the add button's post, it
 * rebinds the row at position on the UI thread and passes the result, or 0 when null, to
 * sonFormCallBack. Nothing happens if tv_addSonForm is null.
 */
package com.zaldario.approve.widget.form

import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.ui.edit.adapter.ApproveSonFormAdapter

class ApproveFormSonFormViewInitFormSon3SonFormCallBack1(private val outer: ApproveFormSonFormView, private val sonFormAdapter: ApproveSonFormAdapter, private val position: Int): OnResultCallBack<Int?> {

    override fun onResult(result: Int?) {
        if (outer.tv_addSonForm != null) {
            outer.tv_addSonForm!!.post {
                sonFormAdapter.notifyItemChanged(position)
                if (outer.sonFormCallBack != null) {
                    outer.sonFormCallBack!!.fieldBack(
                        if (result == null) 0 else result
                    )
                }
            }
        }
    }
}
