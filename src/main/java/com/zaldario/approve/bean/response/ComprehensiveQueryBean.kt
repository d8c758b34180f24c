/*
 * Groups combined-query results into five nullable lists of entries: pending, approved,
 * notified-to-me, started and hung-up.
 */
package com.zaldario.approve.bean.response

data class ComprehensiveQueryBean(
    val pandingTaskList: List<ComprehensiveItemBean>?,
    val approvedTaskList: List<ComprehensiveItemBean>?,
    val notifyToMeList: List<ComprehensiveItemBean>?,
    val startedTaskList: List<ComprehensiveItemBean>?,
    val hangUpTaskList: List<ComprehensiveItemBean>?
)
