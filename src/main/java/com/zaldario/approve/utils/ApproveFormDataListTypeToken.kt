/*
 * Gives Gson the full generic type List<ApproveFormDataListBean> for deserializing.
 */
package com.zaldario.approve.utils

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveFormDataListBean

class ApproveFormDataListTypeToken : TypeToken<List<ApproveFormDataListBean>>()
