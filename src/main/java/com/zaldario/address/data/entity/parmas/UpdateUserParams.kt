/*
 * Profile update fields, both optional and null when not supplied.
 */
package com.zaldario.address.data.entity.parmas

data class UpdateUserParams (var avatar: String?=null, var nickName: String?=null)
