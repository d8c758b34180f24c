package com.zaldario.login.data.pojo

/**
 * Only bpId, bpType and bpName default to null; callers must pass every other field, and domain is
 * non-null.
 */
data class BpInfo(val bpId: Long? = null,
                  val bpType: Int? = null,
    val bpName: String? = null,
                  val bpLogo:String?,
                  val showRosterName:Int?,
    val appConfig: AppConfig?,
                  val createTime:String?,
    val domain: String
)
