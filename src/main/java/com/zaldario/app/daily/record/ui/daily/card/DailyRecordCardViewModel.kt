/*
 * Loads the card's counts on IO and posts a result to numBean, or the error message to toastShow.
 */
package com.zaldario.app.daily.record.ui.daily.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.daily.record.data.bean.DailyRecordNumBean
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DailyRecordCardViewModel constructor(
    private val dailyRecordCardRepository: DailyRecordCardRepository
) : JvtdViewModel() {

    /**
     * The fragment observes the instance present at onViewCreated, so reassigning this var would
     * leave that observer detached.
     */
    var numBean = MutableLiveData<DailyRecordNumBean>()

    fun getInfoOfTheWorkbenchByPc() {
        viewModelScope.launch {
            dailyRecordCardRepository.getInfoOfTheWorkbenchByPc()
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                }.collect {
                    numBean.postValue(it)
                }
        }
    }
}
