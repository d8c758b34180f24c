/*
 * Wraps either a staff entry or a department entry as one item for a multi-type list adapter.
 */
package com.zaldario.address.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class DeptOrStaffBean : Serializable, MultiItemEntity {

    companion object {
        const val TYPE_STAFF = 1
        const val TYPE_DEPT = 2
    }

    var entity: Any? = null

    /**
     * Classifies by runtime type: a StaffBean gives TYPE_STAFF, and anything else, including null,
     * gives TYPE_DEPT.
     */
    override val itemType: Int
        get() = if (entity is StaffBean) {
            TYPE_STAFF
        } else {
            TYPE_DEPT
        }
}
