/*
 * Rebuilds the clock-record choice and the remedy-time field after a list of abnormal clock
 * records arrives. An empty list clears both fields and the record options. A non-empty list, with
 * a non-empty existingList, becomes options keyed by record id, and the first one is selected.
 * That id is stored in recordIdValue and passed to util.recordIdChange to request the remedy time.
 * Changed field indexes are added once to the shared update list, which is posted at the end or
 * after a caught exception.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.response.AbnormalClockRecordBean
import com.zaldario.devkit.utils.CollectionUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 补卡选项变更提醒
 */
class RecordCompensateCollector(private val remedyTime: Ref.ObjectRef<ApproveEditDrawingBean>,
                                private val recordId: Ref.ObjectRef<ApproveEditDrawingBean>,
                                private val updateList: Ref.ObjectRef<ArrayList<Int>>,
                                private val recordIdIndex: Ref.IntRef,
                                private val remedyTimeIndex: Ref.IntRef,
                                private val existingList: Ref.ObjectRef<List<ApproveEditDrawingBean>>,
                                private val recordIdValue: Ref.ObjectRef<String>,
                                private val util: ApproveActionRequestUtil,
                                private val staffId: String,
                                private val liveData: MutableLiveData<List<Int>?>) : FlowCollector<List<AbnormalClockRecordBean>?> {
    override suspend fun emit(value: List<AbnormalClockRecordBean>?) {
        try {
            // The range is reset on every emission, before either branch, so a range from an
            // earlier record list is not kept.
            remedyTime.element.remedyTimeRangeBean = null
            val recordIdList = ArrayList<ApproveFormDefineBean.OptionBean>()
            // Only a non-null empty list takes this branch. A null list falls to the else branch,
            // where the isNullOrEmpty check fails and the selection is cleared.
            if (value != null && value.isEmpty()) {
                //当前用户无可用异常考勤时间，则将值设置为空，字段描述也设置为空
                recordId.element.value = null
                recordId.element.descByZhCN = ""

                //清空记录ID并标记刷新
                if (!updateList.element.contains(recordIdIndex.element)) {
                    updateList.element.add(recordIdIndex.element)
                }

                remedyTime.element.value = null
                remedyTime.element.descByZhCN = ""
                recordId.element.options = recordIdList

                //清空补卡时间并标记刷新
                if (!updateList.element.contains(remedyTimeIndex.element)) {
                    updateList.element.add(remedyTimeIndex.element)
                }
            } else {//当前用户存在可用异常考勤时间
                // existingList is only checked for being non-empty. For example, three records
                // give three options, and the first record's id becomes both the field value and
                // recordIdValue.
                if (CollectionUtils.notEmpty(existingList.element) && !value.isNullOrEmpty()) {
                    value.forEachIndexed { index, abnormalClockRecordBean ->
                        val option = ApproveFormDefineBean.OptionBean()
                        option.code = "${abnormalClockRecordBean.recordId}"
                        val valueMap = HashMap<String, String>(1)
                        valueMap["zh-CN"] = abnormalClockRecordBean.regularClockTime ?: ""
                        option.value = valueMap
                        recordIdList.add(option)
                        if (index == 0) {//默认选中第一个
                            recordId.element.value = option.code
                            recordIdValue.element = option.code ?: ""
                        }
                    }
                } else {
                    // recordIdList stays empty here, so the options set below are empty and no
                    // remedy-time request is made.
                    recordId.element.value = null
                    recordIdValue.element = ""
                    remedyTime.element.value = null
                    remedyTime.element.descByZhCN = ""
                    if (!updateList.element.contains(remedyTimeIndex.element)) {
                        updateList.element.add(remedyTimeIndex.element)
                    }
                }

                recordId.element.options = recordIdList
                if (!updateList.element.contains(recordIdIndex.element)) {
                    updateList.element.add(recordIdIndex.element)
                }

                //请求补卡时间
                if (recordIdList.isNotEmpty()) {
                    // Runs before the post below and receives the same update list object and
                    // liveData that this collector uses.
                    util.recordIdChange(recordIdValue.element, staffId,
                            remedyTime.element,
                            remedyTimeIndex.element,
                            updateList.element, liveData)
                }
            }

            liveData.postValue(updateList.element)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            liveData.postValue(updateList.element)
        }
    }
}
