/*
 * Clears the clock-record field and the remedy-time field when fetching clock records fails. It
 * also clears the remedy time range and the record options. Both field indexes are added once to
 * the shared update list. Nothing is posted here, and neither the collector nor the exception is
 * used.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.AbnormalClockRecordBean
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 补卡选项拉取异常
 */
class RecordCompensateErrorHandler(private val recordId: Ref.ObjectRef<ApproveEditDrawingBean>,
                                   private val updateList: Ref.ObjectRef<ArrayList<Int>>,
                                   private val recordIdIndex: Ref.IntRef,
                                   private val remedyTime: Ref.ObjectRef<ApproveEditDrawingBean>,
                                   private val remedyTimeIndex: Ref.IntRef) {
    suspend operator fun invoke(collector: FlowCollector<List<AbnormalClockRecordBean>>, e: Throwable) {
        recordId.element.value = null
        recordId.element.descByZhCN = ""
        //清空记录ID并标记刷新
        if (!updateList.element.contains(recordIdIndex.element)) {
            updateList.element.add(recordIdIndex.element)
        }

        // The range is cleared just as the collector does at the start of each emission.
        remedyTime.element.remedyTimeRangeBean = null
        remedyTime.element.value = null
        remedyTime.element.descByZhCN = ""
        recordId.element.options = ArrayList()

        //清空补卡时间并标记刷新
        if (!updateList.element.contains(remedyTimeIndex.element)) {
            updateList.element.add(remedyTimeIndex.element)
        }
    }
}
