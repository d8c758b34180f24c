/*
 * Holds nullable id, name, description, icon and color; only the id is read-only.
 */
package com.zaldario.approve.bean.lightapplicationsbean

data class LightApplicationsResBean(
    val lightAppId: String?,
    var lightAppName: String?,
    var lightAppDesc: String?,
    var lightAppIcon: String?,
    var lightAppColor: String?
)
