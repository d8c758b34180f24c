package com.zaldario.approve.widget.form

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveFormDataListBean

/**
 * Gson type token for a nullable list of nullable ApproveFormDataListBean, keeping the generic
 * type at runtime.
 */
class ApproveFormSonFormViewGetNewItemRecord1 : TypeToken<MutableList<ApproveFormDataListBean?>?>() {
}
