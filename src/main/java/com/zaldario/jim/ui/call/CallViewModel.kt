/*
 * Checks whether a user can be called and, when allowed, publishes a video flag with the returned
 * data; refusals and errors only show a toast.
 */
package com.zaldario.jim.ui.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.repository.CallRepository
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 拨打电话VM
 */
class CallViewModel(private val repository: CallRepository) : JvtdViewModel() {

    // 仅在能拨打时发送; first 是否拨打视频
    val canCallPhone: MutableLiveData<Pair<Boolean, String>> by lazy { MutableLiveData() }

    /**
     * 拨打电话
     * @param userId String 是工号，而不是id
     * @param type Int 1 语音通话，2视频通话
     */
    fun callPhone(userId: String, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Type 2 is passed as the video flag; any other type is treated as a voice call.
            repository.getUsersByUserIds(userId, type == 2)
                .flowOn(Dispatchers.IO)
                .catch {
                    JvtdToast.show(it.message)
                }.collect {
                    // first: true 能拨打, false 不能拨打
                    // 不能拨打时 second 是不能拨打的原因
                    if (it.first) { // 能拨打电话

                        // Example: type 2 with result (true, s) shows a wait notice and posts
                        // (true, s), while type 1 posts (false, s).
                        if (type == 2) { // 视频通话
                            JvtdToast.show("请先接听来电，随后将自动拨打对方，请耐心等待...")
                            canCallPhone.postValue(true to it.second)
                        } else { // 语音通话
                            canCallPhone.postValue(false to it.second)
                        }

                    } else { // 不能拨打电话
                        // For a refusal, second holds the reason, and canCallPhone is not posted
                        // at all.
                        JvtdToast.show(it.second)
                    }
                }
        }
    }

}
