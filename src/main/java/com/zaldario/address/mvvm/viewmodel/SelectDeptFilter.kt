/*
 * Predicate that matches a DeptBean whose deptId equals the id of the given SelectResultBean.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.DeptBean
import com.zaldario.address.data.entity.SelectResultBean

private class SelectDeptFilter(val item: SelectResultBean) : (DeptBean) -> Boolean {
    override fun invoke(dept: DeptBean): Boolean {
        return dept.deptId == item.id
    }

}
