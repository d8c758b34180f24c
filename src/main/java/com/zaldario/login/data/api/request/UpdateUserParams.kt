/*
 * Holds an optional avatar and nickname, either of which may stay null.
 */
package com.zaldario.login.data.api.request

data class UpdateUserParams(
    var avatar: String? = null,
    var nickName: String? = null
)
