/*
 * Request body holding only a light app id, which may be null.
 */
package com.zaldario.approve.bean.lightapplicationsbean

data class FormApplicationsReqBean(
    val lightAppId: String?
)
