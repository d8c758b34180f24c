/*
 * Holds a staff member's profile, status flags, linked user account, department list and one
 * chosen department as a serializable object with Gson field mapping. The only constructor takes
 * the chosen department id and name, and every other field starts at its default.
 */
package com.zaldario.address.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StaffBean : Serializable {
    var headPortrait: String? = null
    var selected: Boolean = false
    var isFreeBp: Boolean = false
    var bpId: Long = 0
    var staffId: String? = null
    /**
     * Gson fills this field from either a staffName key or a name key in the JSON.
     */
    @SerializedName(value = "staffName", alternate = ["name"])
    var staffName: String? = null
    var staffNamePinyin: String? = null
    var position: String? = null
    var duty: String? = null
    var gender: String? = null
    var mobile: String? = null
    var bpEmail: String? = null
    var joinDate: String? = null
    var staffCode: String? = null 
    var isMasterAdministrator: Int = 0
    var isExpire: Int = 0
    var status: Int = 0
    var userId: Long = 0
    var state: Int = 0
    var ruleId: Long = 0
    var staffType: String? = null
    var roleType: Int = 0
    
    var noEdit: Boolean = false
    
    var user: UserBean? = null
    
    var deptList: MutableList<DeptBean>? = null
        
    /**
     * Is Serializable itself so that a StaffBean holding it can be serialized as a whole.
     */
    class UserBean:Serializable{
        var userId: Long = 0
        var userFullName: String? = null
        var userFullNamePinyin: String? = null
        var gender: String? = null
        var mobile: String? = null
        var headPortrait: String? = null
        var isFirstLogin: String? = null
        var state: Int = 0
        var createTime: String? = null
        var updateTime: String? = null
    }
    // 选择的部门
    var selectDeptName: String? = null
    var selectDeptId: Int = 0

    /**
     * Sets only the chosen department, leaving the profile and account fields null, zero or false.
     */
    constructor(selectDeptId: Int, selectDeptName: String?) {
        this.selectDeptName = selectDeptName
        this.selectDeptId = selectDeptId
    }
}
