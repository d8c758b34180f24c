/*
 * Models a nested response as mutable, nullable properties, with inner classes for departments, BP
 * details, the user, roles and functions. The outer object reaches them through nullable fields
 * and ArrayLists, and FuncLis nests its own type to form a tree. Numeric properties start at 0 and
 * text, object and list properties at null, so callers check for null before reading nested data.
 */
package com.zaldario.login.data.pojo

import java.io.Serializable
import java.util.ArrayList

// 选择公司（BP）的返回数据
class SelectBpResponse {
    /**
     * These Long? ids start at 0, not null, so an untouched instance reads 0 until a value is
     * assigned.
     */
    var bpId: Long? = 0
    var bpEmail: String? = null
    var userId: Long? = 0
    var bpInfo: NativeBpInfo? = null
    var createTime: String? = null
    var createBy: String? = null
    /**
     * Nested types here are inner classes, so each instance keeps a reference to an enclosing
     * SelectBpResponse and needs one to be created.
     */
    var deptList: ArrayList<DeptList>? = null
    var education: Long? = 0
    var user: NativeUser? = null
    /**
     * The only non-nullable property of the outer class; it reads false unless set.
     */
    var isFreeBp: Boolean = false
    var workYears: String? = null
    var staffId: String? = null
    var staffCode: String? = null
    var staffName: String? = null
    var staffType: String? = null
    var mobile: String? = null
    var state: Long? = 0
    var roleList: ArrayList<Role>? = null
    var joinDate:String? = null
    var probation:Long? = 0
    var ruleId:Long? = 0
    var funcLis:  ArrayList<FuncLis>?= null
    var status:Long? = 0
    var staffNamePinyin:String? = null
    var position:String? = null
    var isExpire: Long?=0

    inner class DeptList {
        var isMain: String? = null
        var deptLevel: Long? = 0
        var deptId: Long? = 0
        var bpId: Long? = 0
        var parentId: Long? = 0
        var parentCode: String? = null
        var deptName: String? = null
        var deptFullName: String? = null
        var deptNamePinyin: String? = null
        var staffNum: Long? = 0
        var roleType: Long? = 0
        var staffSeqNum: Long? = 0
    }

    inner class NativeBpInfo : Serializable {
        var bpId: Long? = 0
        var bpName: String? = null
        var encryptKey: String? = null
        var industry: String? = null
        var source: Long? = 0
        var state: Long? = 0
        var createTime: String? = null
        var primaryAdmin: String? = null
    }

    inner class NativeUser {
        var userId: Long? = 0
        var userFullName: String? = null
        var userFullNamePinyin: String? = null
        var headPortrait: String? = null
        var email: String? = null
        var mobile: String? = null
        var loginToken: String? = null
        var passwordExpire: String? = null
        var passwordChanTime: String? = null
        /**
         * Holds BpInfo entries, a different type from the nested NativeBpInfo above.
         */
        var bpJsonList: ArrayList<BpInfo>? = null
        var accessExpire: Long? = 0
    }

    inner class Role {
        var roleId: Long? = 0
        var bpId: Long? = 0
        var roleName: String? = null
        var groupId: Long? = 0
        var roleType: Long? = 0
        var isSystem: Long? = 0
        var templateRoleId: Long? = 0
    }

    inner class FuncLis{
        /**
         * Entries of the same type, so functions form a tree of any depth; a null or empty list
         * ends a branch.
         */
        var childrens: ArrayList<FuncLis>?  =null ;
        var parentCode:String?= null
        var funcName:String?= null
        var bpId:Long?=0
        var funcOwner:String?= null
        var funcType:String?= null
        var funcId:Long?=0
        var parentId:String?= null
        var seqNum:Long?=0
        var templateFuncId:Long?=0
        var systemSetting:Long?=0
        var hasCollected:Long?=0
        var actionKey:String?= null
        var checked:Long?=0
        var orderStatus:Long?=0
    }
}
