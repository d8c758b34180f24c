/*
 * Writes a computed overtime duration into a shared form field and tells observers which field
 * index changed. Each emitted result sets the field value and, when the holiday bean has a unit
 * name, a unit label built from it. A null, empty or "0" value gets a red warning description. The
 * field index then joins the shared update list once, and the whole list is posted.
 */
package com.zaldario.approve.utils

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.OvertimeComputingTimeBean
import com.zaldario.common.JvtdRes
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class OverTimeKitDurationCollector(private val kitDuration: Ref.ObjectRef<ApproveEditDrawingBean>,
                                   private val updateList: Ref.ObjectRef<ArrayList<Int>>,
                                   private val kitDurationIndex: Ref.IntRef,
                                   private val liveData: MutableLiveData<List<Int>>) : FlowCollector<OvertimeComputingTimeBean> {
    override suspend fun emit(value: OvertimeComputingTimeBean) {
        // A missing duration becomes an empty string, so the empty-value warning below is shown.
        val timeLong = value.timeLong ?: ""
        if (TextUtils.isEmpty(kitDuration.element.holidayBean?.unitNameStr)) {
            kitDuration.element.value = timeLong
        } else {
            kitDuration.element.value = timeLong
            kitDuration.element.unitByZhCN = JvtdRes.getString(R.string.label_holiday_min_unit, kitDuration.element.holidayBean?.unitNameStr)
        }

        val buffer = StringBuffer()
        // Any other value leaves the buffer empty, so an earlier warning is replaced with an empty
        // description.
        if (kitDuration.element.value == null || kitDuration.element.value == "" || kitDuration.element.value == "0") {
            buffer.append("<font color=\"red\">${JvtdRes.getString(R.string.overtime_kit_duration_not_empty)}</font>")
        }
        kitDuration.element.descByZhCN = buffer.toString()
        // The index is added only once, so repeated emissions do not grow the list.
        if (!updateList.element.contains(kitDurationIndex.element)) {
            updateList.element.add(kitDurationIndex.element)
        }
        liveData.postValue(updateList.element)
    }
}
