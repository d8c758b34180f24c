/*
 * Form business record sent with abolish requests; alias defaults to an empty HashMap, formBizData
 * to null.
 */
package com.zaldario.approve.bean

import java.util.HashMap

class ApproveAbolishFormBizRecord(
    val formDefineId: String?,
    //业务数据json对象
    var formBizData: Map<String, Any>? = null,
    //别名json对象
    var alias: Map<String, Any>? = HashMap()
)
