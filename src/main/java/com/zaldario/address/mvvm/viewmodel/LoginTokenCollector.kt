/*
 * Handles a login token response: on a success code it may request staff for the departments
 * mapped to bpId and may report the token; otherwise it shows the server message as a toast.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.LoginTokenBean
import com.zaldario.address.ext.isSuccess
import com.zaldario.address.ext.toCommaStrLine
import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.FlowCollector

/**
 *   description: collector of the login token request
 */
class LoginTokenCollector(
    private val viewModel: OrganizationViewModel,
    private val bpId: String,
    private val isGetStaff: Boolean?
) : FlowCollector<RootBean<LoginTokenBean>> {
    override suspend fun emit(value: RootBean<LoginTokenBean>) {
        if (value.code.isSuccess()) {
            //获取如果匹配到了对应的loginToken数据再去获取人员信息
            if (viewModel.bpIdsMap.keys.contains(bpId)) {
                // Fetches staff for the departments mapped to bpId, joined by toCommaStrLine,
                // using the new token.
                viewModel.getStaffByDeptIds(
                    viewModel.bpIdsMap[bpId].toCommaStrLine(),
                    bpId,
                    value.data?.loginToken
                )
            }
            // Only an explicit false posts the pair, so null and true both skip it; a null token
            // is posted as the text "null".
            if (isGetStaff == false) {
                viewModel.getLoginTokenSuccess.postValue(Pair(bpId, value.data?.loginToken.toString()))
            }
        } else {
            viewModel.toastShow.postValue(value.msg)
        }
    }
}
