/*
 * Loads work items from TaskRepository into LiveData and sends start and finish actions for single
 * items. Each request runs its flow on the IO dispatcher and posts the results back. Any failure
 * posts its message to toastShow. The sort and item actions do not reload anything themselves;
 * they post an empty string to reflush.
 */
package com.zaldario.work.ui.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.work.data.pojo.WorkPojo
import com.zaldario.work.data.repository.TaskRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ListViewModel(private val repository: TaskRepository) : JvtdViewModel() {

    /**
     * Holds the list from getList, which requests with a second argument of 1; a null response
     * posts null here.
     */
    val dataLiveData: MutableLiveData<ArrayList<WorkPojo>> by lazy {
        MutableLiveData(ArrayList())
    }

    /**
     * Holds the list from flushFinish, which requests with a second argument of 10.
     */
    val finishData: MutableLiveData<ArrayList<WorkPojo>> by lazy {
        MutableLiveData(ArrayList())
    }

    val reflush by lazy {
        MutableLiveData<String>()
    }

    /**
     * Sort order passed to every fetch; it starts at 2, and fetches fall back to 2 when it is
     * null.
     */
    val orderBy: MutableLiveData<Int> by lazy {
        MutableLiveData(2)
    }

    val finishShow: MutableLiveData<Boolean> by lazy {
        MutableLiveData(true)
    }

    fun getList(taskType: Int) {
        // Task type 4 is not loaded here
        if (taskType == 4) return
        // loading is set directly, but both the error and the success paths clear it with
        // postValue, so it is always reset.
        viewModelScope.launch {
            loading.value = true
            repository.getList(taskType, 1, orderBy.value ?: 2)
                    .flowOn(Dispatchers.IO)
                    .catch {
                        toastShow.postValue(it.message)
                        loading.postValue(false)
                    }
                    .collect {
                        dataLiveData.postValue(it?.list)
                        loading.postValue(false)
                    }
        }
    }

    fun flushFinish(taskType: Int) {
        viewModelScope.launch {
            // Unlike getList, this fetch does not touch loading, and it has no guard on task type
            // 4.
            repository.getList(taskType, 10, orderBy.value ?: 2)
                    .flowOn(Dispatchers.IO)
                    .catch {
                        toastShow.postValue(it.message)
                    }
                    .collect {
                        finishData.postValue(it?.list)
                    }

        }
    }

    fun setSort(sortType: Int) {
        // orderBy is posted rather than set, so its new value lands on a later main-thread pass,
        // before the reflush post that follows.
        orderBy.postValue(sortType)
        reflush.postValue("")
    }

    fun resetFilter() {
        orderBy.value = 2
        finishShow.value = true
    }

    fun changeFinishWork(workId: String?) {
        viewModelScope.launch {
            // A null workId still launches the coroutine, but no request is made.
            workId?.apply {
                repository.finishWork(workId)
                        .flowOn(Dispatchers.IO)
                        .catch {
                            toastShow.postValue(it.message)
                        }
                        .collect {
                            reflush.postValue("")
                        }
            }
        }
    }

    fun changeStartWork(workId: String?) {
        viewModelScope.launch {
            workId?.apply {
                repository.startWork(workId)
                        .flowOn(Dispatchers.IO)
                        .catch {
                            toastShow.postValue(it.message)
                        }
                        .collect {
                            reflush.postValue("")
                        }
            }
        }
    }

}
