/*
 * Lists message ids for a target uid; defaults are empty, not null.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class MessageReportBean(
        val mids: List<String>? = ArrayList(),
        val targetUid: String? = ""
)
