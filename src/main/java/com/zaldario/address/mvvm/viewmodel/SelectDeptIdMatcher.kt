/*
 * Predicate matching a selection entry whose id equals the stored department's deptId; bpId is not
 * compared.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.DeptBean
import com.zaldario.address.data.entity.SelectResultBean

private class SelectDeptIdMatcher(private val item: DeptBean) : (SelectResultBean) -> Boolean {

    override fun invoke(it: SelectResultBean) = it.id == item.deptId

}
