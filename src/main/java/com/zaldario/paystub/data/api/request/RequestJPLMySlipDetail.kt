/*
 * Slip detail body; it defaults to is_notify 0 and null id, times and group_id.
 */
package com.zaldario.paystub.data.api.request

class RequestJPLMySlipDetail(var id: String?=null, var is_notify: Int=0, var times: String?=null, var group_id: String?=null)
