/*
 * Carries an optional meeting id and an Int quick-join flag, both defaulting to null when omitted.
 */
package com.zaldario.jim.data.bean

data class EnterMeetH5Bean(val meetId: String? = null, val isQuickJoinMeet: Int? = null)
