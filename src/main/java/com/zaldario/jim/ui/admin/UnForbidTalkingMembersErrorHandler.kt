/*
 * Reports a failure of the speaking-member flow by posting the exception message to the view
 * model's toast output.
 */
package com.zaldario.jim.ui.admin

import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import kotlinx.coroutines.flow.FlowCollector

class UnForbidTalkingMembersErrorHandler(private val viewModel: AdminViewModel) {
   suspend operator fun invoke(
      collector: FlowCollector<List<ImChatMemberEntity>?>,
      e: Throwable
   ) {
      viewModel.toastShow.postValue(e.message)
   }
}
