/*
 * Supplies a new, empty MutableLiveData holding a ParentDeptBean each time this factory object is
 * invoked.
 */
package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaldario.address.data.entity.ParentDeptBean

private object AddDeptNavigationDataFactory : () -> MutableLiveData<ParentDeptBean> {
    override fun invoke() = MutableLiveData<ParentDeptBean>()
}
