/*
 * Handles a failure while loading business-partner selection data by posting the exception's
 * message, possibly null, to the view model's toast LiveData.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.SelectBpBean
import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.FlowCollector

internal class SelectBpErrorHandler(private val viewModel: OrganizationViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<RootBean<SelectBpBean>>,
        it: Throwable,
    ) {
        // The collector goes unused, so nothing further is emitted after the error.
        viewModel.toastShow.postValue(it.message)
    }
}
