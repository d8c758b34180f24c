package com.zaldario.login.data.pojo

// 员工信息（getStaffById 的返回数据）
class UserInfoStaffBean {
    var staffName: String? = null
    var position: String? = null
    var bpEmail: String? = null
    var deptList: MutableList<MyDeptBean>? = null
}
