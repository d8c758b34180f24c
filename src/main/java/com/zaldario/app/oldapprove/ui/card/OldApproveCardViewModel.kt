/*
 * Each call launches a coroutine in viewModelScope that fetches the waiting-task count and
 * publishes it through numBean, or publishes the error message through toastShow.
 */
package com.zaldario.app.oldapprove.ui.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.oldapprove.data.bean.OldApproveNumBean
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class OldApproveCardViewModel(private var oldApproveCardRepository: OldApproveCardRepository) : JvtdViewModel() {

    var numBean: MutableLiveData<OldApproveNumBean> = MutableLiveData()
    fun getMyWatingTaskCount() {
        viewModelScope.launch {
            // flowOn runs the request on IO; when it fails, catch sends the message to the toast
            // and numBean keeps its previous value.
            oldApproveCardRepository.getMyWatingTaskCount().flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                }.collect {
                    numBean.postValue(it)
                }
        }
    }
}
