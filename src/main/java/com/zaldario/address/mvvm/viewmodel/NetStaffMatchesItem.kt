/*
 * Predicate matching staff whose user's userId equals the id of a stored selection result entry.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.address.data.entity.StaffBean

private class NetStaffMatchesItem(private val item: SelectResultBean) : (StaffBean) -> Boolean {
    override fun invoke(staff: StaffBean): Boolean {
        return staff.user?.userId == item.id
    }
}
