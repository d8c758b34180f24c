/*
 * Delete listener for sub-form rows: it removes the row at the given index from the shared
 * valueList, notifies the adapter of the removal and of the shifted rows after it, and refreshes
 * everything when one row remains. The deleted index is then reported through the owning view's
 * sonFormCallBack.
 */
package com.zaldario.approve.widget.form

import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.ui.edit.adapter.ApproveSonFormAdapter

class ApproveFormSonFormViewInitFormSon2(private val drawingBean: ApproveEditDrawingBean, private val sonFormAdapter: ApproveSonFormAdapter, private val outer: ApproveFormSonFormView):
    ApproveSonFormAdapter.OnItemDeleteListener {

    override fun onDelete(index: Int) {
        drawingBean.valueList.removeAt(index)
        sonFormAdapter.notifyItemRemoved(index)
        sonFormAdapter.notifyItemRangeChanged(
            index,
            drawingBean.valueList.size - index
        )
        if (drawingBean.valueList.size == 1) {
            // 仅剩一条时刷新全部
            sonFormAdapter.notifyDataSetChanged()
        }
        if (outer.sonFormCallBack != null) {
            if (outer.sonFormCallBack != null) {
                outer.sonFormCallBack!!.fieldBack(index)
            }
        }
    }

}
