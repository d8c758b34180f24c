package com.zaldario.jim.ui.chatbg.local

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.net.ApiException
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.repository.ImChatBgRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Backs the built-in background list (fragment_background_local): holds the target chat's id and
 * sets one of the bundled drawables as that chat's background through the shared repository.
 */
class BackgroundLocalViewModel constructor(val repository: ImChatBgRepository) : JvtdViewModel() {
    private var chatId: String? = null

    val resultLiveData by lazy {
        MutableLiveData<Result<String>>()
    }

    fun init(
        chatId: String?
    ) {
        this.chatId = chatId
    }

    /**
     * Runs on IO and reports through resultLiveData with postValue, as BackgroundViewModel does.
     */
    fun changeChatBackgroundLocal(drawableId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeBgLocal(chatId, drawableId).flowOn(Dispatchers.IO).catch {
                toastShow.postValue(it.message)
                resultLiveData.postValue(
                    Result.failure(
                        ApiException(
                            it.message,
                            null
                        )
                    )
                )
            }.onCompletion {
                resultLiveData.postValue(Result.success(""))
            }.collect()
        }
    }
}
