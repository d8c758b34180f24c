/*
 * Holds a mutable list of StaffBean entries returned by a staff search.
 */
package com.zaldario.address.data.entity

class SearchStaffBean {
    var list: MutableList<StaffBean>? = null
}
