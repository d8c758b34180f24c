/*
 * Response whose rows are string-keyed maps of untyped values; list may be null.
 */
package com.zaldario.approve.bean.lightapplicationsbean

data class FormdataBizListRes(
    val list: List<Map<String, Any>>?
)
