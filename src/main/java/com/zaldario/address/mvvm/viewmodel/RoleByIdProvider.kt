/*
 * Supplies a new, empty MutableLiveData for the role fetched by role id.
 */
package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.address.data.entity.RoleBean

/**
 *   description: ViewModel根据roleId获取所有人
 */
class RoleByIdProvider : () -> MutableLiveData<RoleBean> {
    override fun invoke() = MutableLiveData<RoleBean>()
}
