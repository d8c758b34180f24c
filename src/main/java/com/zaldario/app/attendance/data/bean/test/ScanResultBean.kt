/*
 * Scan result holder; every field is nullable with a null default, so callers may pass any subset
 * by name.
 */
package com.zaldario.app.attendance.data.bean.test

data class ScanResultBean(
    var type: String? = null,
    val url: String? = null,
    val uid: String? = null,
    var qrCodeString: String? = null,
    var test: Test? = null,
    val s: String? = null
)
