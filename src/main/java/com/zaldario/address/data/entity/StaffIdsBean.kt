/*
 * Carries one nullable staff id, held as a string.
 */
package com.zaldario.address.data.entity

class StaffIdsBean {
    var staffId: String? = null
}
