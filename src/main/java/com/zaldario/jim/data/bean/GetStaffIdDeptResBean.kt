/*
 * Holds one department of a staff member, by short name and full path name.
 */
package com.zaldario.jim.data.bean

data class GetStaffIdDeptResBean(
    var deptName: String? = null,   // 所属部门名
    var deptFullName: String? = null // 所属部门全路径名
)
