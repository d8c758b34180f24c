/*
 * Holds one approval entry; the process, register type and app identifiers may be null.
 */
package com.zaldario.ui.webview.bean

data class ApproveBean(
    val isNewApproval: Boolean,
    val approvalTime: String,
    val processName: String,
    val processId: String?,
    val registerType: String?,
    val appId: String?
)
