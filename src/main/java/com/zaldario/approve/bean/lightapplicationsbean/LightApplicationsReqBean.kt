/*
 * Request body holding only a light app name, which may be null.
 */
package com.zaldario.approve.bean.lightapplicationsbean

data class LightApplicationsReqBean(
    val lightAppName: String?
)
