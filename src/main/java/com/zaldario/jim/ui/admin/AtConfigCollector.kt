/*
 * Turns each emitted chat record into two boolean flags on the admin view model.
 */
package com.zaldario.jim.ui.admin

import com.zaldario.jim.data.db.entity.ImChatEntity
import kotlinx.coroutines.flow.FlowCollector

class AtConfigCollector(private val viewModel: AdminViewModel) :
   FlowCollector<ImChatEntity?> {
   override suspend fun emit(value: ImChatEntity?) {
      // A null record, a null field or any value other than 1 posts false.
      viewModel.isOpenAdminAt.postValue(value?.adminAtAll != null && value.adminAtAll == 1)
      viewModel.isGroupMuteAll.postValue(value?.forbidenStatus != null && value.forbidenStatus == 1)
   }
}
