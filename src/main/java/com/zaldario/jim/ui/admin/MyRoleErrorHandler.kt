/*
 * Reports a failure of the role flow by posting its exception message as a toast.
 */
package com.zaldario.jim.ui.admin

import kotlinx.coroutines.flow.FlowCollector

class MyRoleErrorHandler(private val viewModel: AdminViewModel) {
   suspend operator fun invoke(
      collector: FlowCollector<Int?>,
      e: Throwable
   ) {
      viewModel.toastShow.postValue(e.message)
   }
}
