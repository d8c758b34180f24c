/*
 * Request fields naming a form definition, one record in it, and a version.
 */
package com.zaldario.approve.bean.lightapplicationsbean

data class BizDeleteReqBean(
    val formDefineId: String?,//	表单定义id
    val bizRecordId: String?,//	表单记录id
    val version: Int?
)
