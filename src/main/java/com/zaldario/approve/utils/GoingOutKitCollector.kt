/*
 * Applies a successful travel-time result to the duration field. It attaches or updates the
 * holiday info, sets the unit label and the value, then records the field's index in the shared
 * update list and posts that list through LiveData.
 */
package com.zaldario.approve.utils

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.approve.bean.response.TravelComputingTimeBean
import com.zaldario.common.JvtdRes
import kotlinx.coroutines.flow.FlowCollector

internal class GoingOutKitCollector(private val kitDuration: ApproveEditDrawingBean, private val tempHolidayBean: HolidayBean, private val unit: String,
    private val updateList: ArrayList<Int>, private val kitDurationIndex: Int, private val liveData: MutableLiveData<List<Int>>): FlowCollector<TravelComputingTimeBean>{
    override suspend fun emit(value: TravelComputingTimeBean) {
        // A null times becomes an empty value rather than null.
        val s = value.times ?: ""
        // A field without holiday info takes the whole temporary bean; a field that already has
        // one keeps it and only takes the new leave unit.
        if(kitDuration.holidayBean == null){
            kitDuration.holidayBean = tempHolidayBean
        }else kitDuration.holidayBean?.leaveUnit = unit
        // The emptiness check reads the temporary bean, but the label is formatted with the unit
        // name of the field's own bean, which can differ when the field already had one.
        if(TextUtils.isEmpty(tempHolidayBean.unitNameStr)){
            kitDuration.unitByZhCN = ""
        }else kitDuration.unitByZhCN = JvtdRes.getString(R.string.label_holiday_min_unit, kitDuration.holidayBean?.unitNameStr)
        kitDuration.value = s
        if(!updateList.contains(kitDurationIndex)){
            updateList.add(kitDurationIndex)
        }
        // postValue allows this to run off the main thread; the same list instance is posted each
        // time, so observers see earlier additions as well.
        liveData.postValue(updateList)
    }
}
