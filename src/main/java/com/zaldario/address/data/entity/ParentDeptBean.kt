package com.zaldario.address.data.entity

/**
 * 部门二级联动
 */
class ParentDeptBean(//部门id
        var deptId: Long, //部门名字
        var deptName: String?)
