/*
 * Pairs an optional process definition with a required form definition.
 */
package com.zaldario.approve.bean.response

import com.zaldario.approve.bean.ApproveFormDefineBean

class BpmnTemplateBean(
    val processDefine: TemplateProcessDefineBean? = null,
    val formData: ApproveFormDefineBean
) {
}
