/*
 * When a leave-duration computation fails, this resets the duration field's description, balance
 * and value to empty. It then adds the field's index once to the shared update list and posts it
 * so the row refreshes.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.LeaveComputingTimeBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun leaveOfAbsenceComputingCatch(
    collector: FlowCollector<LeaveComputingTimeBean>,
    e: Throwable,
    kitDuration: ApproveEditDrawingBean,
    updateList: ArrayList<Int>,
    kitDurationIndex: Int,
    liveData: MutableLiveData<List<Int>>
) {
    kitDuration.descByZhCN = ""
    kitDuration.holidayBalanceBean = null
    kitDuration.value = ""
    if(!updateList.contains(kitDurationIndex)){
        updateList.add(kitDurationIndex)
    }
    liveData.postValue(updateList)
}
