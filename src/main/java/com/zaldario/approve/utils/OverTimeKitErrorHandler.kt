/*
 * Handles a failed duration computation for the same shared field. It shows the exception message
 * in red as the field description and clears the value. It then adds the field index once to the
 * update list and posts the list. The collector argument is not used.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.OvertimeComputingTimeBean
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class OverTimeKitErrorHandler(private val kitDuration: Ref.ObjectRef<ApproveEditDrawingBean>,
                              private val updateList: Ref.ObjectRef<ArrayList<Int>>,
                              private val kitDurationIndex: Ref.IntRef,
                              private val liveData: MutableLiveData<List<Int>>) {
    suspend operator fun invoke(collector: FlowCollector<OvertimeComputingTimeBean>, e: Throwable) {
        kitDuration.element.descByZhCN = "<font color=\"red\">${e.message}</font>"
        kitDuration.element.value = ""
        if (!updateList.element.contains(kitDurationIndex.element)) {
            updateList.element.add(kitDurationIndex.element)
        }
        liveData.postValue(updateList.element)
    }
}
