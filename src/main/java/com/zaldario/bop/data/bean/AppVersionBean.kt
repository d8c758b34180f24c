/*
 * App version details in which every field is nullable, and only isMandatoryUpdate is a var, so it
 * can be changed after construction; the flag fields are strings, while buildNumber is an Int.
 */
package com.zaldario.bop.data.bean

data class AppVersionBean(
    val id: String?,
    val createTime: String?,
    var isMandatoryUpdate: String?,
    val latestVersionNumber: String?,
    val publishingSystem: String?,
    val updateContent: String?,
    val downloadLink: String?,
    val buildNumber: Int?,
    val isUpdatePermissions: String?,
    val isUpload: String?,
    val download_type: String?
)
