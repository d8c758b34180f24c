/*
 * Pairs a nullable process id with a nullable bp id.
 */
package com.zaldario.approve.bean.request

data class RequestGetLightAppIsDisable(var processId: String?,var bpId: String?)
