/*
 * Holds relative endpoint paths as compile-time constants for search, office documents and
 * forwarding. API_PATH_FORWARDING_SEARCH_GROUP holds the same path that ApiChat.getMyAllChats
 * declares, so a change to one should be made in the other as well.
 */
package com.zaldario.jim.data.api

object ApiConfig {
    //获取所有群函数功能
    const val API_PATH_GROUP_AND_FUNCTION = "im/elasticSearch/getMyAllChatsByEs"
    /**
     * The department and contact searches share the bp2/bp prefix, while the chat searches around
     * them use im.
     */
    const val API_PATH_DEPT = "bp2/bp/dept/getDeptListByNameForEs"
    const val API_PATH_CONTACT = "bp2/bp/esBopUser/search"
    const val API_PATH_CHAT_RECORD = "im/elasticSearch/seachMsg"
    const val API_PATH_AT_ME = "im/im/getAllAtByReceiverWithin7Days"
    const val API_PATH_ADD_MODIFY_RECORD = "office/online/office/addModifyRecord"
    const val API_PATH_GET_FILE_BY_VERSION = "office/online/office/getFileByVersion"
    const val API_PATH_ADD_COMMENT = "office/online/office/addComment"
    //获取所有群功能
    const val API_PATH_FORWARDING_SEARCH_GROUP = "im/im/getMyAllChats"
    //通过名字获取所有的联系人（后台筛选已经认证的个人）
    const val API_PATH_FORWARDING_SEARCH_CONTACTS = "bp2/bp/entity/auth/getEntityListByName"
    //获取文件或文件夹转发功能
    const val API_PATH_FILE_FORWARDING = "office/online/office/repostFile"
    //是否可以撤回判断
    const val API_PATH_WHETHER_TO_WITHDRAW = "office/online/office/refreshFileStatus"
    //WPS编辑记录
    const val API_PATH_WPS_EDIT_RECORD = "office/online/office/appModifyRecord"

}
