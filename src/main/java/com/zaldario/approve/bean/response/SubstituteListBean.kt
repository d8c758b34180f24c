package com.zaldario.approve.bean.response

/**
 * Only memberName has no default, so callers must always pass it, even as null.
 */
data class SubstituteListBean(
    var memberId: String? = null,   //成员ID
    var memberName: String?,    //成员名字
    var memberType: String? = null, //成员类型
    var deptId: String? = null, //部门id
    var deptName: String? = null,   //部门名称
    var headPortrait: String? = null    //头像
)
