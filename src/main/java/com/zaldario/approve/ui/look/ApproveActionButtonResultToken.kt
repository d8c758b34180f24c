/*
 * Gives Gson a TypeToken that keeps the ApproveActionButtonResultBean type for deserialization.
 */
package com.zaldario.approve.ui.look

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.response.ApproveActionButtonResultBean

class ApproveActionButtonResultToken : TypeToken<ApproveActionButtonResultBean>()
