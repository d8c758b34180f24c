/*
 * Untyped result callback that reopens the owning select view's item picker, passing an empty
 * string when the drawing bean type is null.
 */
package com.zaldario.approve.widget.form

import com.zaldario.approve.callback.OnResultCallBack

class ApproveFormSelectViewSelectOnClick1OnNoDoubleClick3(private val outer: ApproveFormSelectView): OnResultCallBack<Any?> {

    override fun onResult(result: Any?) {
        outer.itemClick(
            outer.fragmentManager!!,
            outer.drawingBean.type ?: ""
        )
    }

}
