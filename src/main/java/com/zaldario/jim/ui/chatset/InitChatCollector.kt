/*
 * Turns each emitted chat record into view-model state. The first non-null record, which arrives
 * while chatInfo is still null, seeds the pin and notify flags and may load role and members.
 * Every emission then saves the record, refreshes the private or group head data only when it
 * differs, and always posts the record itself.
 */
package com.zaldario.jim.ui.chatset

import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.repository.ImHeadRepository
import kotlinx.coroutines.flow.FlowCollector

class InitChatCollector(private val viewModel: ChatSetViewModel) : FlowCollector<ImChatEntity?> {
    override suspend fun emit(value: ImChatEntity?) {
        //表明是初始化会话信息
        if (viewModel.chatInfo == null && value != null) {
            // The chat counts as pinned only when topTime is non-null and positive, so null or 0
            // gives false and 1 gives true.
            viewModel.isTopChatLiveData
                .postValue(if (value.topTime == null) false else value.topTime!! > 0L)
            viewModel.isSetNotifyLiveData.postValue(value.notifyState == 1)

            //群聊（类型 1，群类型不为 4）时初始化角色和成员，只在首次收到会话信息时执行
            if (value.type == 1 && value.groupType != 4) {
                viewModel.initRole()
                viewModel.initMember()
            }
        }

        // This is assigned after the first-time check above, so later emissions skip that check. A
        // null value resets it, which makes the next non-null record count as the first one again.
        viewModel.chatInfo = value
        //单聊
        if (value != null && value.type == 0) {
            //前面为空 直接赋值
            if (viewModel.groupPrivateHeadImg.value == null) {
                viewModel.groupPrivateHeadImg.postValue(ImHeadRepository.getPrivateHead(value.chatId))
            } else {//前面有了对象 判断对象是否有变化
                // getPrivateHead is called again for each field compared. A change in either
                // headPortrait or userFullName triggers a refresh.
                if (viewModel.groupPrivateHeadImg.value?.headPortrait != ImHeadRepository.getPrivateHead(
                        value.chatId
                    )?.headPortrait ||
                    viewModel.groupPrivateHeadImg.value?.userFullName != ImHeadRepository.getPrivateHead(
                        value.chatId
                    )?.userFullName
                ) {
                    val imChatEntity = ImHeadRepository.getPrivateHead(value.chatId)
                    //如果不等于才进行赋值，否则不操作
                    if (viewModel.groupPrivateHeadImg.value != imChatEntity) {
                        viewModel.groupPrivateHeadImg.postValue(imChatEntity)
                    }
                }
            }
        } else if (value != null && value.type == 1) {
            val groupName = viewModel.groupName

            //如果群名称有变化 改变群聊名称
            if (viewModel.groupNameLiveData.value != groupName) {
                viewModel.groupNameLiveData.postValue(groupName)
            }

            //重复的不进行post
            ImHeadRepository.parsePic(value.chatId, value.type, value.pic).collect {
                if (viewModel.groupHeadImg.value != it) {
                    viewModel.groupHeadImg.postValue(it)
                }
            }
        }

        //通知ui改变 即使是重复的结果也重新post 让他刷新在此处
        viewModel.chatInfoLiveData.postValue(value)
    }

}
