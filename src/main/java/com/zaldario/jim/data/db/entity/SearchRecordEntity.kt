/*
 * Mutable holder for one search record, where id starts at 0 and every other field is nullable,
 * with numeric fields defaulting to zero.
 */
package com.zaldario.jim.data.db.entity

class SearchRecordEntity {

    var id = 0

    var chatId : String? = null
    var chatType : String? = null
    var name : String? = null
    var pic : String? = null
    var searchType : Int? = 0
    var groupType : String? = null
    var ownerUid : String? = null
    var searchContent : String? = null
    var targetUid : String? = null
    var createTime :Long? = 0L
    var dbTime :Long? = 0L
}
