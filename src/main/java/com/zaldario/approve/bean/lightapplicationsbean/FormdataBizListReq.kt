/*
 * Paging and filter values for a form data list request. Every field is nullable, including
 * version and formDefineId.
 */
package com.zaldario.approve.bean.lightapplicationsbean

data class FormdataBizListReq(
    /**
     * pageSize,Integer,每页条数
     * pageNum,Integer,页码
     * listentryDefineId,String,多表单id
     * listType,Integer,表头类型
     * isRelation,Integer,是否为发起人员关联分组查询(0:否1:是)
     */
    val pageSize: Int?,
    val pageNum: Int?,
    val listentryDefineId: String?,
    val listType: Int?,
    val isRelation: Int?,
    val version: Int?,
    val formDefineId: String?
)
