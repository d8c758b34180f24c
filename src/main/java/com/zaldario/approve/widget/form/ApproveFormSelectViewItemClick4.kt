/*
 * Captures the generic type of a nullable ApproveFlowUser list for Gson.
 */
package com.zaldario.approve.widget.form

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveFlowUser

class ApproveFormSelectViewItemClick4 : TypeToken<MutableList<ApproveFlowUser?>?>() {
}
