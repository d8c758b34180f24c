/*
 * Menu list request whose type defaults to "app", while bpId defaults to an empty string rather
 * than null.
 */
package com.zaldario.bop.data.api.request

data class RequestMenuList(
    var type: String = "app",
    var bpId: String? = ""
)
