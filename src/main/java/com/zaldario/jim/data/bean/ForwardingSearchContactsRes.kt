/*
 * Holds one contact's profile fields as read-only nullable values, so changing a field means
 * building a new instance, for example with copy().
 */
package com.zaldario.jim.data.bean

/**
 * state and roleType are Int while level and type are String; every field defaults to null, so a
 * no-argument instance has all fields null.
 */
data class ForwardingSearchContactsRes(
    val roster: String? = null,
    //用户等级
    val level: String? = null,
    //联系人名称
    val name: String? = null,
    val deptId: String? = null,
    val id: String? = null,
    //状态
    val state: Int? = null,
    //用户职位
    val position: String? = null,
    //类型
    val type: String? = null,
    //头像
    val headPortrait: String? = null,
    val roleType: Int? = null,
    //用户组织描述
    val deptName: String? = null,
    )
