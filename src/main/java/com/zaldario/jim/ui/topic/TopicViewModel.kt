/*
 * Shows one topic message, its child messages and a chat icon map to the UI as LiveData. init
 * stores the mid on the repository, then collects the topic flow on the IO dispatcher. Each topic
 * emission posts the icons and the message, then restarts the child-list collection. Flow errors
 * are sent to toastShow as text.
 */
package com.zaldario.jim.ui.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.data.repository.TopicRepository
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TopicViewModel(val repository: TopicRepository) : JvtdViewModel() {

    // 主题
    val topicMessageLiveData: MutableLiveData<ImMessageEntity> by lazy {
        MutableLiveData()
    }

    // 主题子消息
    val topicChildLiveData: MutableLiveData<List<ImMessageEntity>> by lazy {
        MutableLiveData()
    }

    /**
     * 消息图标
     */
    val pics: MutableLiveData<HashMap<String?, ImChatPicPojo>?> by lazy {
        MutableLiveData()
    }


    fun init(mid: String?) {
        repository.mid = mid
        viewModelScope.launch(Dispatchers.IO) {
            repository.getTopic().flowOn(Dispatchers.IO)
                .catch { e -> toastShow.postValue(e.message) }
                .collect { msg ->
                    msg?.run {
                        // Icons are posted before the message; postValue is needed because
                        // collection runs off the main thread.
                        pics.postValue(ImRepository.getChatPics(msg.chatId))
                        topicMessageLiveData.postValue(msg)
                    }
                    // This runs even when msg is null, and every emission of the topic flow
                    // launches a child-list collection replacing any started earlier.
                    getTopicChildList()
                }
        }
    }

    /**
     * Holds the running child-list collection so the next topic emission can cancel it.
     */
    private var topicChildJob: Job? = null

    private fun getTopicChildList() {
        // Cancelling first keeps one child collector alive, so stale lists stop posting.
        topicChildJob?.cancel()
        topicChildJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getTopicChildList().flowOn(Dispatchers.IO)
                .catch { e -> toastShow.postValue(e.message) }
                .collect {
                    // Rapid postValue calls may be merged, so observers may see only the latest
                    // list.
                    topicChildLiveData.postValue(it)
                }
        }
    }

    // 当前的消息图标
    fun getPicMap(): HashMap<String?, ImChatPicPojo>? = pics.value

}
