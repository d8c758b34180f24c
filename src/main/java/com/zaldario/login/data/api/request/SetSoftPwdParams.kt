/*
 * Holds two security code values; only the second one must be passed.
 */
package com.zaldario.login.data.api.request

data class SetSoftPwdParams(
    var securityCode: String? = null,
    var securityCodeSed: String
)
