/*
 * Holds the source system, process and logged-in staff IDs; all are nullable and read-only.
 */
package com.zaldario.approve.bean.request

class RequestGetFormQueryRule(
    val bpId: String?,          //源系统服务ID
    val processId: String?,     //当前审批所属于的流程Id
    val staffId: String?        //登陆人员ID
)
