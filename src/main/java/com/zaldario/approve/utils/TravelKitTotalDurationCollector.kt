/*
 * Success path for a total-duration sum: stores sumTimes in the shared total field, appends its
 * index to the shared update list and posts that list to LiveData.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData

import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.SumComputingTimeBean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class TravelKitTotalDurationCollector(
    private val totalDuration: Ref.ObjectRef<ApproveEditDrawingBean>,
    private val updateList: Ref.ObjectRef<ArrayList<Int>>,
    private val totalDurationIndex: Ref.IntRef,
    private val liveData: MutableLiveData<List<Int>>
) : FlowCollector<SumComputingTimeBean> {

    override suspend fun emit(value: SumComputingTimeBean) {
        // A null sumTimes is stored as an empty string.
        totalDuration.element.value = value.sumTimes ?: ""
        // This always appends and posts, even when the value is unchanged, so each emission adds
        // the index again.
        updateList.element.add(totalDurationIndex.element)
        liveData.postValue(updateList.element)
    }
}
