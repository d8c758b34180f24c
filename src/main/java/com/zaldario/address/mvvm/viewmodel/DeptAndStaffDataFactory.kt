/*
 * Creates a new, empty MutableLiveData for a Boolean paired with a nullable DeptStaffResultBean
 * each time it is invoked.
 */
package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaldario.address.data.entity.DeptStaffResultBean

import kotlin.Pair

private object DeptAndStaffDataFactory : () -> MutableLiveData<Pair<Boolean, DeptStaffResultBean?>> {
    override fun invoke() = MutableLiveData<Pair<Boolean, DeptStaffResultBean?>>()
}
