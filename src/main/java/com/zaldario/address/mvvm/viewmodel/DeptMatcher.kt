/*
 * Predicate matching a department whose deptId and bpId both equal those of the stored department.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.DeptBean

private class DeptMatcher(private val item: DeptBean) : (DeptBean) -> Boolean {

    override fun invoke(it: DeptBean): Boolean {
        return it.deptId == item.deptId && it.bpId == item.bpId
    }
}
