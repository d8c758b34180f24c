/*
 * Subclassing keeps List<SubstituteListBean> visible to Gson despite type erasure.
 */
package com.zaldario.approve.data.repository

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.response.SubstituteListBean

class SubstituteListTypeToken : TypeToken<List<SubstituteListBean>>()
