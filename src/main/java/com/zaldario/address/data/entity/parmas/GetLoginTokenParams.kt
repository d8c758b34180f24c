/*
 * Value-equal token request parameters, where systemId defaults to "bop" when omitted.
 */
package com.zaldario.address.data.entity.parmas

data class GetLoginTokenParams(val bpId: String, val systemId: String = "bop")
