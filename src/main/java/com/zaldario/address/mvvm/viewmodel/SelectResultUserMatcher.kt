/*
 * Predicate matching a selection entry whose id equals the stored staff member's user id.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.address.data.entity.StaffBean

private class SelectResultUserMatcher(private val item: StaffBean) : (SelectResultBean) -> Boolean {

    override fun invoke(result: SelectResultBean) = result.id == item.user?.userId

}
