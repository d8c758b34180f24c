/*
 * Code defaults to 0 and msg to null, so a no-argument instance is valid.
 */
package com.zaldario.jim.data.bean

data class CreateTimelyMeetResBean(var code: Int? = 0, var msg: String? = null)
