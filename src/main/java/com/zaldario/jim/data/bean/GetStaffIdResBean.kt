/*
 * Holds a staff lookup result: identity, name, job number and position, one department name plus a
 * list of departments, a numeric account state and a nested UserBean.
 */
package com.zaldario.jim.data.bean

/**
 * Every field is nullable and defaults to null, so each one may be absent.
 */
data class GetStaffIdResBean(
    var userId: String? = null,
    var roster: String? = null,
    var deptName: String? = null, // 所属部门名
    var staffCode: String? = null, // 工号
    var staffName: String? = null, // 员工名
    var userFullName: String? = null, // 员工名 + 工号
    var position: String? = null, // 职位
    var deptList: MutableList<GetStaffIdDeptResBean>? = null, // 所属部门集合
    var state: Int? = null, // 状态字段，-1=未加入，0=未注册，1=未开通，2=未激活，3=已禁用，4=禁止登录，5=已锁定，6=正式用户
    var user: UserBean? = null,

    )
