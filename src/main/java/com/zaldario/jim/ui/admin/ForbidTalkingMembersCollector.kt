/*
 * Converts each emitted list of chat member records into display beans and publishes them as the
 * muted-member list on the view model.
 */
package com.zaldario.jim.ui.admin

import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import kotlinx.coroutines.flow.FlowCollector

class ForbidTalkingMembersCollector(private val viewModel: AdminViewModel) :
   FlowCollector<List<ImChatMemberEntity>?> {
   override suspend fun emit(value: List<ImChatMemberEntity>?) {
      val adminList = ArrayList<GroupMemberBean>()
      // A null list posts an empty list, and a null entry still adds a bean built from null
      // fields.
      value?.forEach {
         adminList.add(
            GroupMemberBean(
               it?.uid,
               it?.userFullName,
               it?.nickName,
               FileUtils.buildFilePath(it?.headPortrait)
            )
         )
      }
      viewModel.unTalkMemberListLiveData.postValue(adminList)
   }
}
