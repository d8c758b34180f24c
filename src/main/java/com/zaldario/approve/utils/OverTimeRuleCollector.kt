/*
 * Flow collector that turns each emitted overtime rule into a HolidayBean and applies it to the
 * form entries. On each emission it stores the bean in the shared ObjectRef and on every overtime
 * duration entry. Only after that does it run ApproveActionRequestUtil.checkOverTimeKit for every
 * overtime entry, so every check sees the new rule.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.approve.bean.response.OverTimeRuleBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private class OverTimeRuleCollector(
    private val overTimeRuleBean: Ref.ObjectRef<HolidayBean>,
    private val drawingBeanList: MutableList<ApproveEditDrawingBean>,
    private val util: ApproveActionRequestUtil,
    private val liveData: MutableLiveData<List<Int>?>,
    private val staffId: String
) : FlowCollector<OverTimeRuleBean?> {

    override suspend fun emit(value: OverTimeRuleBean?) {
        // A null rule still produces a HolidayBean, with leaveUnit and leaveId both null.
        overTimeRuleBean.element =
            HolidayBean(leaveUnit = value?.workUnit, leaveId = value?.overtimeId)
        drawingBeanList.forEach {
            if (it.kitType == "overtimeKit" && it.alias == "kitDuration") {
                it.holidayBean = overTimeRuleBean.element
            }
        }
        // This is a second pass, kept apart so that all duration entries have the bean before any
        // check runs.
        drawingBeanList.forEach {
            if (it.kitType == "overtimeKit") {
                util.checkOverTimeKit(
                    drawingBeanList,
                    it,
                    liveData,
                    staffId
                )
            }
        }
    }

}
