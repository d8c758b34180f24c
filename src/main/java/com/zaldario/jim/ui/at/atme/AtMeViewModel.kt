/*
 * Loads the at-me list for observers: the repository flow runs on an IO coroutine, and either its
 * result or its error message is posted to LiveData with loading turned off.
 */
package com.zaldario.jim.ui.at.atme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.AtMeResBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AtMeViewModel(private val atMeRepository: AtMeRepository) : JvtdViewModel() {

    // @我的日程
    val atMeList = MutableLiveData<List<AtMeResBean>?>()

    @Suppress("FunctionName")
    fun getAtMeList_2() {
        viewModelScope.launch(Dispatchers.IO) {
            atMeRepository.getAtMeList()
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    // postValue is needed because collection runs on an IO thread; a flow that
                    // completes empty leaves loading and atMeList untouched.
                    loading.postValue(false)
                    atMeList.postValue(it)
                }
        }
    }

}
