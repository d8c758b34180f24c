/*
 * Gson type token for a mutable list of nullable ApproveFlowUser entries.
 */
package com.zaldario.approve.widget.form

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveFlowUser

class ApproveFormSelectViewUpdateTextContentByValue2 : TypeToken<MutableList<ApproveFlowUser?>?>() {
}
