package com.zaldario.login.data.pojo

// 员工所在部门
class MyDeptBean {
    var id: Int = 0
    var name: String? = null
}
