/*
 * Identifies the staff member whose department leader is looked up; staffId is required.
 */
package com.zaldario.app.attendanceV1.data.api.request

data class GetLeaderParams(

    val staffId: String
)
