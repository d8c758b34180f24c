/*
 * Applies a computed leave length to the duration field and refreshes the unit label when the
 * holiday info has a unit name. For quota-based leave, it adds a red lack-of-balance warning when
 * the balance check fails. The field's index is then added once to the shared update list, which
 * is posted through LiveData.
 */
package com.zaldario.approve.utils

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.LeaveComputingTimeBean
import com.zaldario.common.JvtdRes
import kotlinx.coroutines.flow.FlowCollector

internal class LeaveOfAbsenceComputingCollector(private val kitDuration: ApproveEditDrawingBean,
                                                private val updateList: ArrayList<Int>, private val kitDurationIndex: Int,
                                                private val liveData: MutableLiveData<List<Int>>
): FlowCollector<LeaveComputingTimeBean>{
    override suspend fun emit(value: LeaveComputingTimeBean) {
        // A null timeLength becomes an empty string.
        val s = value.timeLength ?: ""
        val holidayId = kitDuration.holidayBean
        // Both branches set the same value; only the unit label differs, and when there is no unit
        // name the existing label is left unchanged.
        if (TextUtils.isEmpty(holidayId?.unitNameStr)) {
            kitDuration.value = s
        } else {
            kitDuration.value = s
            kitDuration.unitByZhCN = JvtdRes.getString(R.string.
            label_holiday_min_unit, kitDuration.holidayBean?.unitNameStr)
        }
        val buffer = StringBuffer()
        if (kitDuration.holidayBean?.isQuota == true) {
            // Only a failed balance check adds the warning, and the check runs after the new value
            // has been stored on the field.
            if (!ApproveDataUtil.checkKitDurationBalance(kitDuration, false)) {
                buffer.append("<font color=\"red\">" + JvtdRes.getString(R.string.holiday_lack_of_balance) + "</font>")
            }
        }
        // The description is written every time, so an earlier warning is cleared when the balance
        // now suffices or the leave is not quota-based.
        kitDuration.descByZhCN = buffer.toString()
        if(!updateList.contains(kitDurationIndex)){
            updateList.add(kitDurationIndex)
        }
        liveData.postValue(updateList)
    }
}
