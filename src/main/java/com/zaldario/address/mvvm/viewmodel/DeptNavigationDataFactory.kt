/*
 * Produces a new, empty MutableLiveData holding a ParentDeptResultBean each time this factory
 * object is invoked.
 */
package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaldario.address.data.entity.ParentDeptResultBean

private object DeptNavigationDataFactory : () -> MutableLiveData<ParentDeptResultBean> {
    override fun invoke() = MutableLiveData<ParentDeptResultBean>()
}
