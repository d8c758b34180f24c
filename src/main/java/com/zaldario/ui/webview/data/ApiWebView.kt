/*
 * Retrofit POST endpoints for the web view: fetching a link's title and abstract, and reporting a
 * marketing task as finished.
 */
package com.zaldario.ui.webview.data

import com.zaldario.common.net.RootBean
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiWebView {
    @POST("im/url/getAbstractAndTitleByUrl")
    suspend fun getLinkDetail(@Body request: RequestData<RequestLinkDetail>): RootBean<MessageLinkBean>

    @POST("crm/scrm/v2/all/staff/marketing/h5/my/task/finish")
    suspend fun checkShare(@Body params: RequestData<CheckShareParams>): RootBean<Any>
}
