/*
 * Changes a chat's background through ImChatBgRepository, either from an image Uri or from a local
 * drawable id, and reports each attempt through resultLiveData. Call init first so the repository
 * gets the chat id. Both change methods collect the repository flow on the IO dispatcher: success
 * is posted as an empty string, and failures go to toastShow and to a failure Result. phoneUri
 * supplies a lazily created Uri for a new jpg file.
 */
package com.zaldario.jim.ui.chatbg

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.OriginalContext
import com.zaldario.common.net.ApiException
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.utils.HChatProvider
import com.zaldario.jim.base.utils.UUID
import com.zaldario.jim.data.repository.ImChatBgRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class BackgroundViewModel constructor(val repository: ImChatBgRepository) : JvtdViewModel() {
    /**
     * This is null until init runs, and a null value is still passed to the repository.
     */
    private var chatId: String? = null

    /**
     * Each attempt posts a Result here, either success with "" or a failure that wraps an
     * ApiException built from the error message.
     */
    val resultLiveData by lazy {
        MutableLiveData<Result<String>>()
    }

    fun init(
        chatId: String?
    ) {
        this.chatId = chatId
    }

    fun changeChatBackground(uri: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            // onCompletion sits upstream of catch, so it still sees a thrown error as non-null and
            // skips the success post; catch then posts only the failure.
            repository.changeBg(chatId, uri).flowOn(Dispatchers.IO).onCompletion {
                // Posts an empty-string success when the flow finishes without an error.
                if (it == null) resultLiveData.postValue(Result.success(""))
            }.catch {
                toastShow.postValue(it.message)
                resultLiveData.postValue(
                    Result.failure(
                        ApiException(
                            it.message,
                            null
                        )
                    )
                )
            }.collect()
        }
    }

    fun changeChatBackgroundLocal(drawableId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            // This uses the same completion and error handling as changeChatBackground.
            repository.changeBgLocal(chatId, drawableId).flowOn(Dispatchers.IO).onCompletion {
                if (it == null) resultLiveData.postValue(Result.success(""))
            }.catch {
                toastShow.postValue(it.message)
                resultLiveData.postValue(
                    Result.failure(
                        ApiException(
                            it.message,
                            null
                        )
                    )
                )
            }.collect()
        }
    }

    // Lazily points at a new jpg file in the app's external "chat" directory
    var phoneUri: Uri? = null
        get() {
            // The file name is built only while the field is null, so later reads return the same
            // Uri until the property is reset.
            if (field == null) {
                val file = File(
                    OriginalContext.INSTANCE.context!!
                        .getExternalFilesDir("chat"),
                    UUID.createUUID() + ".jpg"
                )
                // If getProvider returns null here, the next read builds another file name.
                field = HChatProvider.getProvider(file)
            }
            return field
        }
}
