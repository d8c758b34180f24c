/*
 * Gson type token capturing List<OptionBean>, so Gson keeps the element type when parsing.
 */
package com.zaldario.approve.utils

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveFormDefineBean

internal class ActionRequestOptionToken : TypeToken<List<ApproveFormDefineBean.OptionBean>>()
