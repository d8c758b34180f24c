/*
 * Detail response for one record: its field values keyed by name, the form definition describing
 * them, and the title and creator metadata.
 */
package com.zaldario.approve.bean.lightapplicationsbean

import com.zaldario.approve.bean.ApproveFormDefineBean

class BizDetailRes(
    val record: Map<String, Any>?,
    val formDefine: ApproveFormDefineBean.DefineJsonBean?,
    val recordTitle: String?,
    val bizRecordCreateTime: String?,
    val bizRecordUserName: String?,
    val bizRecordUserId: String?,
    val headPortrait: String?,
    val aliasObj: Any? = null
)
