package com.zaldario.address.data.entity

/**
 * 员工所在部门（getDeptInfoByStaffId 的返回数据）
 */
class MyDeptBean {
    var id: Int = 0
    var name: String? = null
    var parentCode: String? = null
}
