/*
 * Carries one flow button's access settings; getName picks the label to show.
 */
package com.zaldario.approve.bean

import android.text.TextUtils

//用于给流程按钮分配权限的bean
data class BpmnButtonAccessBean(val defaultName: String?, val buttonType: String?, val enableStatus: Int? = 1, val isEdit: Boolean? = false, val showName: String?) {
    fun getName(): String {
        // An empty or null showName falls back to defaultName, and a null defaultName gives the
        // text "null".
        return if (!TextUtils.isEmpty(showName)) {
            showName.toString()
        } else {
            defaultName.toString()
        }
    }
}
