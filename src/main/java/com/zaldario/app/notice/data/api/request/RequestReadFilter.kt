/*
 * Filter holding only a notice id. Null or empty text clears it, and there is no getter.
 */
package com.zaldario.app.notice.data.api.request

import android.text.TextUtils

class RequestReadFilter {

    private var newsId:RequestNoticeParam? = null
    fun setNewsId(param: String?)
    {
        newsId = if(TextUtils.isEmpty(param)) null else RequestNoticeParam("newsId",param)
    }




}
