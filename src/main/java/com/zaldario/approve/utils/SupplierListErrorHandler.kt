/*
 * Handles a failed supplier list fetch by clearing the account-name options and emptying both the
 * name and card values. Both field indexes are appended to the shared update list, and the list is
 * posted. The collector and exception arguments are not used.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailRes
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 供应商列表获取异常处理
 */
class SupplierListErrorHandler(private val accountName: Ref.ObjectRef<ApproveEditDrawingBean>,
                               private val updateList: ArrayList<Int>,
                               private val accountNameIndex: Ref.IntRef,
                               private val accountCard: Ref.ObjectRef<ApproveEditDrawingBean?>,
                               private val accountCardIndex: Ref.IntRef,
                               private val liveData: MutableLiveData<List<Int>>) {
    suspend operator fun invoke(collector: FlowCollector<BizDetailRes>, e: Throwable) {
        // A null options list is left null, and a null card field is skipped below.
        accountName.element.options?.clear()
        accountName.element.value = ""
        updateList.add(accountNameIndex.element)

        accountCard.element?.value = ""
        updateList.add(accountCardIndex.element)
        liveData.postValue(updateList)
    }
}
