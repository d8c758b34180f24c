/*
 * Turns a supplier detail response into account options for the account-name field and selects the
 * first option for both the name and card fields. The response's aliasObj string is parsed with
 * Gson through SupplierAccountTypeToken. Each account with a non-empty card becomes an option
 * whose code is the card and whose label is "name | card". Both field indexes are added to the
 * update list, and the list is then posted.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.SupplierAccountBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailRes
import com.zaldario.common.util.GsonUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 供应商账号变化
 */
class SupplierAccountCollector(private val accountName: Ref.ObjectRef<ApproveEditDrawingBean>,
                               private val accountOptions: MutableList<ApproveFormDefineBean.OptionBean>,
                               private val updateList: ArrayList<Int>,
                               private val accountNameIndex: Ref.IntRef,
                               private val accountCard: Ref.ObjectRef<ApproveEditDrawingBean?>,
                               private val accountCardIndex: Ref.IntRef,
                               private val liveData: MutableLiveData<List<Int>>) : FlowCollector<BizDetailRes?> {
    override suspend fun emit(value: BizDetailRes?) {
        // A null response or aliasObj passes a null string to fromJson, which Gson returns as
        // null, so no options are added.
        val supplierAccountBean = GsonUtil.getInstance()
                .fromJson<SupplierAccountBean?>(value?.aliasObj?.toString(), SupplierAccountTypeToken().type)
        if (supplierAccountBean != null) {
            val accountList = supplierAccountBean.account_list
            accountList?.forEach {
                // Accounts with a null or empty card are skipped. For example, name A with card
                // 123 gives code "123" and label "A | 123".
                if (it.account_card != null && it.account_card!!.isNotEmpty()) {
                    val option = ApproveFormDefineBean.OptionBean()
                    option.code = "${it.account_card}"
                    val valueMap = HashMap<String, Any?>(1)
                    valueMap["zh-CN"] = "${it.account_name} | ${it.account_card}"
                    option.value = valueMap
                    accountOptions.add(option)
                }
            }
        }

        // The field's options are replaced with the content of accountOptions. If the field's
        // options list is null, it stays null and is not filled.
        accountName.element.options?.clear()
        accountName.element.options?.addAll(accountOptions)

        updateList.add(accountNameIndex.element)
        // With no options, both values become empty strings rather than null. The card field may
        // itself be null, and then it is left untouched.
        if (accountName.element.options != null && accountName.element.options!!.isNotEmpty()) {
            accountName.element.value = accountName.element.options?.get(0)?.code
            accountCard.element?.value = accountName.element.options?.get(0)?.code
        } else {
            accountName.element.value = ""
            accountCard.element?.value = ""
        }

        updateList.add(accountCardIndex.element)
        liveData.postValue(updateList)
    }
}
