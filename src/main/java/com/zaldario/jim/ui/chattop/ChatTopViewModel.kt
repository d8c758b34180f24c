package com.zaldario.jim.ui.chattop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.repository.ImRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The panel of pinned chats above the chat list; it is shared by the activity, so the list and the
 * panel agree on whether it is open.
 */
class ChatTopViewModel : JvtdViewModel() {

    /**
     * Whether the panel is open.
     */
    val showListLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The pinned chats, newest pin first.
     */
    val topChatListLiveData: MutableLiveData<List<ImChatEntity>> = MutableLiveData()

    /**
     * Whether the panel is open (all pinned chats shown).
     */
    fun isAllKey(): Boolean {
        return showListLiveData.value == true
    }

    /**
     * Opens or closes the panel; opening it reloads the pinned chats.
     */
    fun showList(show: Boolean) {
        if (showListLiveData.value != show) {
            showListLiveData.value = show
        }
        if (show) {
            getTopChatList()
        }
    }

    fun getTopChatList() {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                topChatListLiveData.postValue(ImRepository.getChatTopList())
            } catch (e: Exception) {
                toastShow.postValue(e.message)
            }
            loading.postValue(false)
        }
    }
}
