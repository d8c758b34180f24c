/*
 * Identifies a template by platform, process and PLUS light-app template IDs; all may be null.
 */
package com.zaldario.approve.bean.request

class RequestGetBpmnTemplate(
    val bpId: String?,                      //工作平台ID
    val processId: String?,                 //当前审批所属于的流程Id
    val lightAppId: String?                 //PLUS轻应用模板ID
)
