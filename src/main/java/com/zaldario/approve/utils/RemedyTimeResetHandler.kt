/*
 * Clears the remedy time selection on one form entry, then adds its index once to the shared
 * updateList and posts that list through liveData. These are the same update steps
 * RemedyTimeCollector takes after a range arrives.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean

private class RemedyTimeResetHandler(
    private val remedyTime: ApproveEditDrawingBean,
    private val updateList: ArrayList<Int>,
    private val remedyTimeIndex: Int,
    private val liveData: MutableLiveData<MutableList<Int>>
) {
    /**
     * 清空选择
     */
    fun clearRemedyTime() {
        remedyTime.remedyTimeRangeBean = null
        remedyTime.descByZhCN = ""
        remedyTime.value = null
        if (!updateList.contains(remedyTimeIndex)) {
            updateList.add(remedyTimeIndex)
        }
        liveData.postValue(updateList)
    }
}
