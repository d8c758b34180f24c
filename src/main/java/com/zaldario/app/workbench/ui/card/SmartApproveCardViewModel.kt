/*
 * Exposes the number of approval tasks waiting for the user as LiveData, filled by
 * queryWaitingForMeTaskCount collecting the repository flow on the IO dispatcher; a null bean or
 * null count is posted as 0.
 */
package com.zaldario.app.workbench.ui.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.workbench.data.repository.MicroappRepository
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SmartApproveCardViewModel(private var repository: MicroappRepository) : JvtdViewModel() {

    var numBean = MutableLiveData<Int?>()

    fun queryWaitingForMeTaskCount() {
        viewModelScope.launch {
            repository.getSmartApproveWaitingTask()
                .flowOn(Dispatchers.IO)
                .catch {
                    // A failed flow is swallowed and posted as 0, so observers see the same value
                    // for an error as for no waiting tasks.
                    numBean.postValue(0)
                }.collect { bean ->
                    numBean.postValue(bean?.waitTaskCount ?: 0)
                }
        }
    }
}
