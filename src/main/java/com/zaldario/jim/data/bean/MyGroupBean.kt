package com.zaldario.jim.data.bean

/**
 * A group of "my groups": the local chat row of the group, its member count from the server and
 * the time of its last message.
 */
class MyGroupBean {
    var chatId: String? = null
    var name: String? = null
    var pic: String? = null
    var bpId: String? = null
    var state: Int? = null
    var memberState: Int? = null
    var groupType: Int? = null
    var type: Int? = null
    var lastMsgTime: Long? = null
    var total: Int = 0
}
