/*
 * Gson type token capturing MutableList<ApproveFormDataListBean>, so Gson keeps the element type
 * when parsing.
 */
package com.zaldario.approve.utils

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveFormDataListBean

internal class FormDataListToken : TypeToken<MutableList<ApproveFormDataListBean>>()
