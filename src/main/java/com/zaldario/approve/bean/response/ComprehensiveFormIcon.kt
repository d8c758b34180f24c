/*
 * Holds the optional colour and icon strings for a form.
 */
package com.zaldario.approve.bean.response

data class ComprehensiveFormIcon(
    val lightAppColor: String?,
    val lightAppIcon: String?
)
