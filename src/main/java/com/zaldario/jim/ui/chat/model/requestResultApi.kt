/*
 * Picks the HTTP call from request.type: exactly "get" calls requestAnyGet with the URL only;
 * otherwise requestAny gets headers and data.
 */
package com.zaldario.jim.ui.chat.model

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.bean.RequestEntity

internal suspend fun requestResultApi(
    request: RequestEntity?,
    headers: Map<String, String>,
    data: Map<String, String>
): Any {
    val apiMain = Net.of(ApiMain::class.java)
    // Case-sensitive; a null request or type, or "GET", takes the requestAny branch.
    return if (request?.type.equals("get")) {
        apiMain.requestAnyGet(request?.url.toString())
    } else {
        apiMain.requestAny(
            request?.url.toString(),
            headers,
            data
        )
    }
}
