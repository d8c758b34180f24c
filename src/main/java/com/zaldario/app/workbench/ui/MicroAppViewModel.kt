/*
 * Loads workbench data through a repository and publishes it as LiveData for the UI. flushData
 * wraps one load in the inherited loading flag, reads the board list and then the app config off
 * the main thread, and sends a config failure to the inherited toast message.
 * getMyWaitingTaskCount runs a self-repeating poll of two waiting-task counts.
 */
package com.zaldario.app.workbench.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.workbench.data.pojo.MicroAppConfigPojo
import com.zaldario.app.workbench.data.pojo.WorkApproveNumBean
import com.zaldario.app.workbench.data.pojo.WorkBenchBoardPojo
import com.zaldario.app.workbench.data.repository.MicroappRepository
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class MicroAppViewModel(private val microappRepository: MicroappRepository) :
    JvtdViewModel() {

    val list: MutableLiveData<MicroAppConfigPojo> by lazy { MutableLiveData() }
    val workBenchBoardPojo: MutableLiveData<List<WorkBenchBoardPojo>> by lazy { MutableLiveData() }


    fun flushData() {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                withContext(Dispatchers.IO) {
                    try {
                        val list = microappRepository.getAppBoardList()
                        workBenchBoardPojo.postValue(list)
                    } catch (e: Exception) {
                        // A board failure posts null but still lets the app config load, so only a
                        // getMicroApp failure reaches the outer catch.
                        workBenchBoardPojo.postValue(null)
                    }
                    val value = microappRepository.getMicroApp()
                    list.postValue(value)
                }
            } catch (e: Exception) {
                toastShow.postValue(e.message)
            }
            loading.postValue(false)
        }
    }

    //待审批，待处理
    var numBean: MutableLiveData<WorkApproveNumBean> = MutableLiveData()
    var smartApproveNumberLiveData: MutableLiveData<WorkApproveNumBean> = MutableLiveData()
    var getMyWaitingTaskCountJob: Job? = null
    fun getMyWaitingTaskCount() {
        // Cancelling the previous job leaves only one poll running, even when a caller or the loop
        // restarts it.
        getMyWaitingTaskCountJob?.cancel()
        getMyWaitingTaskCountJob = viewModelScope.launch(Dispatchers.IO) {
            // The empty catch blocks swallow flow errors, so a failed first count still lets the
            // second count and the restart run.
            microappRepository.getMyWatingTaskCount()
                .flowOn(Dispatchers.IO)
                .catch {  }
                .collect { numBean.postValue(it) }
            //社会化审批待审批数量
            microappRepository.getSmartApproveWaitingTask()
                .flowOn(Dispatchers.IO)
                .catch {  }
                .collect { smartApproveNumberLiveData.postValue(it) }
            // Waits 10 000 ms and then restarts the poll; the restart cancels this finishing job
            // and launches a new one, so polling goes on until viewModelScope is cancelled.
            delay(1000 * 10)
            getMyWaitingTaskCount()
        }

    }
}
