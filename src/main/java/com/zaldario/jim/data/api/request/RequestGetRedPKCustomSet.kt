package com.zaldario.jim.data.api.request

/**
 * 根据群id和用户id获取群红包数量和是否可以抢的设置接口入参代码
 */

data class RequestGetRedPKCustomSet (
    /**
     * 群聊id
     */
    var chatId: String?,

    /**
     * 用户id
     */
    var userId: String?,
    /**
     * 系统编号
     */
    var systemId: String? = "bop"
)
