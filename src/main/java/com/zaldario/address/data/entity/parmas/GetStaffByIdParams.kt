/*
 * Data class wrapping one staffId, which gives value-based equality and copy.
 */
package com.zaldario.address.data.entity.parmas

data class GetStaffByIdParams (var staffId: String)
