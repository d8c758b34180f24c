/*
 * Scan-login request carrying one required, non-null codeUid.
 */
package com.zaldario.bop.data.api.request

data class RequestScanLogin(
    val codeUid: String
)
