package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.address.data.entity.MyDeptBean

/**
 *   description: creates the live data of my departments
 */
class MyDeptDataProvider : () -> MutableLiveData<MutableList<MyDeptBean>> {
    /**
     * Each call returns a new, empty MutableLiveData.
     */
    override fun invoke() = MutableLiveData<MutableList<MyDeptBean>>()
}
