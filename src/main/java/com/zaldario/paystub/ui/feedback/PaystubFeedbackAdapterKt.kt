/*
 * Turns a yyyyMM string such as "202403" into "2024年03月".
 */
package com.zaldario.paystub.ui.feedback

import java.text.SimpleDateFormat

fun String.toFeedPaystub(): String {
    return SimpleDateFormat("yyyy年MM月").format(SimpleDateFormat("yyyyMM").parse(this))
}
