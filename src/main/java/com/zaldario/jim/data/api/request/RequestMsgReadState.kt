/*
 * A chat and message id pair for reporting read state, with preset report type and system.
 */
package com.zaldario.jim.data.api.request

data class RequestMsgReadState(val chatId: String?, val msgId: String?,val reportType:String?="readReport",val systemId:String?="bop")
