/*
 * Serializes each emitted DeptBean to JSON with Gson and writes it as UTF-8 to a per-user file
 * whose location comes from the view model's saveLocalStorageFile.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.DeptBean
import com.zaldario.address.uitils.LocalStorageUtils
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.common.util.GsonUtil

import kotlinx.coroutines.flow.FlowCollector

internal class DeptLocalStorageCollector(private val model: OrganizationViewModel) :
    FlowCollector<DeptBean> {
    override suspend fun emit(value: DeptBean) {
        // When no user info is available, the ?. chain yields null and toString() turns it into
        // the text "null", which is then passed on as the id.
        val userId = UserInfoManager.getUserInfo()?.userId.toString()
        val writePath = model.saveLocalStorageFile(userId).absolutePath
        val content = GsonUtil.getInstance().toJson(value)
        LocalStorageUtils.writeFile(writePath, content, "utf-8")
    }
}
