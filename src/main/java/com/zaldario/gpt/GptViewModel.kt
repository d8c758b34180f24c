/*
 * Sends two chat requests and hands each result to the UI through LiveData. Each method starts a
 * coroutine in the view model's scope, runs the repository flow on the IO dispatcher, and posts
 * each emitted value from the main thread's side with postValue. The two differ on failure: a chat
 * failure posts null to chatAiData, while a recent-chat failure only shows a toast.
 */
package com.zaldario.gpt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.gpt.data.bean.GptChatAiReqBean
import com.zaldario.gpt.data.bean.GptChatAiRequestDataBean
import com.zaldario.gpt.data.bean.GptChatAiResBean
import com.zaldario.gpt.data.bean.GptRecentChatReqBean
import com.zaldario.gpt.data.bean.GptRecentChatResBean
import com.zaldario.gpt.data.repository.GptRepository
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class GptViewModel(
    private val gptRepository: GptRepository
) : JvtdViewModel() {
    val chatAiData = MutableLiveData<GptChatAiResBean>()
    val recentChatData = MutableLiveData<GptRecentChatResBean>()

    fun chatAi(
        data: GptChatAiRequestDataBean<GptChatAiReqBean>,
        nonce: String,
        timestamp: String,
        sign: String,
    ) {
        viewModelScope.launch {
            gptRepository.chatAi(data, nonce, timestamp, sign)
                .flowOn(Dispatchers.IO)
                .catch {
                    // Observers of chatAiData must accept null, because that is the value they see
                    // when the chat request fails.
                    chatAiData.postValue(null)
                }
                .collect {
                    chatAiData.postValue(it)
                }
        }
    }

    fun pageRecentChat(
        data: GptChatAiRequestDataBean<GptRecentChatReqBean>,
        nonce: String,
        timestamp: String,
        sign: String,
    ) {
        viewModelScope.launch {
            gptRepository.pageRecentChat(data, nonce, timestamp, sign)
                .flowOn(Dispatchers.IO)
                .catch {
                    // No value is posted here, so recentChatData keeps whatever page it last held.
                    JvtdToast.show(it.message)
                }
                .collect {
                    recentChatData.postValue(it)
                }
        }
    }
}
