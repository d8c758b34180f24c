/*
 * Carries a non-null, possibly empty list of userIds with value equality.
 */
package com.zaldario.address.data.entity.parmas

data class UserInfoParams(var userIds : List<String>)
