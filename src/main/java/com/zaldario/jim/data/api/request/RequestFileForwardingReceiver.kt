/*
 * Holds one receiver entry in the list carried by RequestFileForwarding; appId defaults to "im",
 * and businessId and parentId default to null.
 */
package com.zaldario.jim.data.api.request

data class RequestFileForwardingReceiver(
    var appId:String ="im",
    var businessId: String? = null,   //  接收人id
    var parentId: String? = null,
){
}
