/*
 * Holds a user, numeric type and chat id; systemId defaults to "bop".
 */
package com.zaldario.jim.data.api.request

data class RequestLiveRecord(var uid: String,var type:Int,var chatId:String,var systemId:String?="bop" )
