/*
 * Builds display beans from each emitted member list, minus role 2, and posts them as the view
 * model's speaking-member list.
 */
package com.zaldario.jim.ui.admin

import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import kotlinx.coroutines.flow.FlowCollector

class UnForbidTalkingMembersCollector(private val viewModel: AdminViewModel) :
   FlowCollector<List<ImChatMemberEntity>?> {
   override suspend fun emit(value: List<ImChatMemberEntity>?) {
      val adminList = ArrayList<GroupMemberBean>()
      // A null list posts an empty list, and a null entry has a null role, so it is kept as a bean
      // of null fields.
      value?.forEach {
         // Members with role 2 are left out
         if (it?.role != 2) {
            adminList.add(
               GroupMemberBean(
                  it?.uid,
                  it?.userFullName,
                  it?.nickName,
                  FileUtils.buildFilePath(it?.headPortrait)
               )
            )
         }
      }
      viewModel.speakMemberListLiveData.postValue(adminList)
   }
}
