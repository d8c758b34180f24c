/*
 * Forwards each emitted role number, null included, unchanged to the view model's role LiveData.
 */
package com.zaldario.jim.ui.admin

import kotlinx.coroutines.flow.FlowCollector

class MyRoleCollector(private val viewModel: AdminViewModel) :
   FlowCollector<Int?> {
   override suspend fun emit(value: Int?) {
      viewModel.myRoleLiveData.postValue(value)
   }
}
