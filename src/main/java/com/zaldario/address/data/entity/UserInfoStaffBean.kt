package com.zaldario.address.data.entity

/**
 * 员工信息（getStaffById 的返回数据）
 */
class UserInfoStaffBean {
    var staffId: String? = null
    var bpId: Long? = null
    var userId: Long? = null
    var staffName: String? = null
    var headPortrait: String? = null
    var mobile: String? = null
    var position: String? = null
    var bpEmail: String? = null
    var state: String? = null
    var deptList: MutableList<MyDeptBean>? = null
}
