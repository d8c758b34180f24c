/*
 * Request naming a form definition and the version whose permissions are queried.
 */
package com.zaldario.approve.bean.lightapplicationsbean

data class FormApplicationsPermissionsReq(
    val formDefineId: String?,
    val version: Int?
)
