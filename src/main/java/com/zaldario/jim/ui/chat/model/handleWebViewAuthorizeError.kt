/*
 * Logs the throwable's message, then still opens /webview/home, building the URL from u and params
 * alone, without a third buildWebUrl argument.
 */
package com.zaldario.jim.ui.chat.model

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.log.ZLog
import com.zaldario.jim.data.bean.DefaultEntity

/**
 * open webview 免登异常
 */
internal fun handleWebViewAuthorizeError(e: Throwable, model: MessageAppModel, u: String, params: DefaultEntity) {
    ZLog.e("获取H5页面打开授权异常,${e.message}")
    ARouter.getInstance().build("/webview/home")
        .withString("key_params_url", model.buildWebUrl(u, params))
        .withBoolean("fromAc",true)
        .navigation(model.adapter.context)
}
