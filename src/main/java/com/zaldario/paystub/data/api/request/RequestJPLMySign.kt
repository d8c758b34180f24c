/*
 * Signing body for mySign; id and my_sign default to null, status to 0.
 */
package com.zaldario.paystub.data.api.request

data class RequestJPLMySign(var id: String?=null, var status: Int=0, var my_sign: String?=null)
