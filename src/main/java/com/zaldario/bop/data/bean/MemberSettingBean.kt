/*
 * Wraps a nullable, reassignable FastClockSettingVOBean that defaults to null.
 */
package com.zaldario.bop.data.bean

data class MemberSettingBean(
        var fastClockSettingVO: FastClockSettingVOBean? = null
)
