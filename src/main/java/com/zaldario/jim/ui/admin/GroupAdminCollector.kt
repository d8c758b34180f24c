/*
 * Turns each emitted member list into display beans, then posts the admin list, a count label and
 * the result of showUIMember to the view model.
 */
package com.zaldario.jim.ui.admin

import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import kotlinx.coroutines.flow.FlowCollector

class GroupAdminCollector(private val viewModel: AdminViewModel) :
   FlowCollector<List<ImChatMemberEntity>?> {
   override suspend fun emit(value: List<ImChatMemberEntity>?) {
      val adminList = ArrayList<GroupMemberBean>()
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
      viewModel.adminListLiveData.postValue(adminList)
      // The count is the list size plus a fixed suffix, so three members yield "3" and the suffix.
      viewModel.memberTipsLiveData.postValue("${value?.size}人")
      viewModel.membersLiveData.postValue(viewModel.showUIMember(value))
   }
}
