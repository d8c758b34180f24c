/*
 * Result callback that ignores the substitute list it receives and reopens the owning select
 * view's item picker, passing its fragment manager and drawing bean type.
 */
package com.zaldario.approve.widget.form

import com.zaldario.approve.bean.response.SubstituteListBean
import com.zaldario.approve.callback.OnResultCallBack

class ApproveFormSelectViewSelectOnClick1OnNoDoubleClick2(private val outer: ApproveFormSelectView): OnResultCallBack<List<SubstituteListBean>> {

    override fun onResult(callBack: List<SubstituteListBean>?) {
        outer.itemClick(
            outer.fragmentManager!!,
            outer.drawingBean.type
        )
    }

}
