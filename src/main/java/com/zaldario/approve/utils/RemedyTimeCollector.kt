/*
 * Collects a remedy time range for one form entry. It stores the range and its regular clock time
 * on the entry and refreshes the entry's description through
 * ApproveDataUtil.checkUserRecordRepairNum. It then records the entry's index in updateList and
 * posts that list through liveData, so observers redraw the changed rows.
 */
package com.zaldario.approve.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.response.RemedyTimeRangeBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.flow.FlowCollector

private class RemedyTimeCollector(
    private val remedyTime: ApproveEditDrawingBean,
    private val updateList: ArrayList<Int>,
    private val remedyTimeIndex: Int,
    private val liveData: MutableLiveData<MutableList<Int>>
) : FlowCollector<RemedyTimeRangeBean?> {

    override suspend fun emit(value: RemedyTimeRangeBean?) {
        var toastErrorTip: CharSequence? = null
        remedyTime.remedyTimeRangeBean = value
        remedyTime.value = value?.regularClockTime
        //流程补卡 提示信息
        ApproveDataUtil.checkUserRecordRepairNum(
            remedyTime, false,
            object : OnResultCallBack<String?> {

                override fun onResult(data: String?) {
                    if (!data.isNullOrEmpty()) {
                        // A non-empty message is wrapped in a red font tag for HTML display; null
                        // or empty clears the description.
                        remedyTime.descByZhCN = "<font color=\"red\">$data</font>"
                    } else {
                        remedyTime.descByZhCN = ""
                    }
                }

            })
        // The contains check keeps each index in the list at most once, however many times the
        // same entry emits.
        if (!updateList.contains(remedyTimeIndex)) {
            updateList.add(remedyTimeIndex)
        }
        if (!TextUtils.isEmpty(toastErrorTip)) {
            Handler(Looper.getMainLooper()).post {
                JvtdToast.show(toastErrorTip)
            }
        }
        // postValue can be called off the main thread, and observers receive the shared updateList
        // instance itself.
        liveData.postValue(updateList)
    }

}
