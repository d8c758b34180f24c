/*
 * Describes a role together with its granted functions and assigned staff. Func describes one
 * function or menu entry and links to its parent through parentId and parentCode. staffList holds
 * StaffBean entries rather than the nested Staff type.
 */
package com.zaldario.address.data.entity

class RoleBean {
    var roleId: Long? = null
    var bpId: Long? = null
    var roleName: String? = null
    var groupId: Long? = null
    var roleType = 0
    var isSystem = 0
    var templateRoleId = 0
    /**
     * Entries in this list may themselves be null, so check each one before use.
     */
    var funcList: MutableList<Func?>? = null
    var staffList: MutableList<StaffBean>? = null


    /**
     * Neither nested class is marked inner, so each can be built without a RoleBean instance.
     */
    class Func {
        var bpId: Long? = null
        var funcId: Long = 0
        var funcName: String? = null
        var parentId: Long? = null
        var parentCode: String? = null
        var funcType: String? = null
        var menuUrl: String? = null
        var funcOwner: String? = null
        var menuIcon: String? = null
        var templateFuncId: Long? = null
        var systemSetting = 0
        var checked = 0
        var orderStatus = 0
        //是否收藏应用：0：未收藏，1收藏
        var hasCollected:Int=0
    }


    class Staff {
        var bpId: Long? = null
        var userId: Long = 0
        var staffId: String? = null
        var staffCode: String? = null
        var joinDate: String? = null
        var createTime: String? = null
        var position: String? = null
        var education = 0
        var bpEmail: String? = null
        var state = 0
        var headPortrait: String? = null
        var staffName: String? = null
        var staffNamePinyin: String? = null
        var gender: String? = null
        var workYears: String? = null
        var status = 0
        var probation = 0
        var ruleId: Long? = null
        var roster: String? = null
        /**
         * This flag is a Boolean, unlike Int flags such as isExpire and status beside it.
         */
        var isFreeBp = false
        var isExpire = 0
    }
}
