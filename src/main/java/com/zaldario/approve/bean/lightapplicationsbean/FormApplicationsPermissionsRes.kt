/*
 * Decides which form template actions a user may take, from a creator flag and a list of string
 * auth codes. Each check returns true when isCreater is true; otherwise it looks for its own code
 * or "-1" in the list.
 */
package com.zaldario.approve.bean.lightapplicationsbean

data class FormApplicationsPermissionsRes(
    /**
     * isCreater : true / false
     * authCode: 权限类型
     * -1:拥有全部操作权限
     * 1:拥有表单模版提交权限
     * 2:拥有表单模版查看权限
     * 3:拥有表单模版编辑权限
     * 4:拥有表单模版删除权限
     **/
    val authCode: List<String>?,
    val isCreater: Boolean?
) {
    fun haveLook(): Boolean {
        // A null or empty list gives false; for example, listOf("3") makes haveEdit true and
        // haveLook false.
        return if (isCreater == true) true
        else authCode?.any { it == "2" || it == "-1" } ?: false
    }

    fun haveCommit(): Boolean {
        return if (isCreater == true) true
        else authCode?.any { it == "1" || it == "-1" } ?: false
    }

    fun haveEdit(): Boolean {
        return if (isCreater == true) true
        else authCode?.any { it == "3" || it == "-1" } ?: false
    }

    fun haveDelete(): Boolean {
        return if (isCreater == true) true
        else authCode?.any { it == "4" || it == "-1" } ?: false
    }
}
