/*
 * On error, uses whatever overtime rule is already held. It copies that rule onto every overtime
 * duration item. It then revalidates each overtime item against the whole list.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.HolidayBean
import kotlin.jvm.internal.Ref

class OverTimeRuleErrorHandler(
    private val drawingBeanList: List<ApproveEditDrawingBean>,
    private val overTimeRuleBean: Ref.ObjectRef<HolidayBean?>,
    private val util: ApproveActionRequestUtil,
    private val liveData: MutableLiveData<List<Int>?>,
    private val staffId: String
) {
    fun handle(e: Throwable) {
        drawingBeanList.forEach {
            //将加班规则赋给加班组件的时长项
            if (it.kitType == "overtimeKit" && it.alias == "kitDuration"){
                it.holidayBean = overTimeRuleBean.element
            }
        }
        drawingBeanList.forEach {
            //校验所有加班组件
            if (it.kitType == "overtimeKit") util.checkOverTimeKit((drawingBeanList) as MutableList<ApproveEditDrawingBean>, it, liveData, staffId)
        }
    }
}
