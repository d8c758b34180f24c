/*
 * Result callback that ignores the holiday list it receives and reopens the owning select view's
 * item picker with its fragment manager and drawing bean type.
 */
package com.zaldario.approve.widget.form

import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.approve.callback.OnResultCallBack

class ApproveFormSelectViewSelectOnClick1OnNoDoubleClick1(private val outer: ApproveFormSelectView): OnResultCallBack<List<HolidayBean>> {

    override fun onResult(callBack: List<HolidayBean>?) {
        outer.itemClick(
            outer.fragmentManager!!,
            outer.drawingBean.type
        )
    }

}
