/*
 * Handles a failed login token request by posting the error message to the view model's toast
 * stream, without changing the loading flag.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.LoginTokenBean
import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.FlowCollector

/**
 *   description: error handler of the login token request
 */
class LoginTokenCatch(private val viewModel: OrganizationViewModel) {
    suspend operator fun  invoke(
        collector: FlowCollector<RootBean<LoginTokenBean>>,
        e: Throwable
    ) {
        viewModel.toastShow.postValue(e.message)
    }
}
