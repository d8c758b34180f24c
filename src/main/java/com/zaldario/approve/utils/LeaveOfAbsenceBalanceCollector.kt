/*
 * Applies a fetched leave balance to the leave type and duration fields and builds an HTML-styled
 * description for the leave field. It then posts both field indices through the shared update
 * list. The description is filled only when the duration field's holiday info marks the leave as
 * quota-based.
 */
package com.zaldario.approve.utils

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.HolidayBalanceBean
import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.common.JvtdRes
import kotlinx.coroutines.flow.FlowCollector

internal class LeaveOfAbsenceBalanceCollector(private val leaveId: ApproveEditDrawingBean, private val kitDuration: ApproveEditDrawingBean,
                                              private val selectedHolidayItem: HolidayBean?,
                                              private val updateList: ArrayList<Int>, private val kitDurationIndex: Int, private val leaveIdIndex: Int,
                                              private val liveData: MutableLiveData<List<Int>>
): FlowCollector<HolidayBalanceBean>{
    override suspend fun emit(value: HolidayBalanceBean) {
        // Both fields reference the same balance object.
        leaveId.holidayBalanceBean = value
        kitDuration.holidayBalanceBean = value
        val buffer = StringBuffer()
        // Non-quota leave, or a duration field with no holiday info, ends up with an empty
        // description.
        if (kitDuration.holidayBean?.isQuota == true) {
            if (!TextUtils.isEmpty(value.balance)) {
                // The unit falls back to an empty string when no holiday item is selected.
                buffer.append(JvtdRes.getString(R.string.label_holiday_remaining_amount, value.balance, selectedHolidayItem?.unitNameStr ?: ""))
            }
            if (!TextUtils.isEmpty(value.balanceDesc)) {
                // With balance "5" and balanceDesc "x", the text becomes the remaining-amount
                // label followed by ' <font color="red">x</font>', so it is meant for HTML
                // rendering.
                buffer.append(" <font color=\"red\">" + value.balanceDesc + "</font>")
            }
        }
        // The description is overwritten every time, so stale text from an earlier lookup is
        // cleared even when the new text is empty.
        leaveId.descByZhCN = buffer.toString()
        if (!updateList.contains(kitDurationIndex)) {
            updateList.add(kitDurationIndex)
        }
        if (!updateList.contains(leaveIdIndex)) {
            updateList.add(leaveIdIndex)
        }
        liveData.postValue(updateList)
    }
}
