/*
 * Names a platform and form definition; the plus sign-type flag defaults to true when omitted.
 */
package com.zaldario.approve.bean.request

class RequestDealDefineJson(
    val bpId: String?,                      //平台ID
    val signType :Boolean = true,              //plus签名类型
    val formDefineId: String?               //配置表单定义ID
)
