/*
 * When a leave-balance lookup fails, this clears the balance on both the leave type field and the
 * duration field, and blanks the leave field's description. It then adds each field index once to
 * the shared update list and posts it, so both rows refresh.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.HolidayBalanceBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun leaveOfAbsenceBalanceCatch(
    collector: FlowCollector<HolidayBalanceBean>,
    e: Throwable,
    leaveId: ApproveEditDrawingBean,
    kitDuration: ApproveEditDrawingBean,
    updateList: ArrayList<Int>,
    kitDurationIndex: Int,
    leaveIdIndex: Int,
    liveData: MutableLiveData<List<Int>>
) {
    leaveId.descByZhCN = ""
    kitDuration.holidayBalanceBean = null
    leaveId.holidayBalanceBean = null
    if(!updateList.contains(kitDurationIndex)){
        updateList.add(kitDurationIndex)
    }
    if(!updateList.contains(leaveIdIndex)){
        updateList.add(leaveIdIndex)
    }
    liveData.postValue(updateList)
}
