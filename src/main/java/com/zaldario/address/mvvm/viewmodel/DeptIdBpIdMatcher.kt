/*
 * Predicate that accepts a department only when both its deptId and bpId equal the two stored ids.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.DeptBean

private class DeptIdBpIdMatcher(
    private val id: Long,
    private val bpId: Long,
) : (DeptBean) -> Boolean {
    override fun invoke(dept: DeptBean): Boolean {
        return dept.deptId == id && dept.bpId == bpId
    }
}
