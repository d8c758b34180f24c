/*
 * Holds a sign user's name, id and type, each nullable and defaulting to null.
 */
package com.zaldario.app.sign.outside.data.pojo

data class SignOutsideSignUserEntity(
    val name: String? = null,
    val id: String? = null,
    val type: String? = null
)
