/*
 * Builds the value of an associated-approval field from a type, a list of associated approval
 * entries and a form id, deriving ids from each entry's instId.
 */
package com.zaldario.approve.bean

import com.zaldario.utils.net.libray.bean.BaseJsonEntity

/**
 * 关联审批的 value 字段对象
 */
class ApproveRelationValueBean: BaseJsonEntity{
    /**
     * 关联审批的 实例id
     * instId
     */
    var ids:MutableList<String>? = mutableListOf()
    /**
     * 关联审批 字段类型
     */
    var type:String

    /**
     * 数据版本
     */
    private var version:Int = 0

    /**
     * 关联审批列表数据
     */
    var list:List<ApproveAssociatedApproveBean>? = null


    /**
     * 关联审批表单id
     * relationFormId
     */
    var relationFormId:String? = null

    constructor(type:String,instanceList:List<ApproveAssociatedApproveBean>?,version:Int,relationFormId:String){
        this.type = type
        this.version = version
        this.list = instanceList

        // Example: entries with instId a and b give ids [a, b]; a null list leaves ids as an empty
        // list, not null.
        ids = mutableListOf()
        list?.forEach {
            ids?.add(it.instId)
        }
        this.relationFormId = relationFormId
    }

    /**
     * version stays at its default of 0 here, and a null formDefineId is stored as a null
     * relationFormId.
     */
    constructor(type:String,instanceList:List<ApproveAssociatedApproveBean>?,formDefineId:String?){
        this.type = type
        this.list = instanceList
        ids = mutableListOf()
        list?.forEach {
            ids?.add(it.instId)
        }
        this.relationFormId = formDefineId
    }
}
