/*
 * Groups a user's id, names, contact details, description and avatar as nullable strings.
 */
package com.zaldario.address.data.entity

data class UserInfoBean(
    var userId: String?,
    var nickName: String?,
    var mobile: String?,
    var userDesc: String?,
    var avatar: String?,
    var userName: String?,
    var email: String?
)
