/*
 * Models one selectable staff member or department as a serializable list item. The staff
 * constructor sets type to 0, and the department constructor sets type to 1. Each constructor
 * leaves the other kind's fields at their defaults.
 */
package com.zaldario.address.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zaldario.address.data.SelectDataManager
import java.io.Serializable

class SelectResultBean : Serializable, MultiItemEntity {

    companion object {
        const val TYPE_DEPT = 2
        const val TYPE_STAFF = 1
    }
    var id: Long = 0
    var name: String? = null
    var headPortrait: String? = null
    var position: String? = null
    // 0 = staff, 1 = dept
    var type: Int = 0
    var staffCount = 0

    /**
     * True when type is 1, which is the value the department constructor sets.
     */
    val isDept: Boolean
        get() = type == TYPE_STAFF

    constructor(
        staffId: Long,
        staffName: String?,
        headPortrait: String?,
        position: String?
    ) {
        id = staffId
        name = staffName
        this.headPortrait = headPortrait
        this.position = position
        type = 0
    }

    constructor(deptId: Long, deptName: String?, staffCount: Int) {
        id = deptId
        name = deptName
        this.staffCount = staffCount
        type = 1
    }

    /**
     * Follows the shared manager's mode rather than this item's type, so every item gets the same
     * view type at a given moment. A null instance throws.
     */
    override val itemType: Int
        get() = if (SelectDataManager.instance!!.type == 1) {
            TYPE_DEPT
        } else {
            TYPE_STAFF
        }
}
