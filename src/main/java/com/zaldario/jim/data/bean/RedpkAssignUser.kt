package com.zaldario.jim.data.bean

/**
 * @param uid: 被赠送人的uid
 * @param name: 被赠送人的昵称
 */
data class RedpkAssignUser(val name: String, val uid: String, var pic:String?)
