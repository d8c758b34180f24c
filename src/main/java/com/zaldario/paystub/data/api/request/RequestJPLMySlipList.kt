/*
 * Slip list body for one year_month; both fields default to null.
 */
package com.zaldario.paystub.data.api.request

class RequestJPLMySlipList(var bpid: String?=null, var year_month: String?=null)
