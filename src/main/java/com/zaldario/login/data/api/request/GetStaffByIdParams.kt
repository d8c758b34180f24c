/*
 * Holds the staff id that getStaffById sends inside RequestData.
 */
package com.zaldario.login.data.api.request

data class GetStaffByIdParams(var staffId: String)
