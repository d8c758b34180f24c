/*
 * Failure path for a total-duration sum. If the total field holds text, it blanks that field. It
 * then records the field's index in the shared update list and posts the list, so observers can
 * refresh that position.
 */
package com.zaldario.approve.utils

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.SumComputingTimeBean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class TravelKitTotalDurationCatch(
    private val totalDuration: Ref.ObjectRef<ApproveEditDrawingBean>,
    private val updateList: Ref.ObjectRef<ArrayList<Int>>,
    private val totalDurationIndex: Ref.IntRef,
    private val liveData: MutableLiveData<List<Int>>
) {

    suspend operator fun invoke(flow: FlowCollector<SumComputingTimeBean>, throwable: Throwable) {
        // The reset happens only when there is a non-empty value. A failure on a total that is
        // already blank adds no index and posts nothing.
        if (totalDuration.element.value != null && !TextUtils.isEmpty(totalDuration.element.value?.toString())) {
            totalDuration.element.value = ""
            // updateList is shared through the Ref, so indices build up across calls, and the same
            // index can appear more than once.
            updateList.element.add(totalDurationIndex.element)
            liveData.postValue(updateList.element)
        }
    }

}
