/*
 * Carries two nullable ids: a listentry define id and a form define id.
 */
package com.zaldario.approve.bean.lightapplicationsbean

data class ListentryConditionAndResultReq(val listentryDefineId: String?, val formDefineId: String?)
