/*
 * When a travel-time computation fails, this clears the duration field's value and records the
 * field's index in the shared update list. It then posts that list so observers can refresh the
 * row.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.TravelComputingTimeBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun goingOutKitCatch(
    collector: FlowCollector<TravelComputingTimeBean>,
    e: Throwable,
    kitDuration: ApproveEditDrawingBean,
    updateList: ArrayList<Int>,
    kitDurationIndex: Int,
    liveData: MutableLiveData<List<Int>>
){
    kitDuration.value = ""
    // The contains check keeps each index in the shared list at most once, even after repeated
    // failures.
    if(!updateList.contains(kitDurationIndex)){
        updateList.add(kitDurationIndex)
    }
    liveData.postValue(updateList)
}
