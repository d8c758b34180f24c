/*
 * Factory whose every call returns a new, still empty LiveData for pairs of a bp id string and a
 * nullable result.
 */
package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaldario.address.data.entity.SelectBpBean

import kotlin.Pair

private object SelectBpDataSource : () -> MutableLiveData<Pair<String, SelectBpBean?>> {
    override fun invoke() = MutableLiveData<Pair<String, SelectBpBean?>>()
}
