/*
 * Holds one chat from a search result. Every property is nullable and defaults to null, so an
 * instance can be built with no arguments and any field left unset stays null.
 */
package com.zaldario.jim.data.bean

data class SearchChatResBean(
    var systemId: String? = null,
    var createUserId: Any? = null,
    var groupType: Int? = null,
    var adminAtAll: Int? = null,
    var chatId: String? = null,
    var introduce: Any? = null,
    var departmentId: Any? = null,
    var forbidenStatus: Int? = null,
    var pic: String? = null,
    var notifyTypeId: String? = null,
    var ownerId: String? = null,
    var type: Int? = null,
    var memberNum: Any? = null,
    var masterUserId: Any? = null,
    var newerAccessNum: Any? = null,
    var createTime: Long? = null,
    var needVerify: Any? = null,
    var name: String? = null,
    var adminUpdateBase: Int? = null,
    var status: Int? = null,
    var notice: Any? = null
)
