/*
 * Represents one organisation unit of an enterprise as a Serializable tree node. deptList nests
 * child units of the same type, and staffList holds the unit's own staff. Most descriptive fields
 * have private setters, so code outside the class can read them but not assign them. bpId, deptId,
 * staffIds and the selection flags stay publicly writable.
 */
package com.zaldario.address.data.entity

import java.io.Serializable

class DeptBean:Serializable{
        //企业id
        var bpId: Long = 0
        //父组织id
        var parentId: Int = 0
                private set
        //父组织编号
        var parentCode:String? = null
                private set
        //组织id
        var deptId: Long = 0
        //组织名
        var deptName: String? = null
                private set
        //组织全名
        var deptFullName: String? = null
                private set
        //组织名拼音
        var deptNamePinyin: String? = null
                private set
        //组织层级
        var deptLevel: Int = 0
                private set
        //排序
        var seqNum: Int = 0
                private set
        //组织类型
        var orgType: String? = null
                private set
        //员工数
        var staffNum: Int = 0
                private set
        var createAt: String? = null
                private set
        var createBy: String? = null
                private set

        /**
         * Holds the selection state next to the data. It starts false and is separate from noEdit.
         */
        var selected:Boolean = false
        //员工Id集合
        var staffIds:List<StaffIdsBean>? = null
        //选中不可编辑用于不可编辑和不可选中
        var noEdit:Boolean = false
        // 子组织集合
        var deptList: List<DeptBean>? = null
        // 部门下员工数据
        var staffList: List<StaffBean>? = null

}
