/*
 * Holds the three nullable fields sent to register a bp.
 */
package com.zaldario.login.data.api.request

data class RequestRegisterBp(var bpName:String?,var industry:String?,var corpType:String?)
