/*
 * Success path for a travel-duration computation. It writes the computed times into the shared
 * duration field, rebuilds the parent row's form data from drawingBeanList and reports the
 * position through the callback. The Ref lets the caller see the new duration.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.callback.OnResultCallBack

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import com.zaldario.approve.bean.response.TravelComputingTimeBean

class TravelKitFieldChangeCollector(
    private val kitDuration: Ref.ObjectRef<ApproveEditDrawingBean>,
    private val parentItem: ApproveEditDrawingBean?,
    private val position: Int,
    private val drawingBeanList: List<ApproveEditDrawingBean>,
    private val fieldCallBack: OnResultCallBack<Int>?
) : FlowCollector<TravelComputingTimeBean> {


    /**
     * Runs for each emitted value, so every emission overwrites the duration and reports the same
     * position again.
     */
    override suspend fun emit(value: TravelComputingTimeBean) {
        kitDuration.element.value = value.times.toString()
        // Skipped when parentItem or its valueList is null; the callback still fires.
        parentItem?.valueList?.set(position, (ApproveDataUtil.requestFormData(drawingBeanList)) as Map<String, Any>)
        fieldCallBack?.onResult(position)
    }
}
