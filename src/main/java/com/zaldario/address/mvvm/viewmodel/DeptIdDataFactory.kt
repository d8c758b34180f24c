/*
 * Returns a new, empty MutableLiveData of Long on every invocation.
 */
package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

private object DeptIdDataFactory : () -> MutableLiveData<Long> {
    override fun invoke() = MutableLiveData<Long>()
}
