/*
 * Pushes each emitted Int list into the given LiveData via postValue, so emission may run off the
 * main thread.
 */
package com.zaldario.approve.utils

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.FlowCollector

class DataLinkageCollector(private val liveData: MutableLiveData<List<Int>>) : FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        //数据源发生改变
        liveData.postValue(value)
    }
}
