/*
 * Predicate that is true when a StaffBean's user id equals itemId; a staff entry with no user
 * never matches.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.StaffBean

private class SelectStaffIdFilter(val itemId: Long) : (StaffBean) -> Boolean {
    override fun invoke(it: StaffBean): Boolean {
        return it.user?.userId == itemId
    }

}
