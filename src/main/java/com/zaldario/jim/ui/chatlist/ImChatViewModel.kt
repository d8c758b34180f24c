package com.zaldario.jim.ui.chatlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.AtMeResBean
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.ui.at.atme.AtMeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The chat list: the chats read from the local database (pinned first, then newest), the total of
 * unread messages and the unread @-me messages of the last days.
 */
class ImChatViewModel : JvtdViewModel() {

    private val chatListLiveData = MutableLiveData<MutableList<ImChatEntity>>()

    private val atMeListLiveData = MutableLiveData<List<AtMeResBean>>()

    val unReadCountLiveData = MutableLiveData<Int>()

    /**
     * The people a new group chat starts with and that cannot be taken out: the user.
     */
    val noEditUsers: ArrayList<ChatMemberBean>
        get() = arrayListOf(
            ChatMemberBean(
                ImConst.loginUserInfo?.userId,
                ImConst.loginUserInfo?.nickName,
                ImConst.loginUserInfo?.headPortrait,
                ImConst.loginUserInfo?.userFullName
            )
        )

    fun getAddChatList(): MutableLiveData<MutableList<ImChatEntity>> = chatListLiveData

    /**
     * The unread @-me messages; asked from the server each time this is called.
     */
    fun getAtMeList(): MutableLiveData<List<AtMeResBean>> {
        viewModelScope.launch(Dispatchers.IO) {
            AtMeRepository().getAtMeList()
                .catch { }
                .collect { list ->
                    atMeListLiveData.postValue(list.filter { !it.read })
                }
        }
        return atMeListLiveData
    }

    fun getChatList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                chatListLiveData.postValue(ImRepository.getChatListPage().toMutableList())
            } catch (e: Exception) {
                toastShow.postValue(e.message)
            }
        }
    }

    fun getUnReadCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                unReadCountLiveData.postValue(IMDatabase.get().imChatDao().queryTotalUnReadNum() ?: 0)
            } catch (e: Exception) {
                toastShow.postValue(e.message)
            }
        }
    }

    /**
     * Removes the chat from the list; its messages up to the last one are given up on the server.
     */
    fun dealChatRemove(pojo: ImChatEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val memoryLine = IMDatabase.get().imMessageDao().queryLastMessage(pojo.chatId)?.serverSendOrder
            ImRepository.removeChat(pojo.chatId, memoryLine)
                .catch { toastShow.postValue(it.message) }
                .collect { }
        }
    }

    fun dealChatTop(pojo: ImChatEntity, isTopChat: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ImRepository.topChat(pojo.chatId, isTopChat)
            } catch (e: Exception) {
                toastShow.postValue(e.message)
            }
        }
    }
}
