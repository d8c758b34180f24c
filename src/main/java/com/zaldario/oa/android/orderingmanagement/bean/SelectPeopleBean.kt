/*
 * Wraps any object as a sectioned list entry. itemType returns HEADER_TYPE for headers whatever
 * their type, CHOOSE_TYPE only when type is 3, and STATISTICS_TYPE otherwise; for example, a
 * non-header with type 5 maps to 2.
 */
package com.zaldario.oa.android.orderingmanagement.bean

import com.chad.library.adapter.base.entity.SectionEntity

class SelectPeopleBean(isHeader: Boolean, private val type: Int, private val obj: Any?) :
    SectionEntity {

    companion object {
        const val HEADER_TYPE = -99
        const val STATISTICS_TYPE = 2
        const val CHOOSE_TYPE = 3
    }

    private val isHeaderType = isHeader

    val `object`: Any?
        get() = obj

    override val isHeader: Boolean
        get() = isHeaderType

    override val itemType: Int
        get() = if (isHeader) HEADER_TYPE else if (type == CHOOSE_TYPE) CHOOSE_TYPE else STATISTICS_TYPE
}
