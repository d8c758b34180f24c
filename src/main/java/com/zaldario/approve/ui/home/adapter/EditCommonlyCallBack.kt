/*
 * Callback for reporting a change to an app's common-use flag.
 */
package com.zaldario.approve.ui.home.adapter

interface EditCommonlyCallBack {
    //修改常用的回调
    fun editCallBack(lightAppId: String, isCommon: Int)
}
