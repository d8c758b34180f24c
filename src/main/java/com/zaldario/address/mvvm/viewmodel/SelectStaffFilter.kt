/*
 * Predicate that is true when a StaffBean's nested user id equals the id of the given
 * SelectResultBean.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.address.data.entity.StaffBean

private class SelectStaffFilter(val item: SelectResultBean) : (StaffBean) -> Boolean {
    override fun invoke(staff: StaffBean): Boolean {
        return staff.user?.userId == item.id
    }

}
