/*
 * Gson type token capturing MutableList<OptionBean>, so Gson keeps the element type when parsing.
 */
package com.zaldario.approve.utils

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveFormDefineBean

internal class RecordValueOptionToken : TypeToken<MutableList<ApproveFormDefineBean.OptionBean>>()
