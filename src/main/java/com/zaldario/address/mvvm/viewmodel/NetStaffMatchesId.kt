/*
 * Predicate matching staff whose user's userId equals the stored id; staff without a user never
 * match.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.StaffBean

private class NetStaffMatchesId(private val id: Long) : (StaffBean) -> Boolean {
    override fun invoke(staff: StaffBean): Boolean {
        return staff.user?.userId == id
    }
}
