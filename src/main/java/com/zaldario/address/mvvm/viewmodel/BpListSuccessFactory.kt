/*
 * Creates a new, empty MutableLiveData on every invoke, typed for the flag-and-list pair that
 * BpListCollector and handleBpListError post.
 */
package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaldario.resource.buskey.DataBusLoginUserInfo

import kotlin.Pair

private object BpListSuccessFactory :
    () -> MutableLiveData<Pair<Boolean, ArrayList<DataBusLoginUserInfo>?>> {
    override fun invoke() = MutableLiveData<Pair<Boolean, ArrayList<DataBusLoginUserInfo>?>>()
}
