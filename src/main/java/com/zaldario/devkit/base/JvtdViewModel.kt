/*
 * Base view model holding loading and toast LiveData for JvtdVMActivity to observe, plus a cached
 * thread pool for background work.
 */
package com.zaldario.devkit.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class JvtdViewModel:ViewModel() {

    protected val executors: ExecutorService = Executors.newCachedThreadPool()

    @JvmField
    var loading:MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    var toastShow: MutableLiveData<String> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        // shutdownNow interrupts running tasks and discards queued ones, so tasks should stop on
        // interruption.
        executors.shutdownNow()
    }
}
