package com.zaldario.resource.routerParam

// 传参
data class RouterParamsRedEnvelopeDialog(
    var redEnvelopeId: String? = "",
    var redEnvelopeType: Int? = 1,
    var redEnvelopeStatus: Int? = 0,
    var redEnvelopeSendType: Int? = 0,
    var desc: String? = null,
    var senderName: String? = null,
    var senderHeader: String? = null,
    var chatId: String? = null
) : RouterParamsBase()
