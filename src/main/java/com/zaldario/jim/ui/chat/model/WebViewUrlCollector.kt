/*
 * Turns each String? emitted into it into navigation to the /webview/home route, with the target
 * URL built by model.buildWebUrl from url, params and the value.
 */
package com.zaldario.jim.ui.chat.model

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.jim.data.bean.DefaultEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WebViewUrlCollector(private val model: MessageAppModel,
                          private val url: String,
                          private val params: DefaultEntity):FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        ARouter.getInstance().build("/webview/home")
            .withString(
                "key_params_url",
                model.buildWebUrl(url, params, value.toString())
            )
            .withBoolean("fromAc",true)
            .navigation(model.adapter.context)
    }
}
