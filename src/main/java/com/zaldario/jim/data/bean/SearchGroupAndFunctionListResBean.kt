/*
 * Holds one group or function entry from a search response, with every field nullable and
 * defaulting to null. highlightName builds its display text by passing the name and the highlight
 * map to a fresh SearchContactResListBean.
 */
package com.zaldario.jim.data.bean

class SearchGroupAndFunctionListResBean {
    var adminAtAll: Int? = null
    var adminUpdateBase: Int? = null
    var chatId: String? = null
    var createTime: Long? = null
    var createUserId: String? = null
    var departmentId: Any? = null
    var forbidenStatus: Int? = null
    var groupType: Int? = null
    var introduce: String? = null
    var masterUserId: String? = null
    var memberNum: Int? = null
    var name: String? = null
    var needVerify: Any? = null
    var newerAccessNum: Int? = null
    var notice: String? = null
    var notifyTypeId: String? = null
    var ownerId: String? = null
    var pic: String? = null
    var status: Int? = null
    var systemId: String? = null
    var type: Int? = null
    var userList: List<String>? = null

    /**
     * Per-field highlight data from the search response; highlightName reads it under the key
     * "name".
     */
    var esHighlight: Map<String, Any>? = null

    fun highlightName(): String {
        return SearchContactResListBean().getHighlightName(name.toString(), esHighlight, "name")
    }

}
