/*
 * Paged body for getStaffCustomers; by default it asks for page 1 with 20 rows.
 */
package com.zaldario.app.sign.outside.data.api.request

data class RequestGetStaffCustomers(
    var pageNum: Int = 1,
    var pageSize: Int = 20,
    var clientName: String? = ""
)
