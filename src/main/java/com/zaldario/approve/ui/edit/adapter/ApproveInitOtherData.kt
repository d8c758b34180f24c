/*
 * Declares one contract that supplies the current staff id as a string.
 */
package com.zaldario.approve.ui.edit.adapter

interface ApproveInitOtherData {

    /**
     * 返回员工id
     */
    fun getStaffId(): String
}
