/*
 * Describes one query entry with its optional icon and a mutable task count.
 */
package com.zaldario.approve.bean.response

import android.text.TextUtils

data class ComprehensiveItemBean(
    val name: String?,
    val description: String? = null,
    val processId: String? = null,
    val formIcon: ComprehensiveFormIcon? = null,
    var taskCount: Int?
) {
    /**
     * 判断是否查看所有
     */
    fun isAllApprove(): Boolean {
        // True only for an empty processId; TextUtils.equals returns false when processId is null.
        return TextUtils.equals(processId,"")
    }
}
