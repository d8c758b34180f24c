/*
 * Asks CallRepository whether a user can be called, and reports the answer either as a toast or as
 * a value on canCallPhone. Each emitted pair carries a success flag and a string that is posted on
 * success or toasted on failure.
 */
package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.address.data.repository.CallRepository
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CallViewModel : JvtdViewModel() {
    /**
     * Posted only on success. The first value is true only for the smart-phone type.
     */
    val canCallPhone by lazy { MutableLiveData<Pair<Boolean, String>>() }

    fun callPhone(userId: String, type: Int) {
        viewModelScope.launch {
            // The flag passed is true only when type is MSG_CALL_TYPE_SMART_PHONE (2).
            CallRepository().getUsersByUserIds(userId, type == MSG_CALL_TYPE_SMART_PHONE)
                .flowOn(Dispatchers.IO)
                .catch { JvtdToast.show(it.message) }
                .collect {
                    if (it.first) {
                        if (type == MSG_CALL_TYPE_SMART_PHONE) {
                            JvtdToast.show("请先接听来电，随后将自动拨打对方，请耐心等待...")
                            canCallPhone.postValue(Pair(true, it.second))
                        } else {
                            canCallPhone.postValue(Pair(false, it.second))
                        }
                    } else {
                        JvtdToast.show(it.second)
                    }
                }
        }
    }
}
