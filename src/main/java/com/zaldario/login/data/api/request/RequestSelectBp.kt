/*
 * Wraps the nullable bpId of the bp being selected.
 */
package com.zaldario.login.data.api.request

data class RequestSelectBp(var bpId:String?)
