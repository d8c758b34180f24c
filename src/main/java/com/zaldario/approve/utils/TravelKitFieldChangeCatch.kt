/*
 * Failure path for a travel-duration computation: it blanks the shared duration field, rebuilds
 * the parent row's form data and reports the row position. It follows the same steps as
 * TravelKitFieldChangeCollector, but writes an empty string in place of a computed value.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.callback.OnResultCallBack

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import com.zaldario.approve.bean.response.TravelComputingTimeBean

class TravelKitFieldChangeCatch(
    private val kitDuration: Ref.ObjectRef<ApproveEditDrawingBean>,
    private val parentItem: ApproveEditDrawingBean?,
    private val position: Int,
    private val drawingBeanList: List<ApproveEditDrawingBean>,
    private val fieldCallBack: OnResultCallBack<Int>?
) {
    suspend operator fun invoke(flow: FlowCollector<TravelComputingTimeBean>, throwable: Throwable) {
        kitDuration.element.value = ""
        // Replaces the parent's entry at position with form data rebuilt from drawingBeanList;
        // this step is skipped when parentItem or its valueList is null.
        parentItem?.valueList?.set(position, (ApproveDataUtil.requestFormData(drawingBeanList)) as Map<String, Any>)
        fieldCallBack?.onResult(position)
    }

}
