/*
 * Carries three nullable Int fields, each null unless the caller supplies it.
 */
package com.zaldario.jim.data.bean

data class CheckInMeetResBean(
    val connectStatus: Int? = null,
    val meetStatus: Int? = null,
    val onlyMeetMasterAddMember: Int? = null
)
