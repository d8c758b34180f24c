package com.zaldario.login.data.pojo

/**
 * Holds a nullable message and a non-null account status; both are mutable.
 */
data class AccountStatusByMobile(var msg: String?, var accountStatus: String)
