/*
 * Predicate that matches selection entries by id and, for each match, lowers the shared selection
 * totals in SelectDataManager.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.SelectResultBean

internal class RemoveSelectByIdMatcher(private val id: Long) : (SelectResultBean) -> Boolean {
    override fun invoke(it: SelectResultBean): Boolean {
        if (it.id == id) {
            // A department entry stands for all its staff: with staffCount 5, the staff total
            // drops by 5 and the department total by 1.
            if (it.isDept) {
                SelectDataManager.getInstance()
                    .selectStaffTotalCount -= it.staffCount
                SelectDataManager.getInstance().selectDeptTotalCount -= 1

            } else {
                SelectDataManager.getInstance()
                    .selectStaffTotalCount -= 1
            }
            // Totals drop on every matching call, so each element must be tested only once.
            return true
        }
        return false
    }
}
