/*
 * Filter sent as paramMap in the notice list request. Each condition is stored as a
 * RequestNoticeParam tagged with its field name, and each String setter clears the condition when
 * given null or empty text. A new filter starts with status "2" and the logged-in user's staffId
 * as the receiver.
 */
package com.zaldario.app.notice.data.api.request

import android.text.TextUtils
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

class RequestNoticeFilter {

    private var title:RequestNoticeParam? = null
    fun getTitle(): RequestNoticeParam?
    {
        return title
    }
    fun setTitle(param: RequestNoticeParam?)
    {
        title = param
    }

/**
 * Calling setTitle(null) is ambiguous between the two overloads and does not compile, so pass a
 * typed null.
 */
fun setTitle(param: String?)
{
    title = if(TextUtils.isEmpty(param)) null else RequestNoticeParam("title",param)
}

    private var receiverId:RequestNoticeParam? = null
    fun getReceiverId(): RequestNoticeParam?
    {
        return receiverId
    }
    fun setReceiverId(param: RequestNoticeParam?)
    {
        receiverId = param
    }

    fun setReceiverId(param: String?)
    {
        receiverId = if(TextUtils.isEmpty(param)) null else RequestNoticeParam("receiverId",param)
    }

    /**
     * This field's getter is isReaded(), and its setters are setReaded and setIsReaded, unlike the
     * get/set pairs used by the other fields.
     */
    private var isReaded:RequestNoticeParam? = null
    fun isReaded(): RequestNoticeParam?
    {
        return isReaded
    }
    fun setReaded(param: RequestNoticeParam?)
    {
        isReaded = param
    }

    fun setIsReaded(param: String?)
    {
        isReaded = if(TextUtils.isEmpty(param)) null else RequestNoticeParam("isReaded",param)
    }

    private var status:RequestNoticeParam? = null
    fun getStatus(): RequestNoticeParam?
    {
        return status
    }
    fun setStatus(param: RequestNoticeParam?)
    {
        status = param
    }

    fun setStatus(param: String?)
    {
        status = if(TextUtils.isEmpty(param)) null else RequestNoticeParam("status",param)
    }



    private var newsId:RequestNoticeParam? = null
    fun getNewsId(): RequestNoticeParam?
    {
        return newsId
    }
    fun setNewsId(param: RequestNoticeParam?)
    {
        newsId = param
    }

    fun setNewsId(param: String?)
    {
        newsId = if(TextUtils.isEmpty(param)) null else RequestNoticeParam("newsId",param)
    }

    init {
        setStatus("2")
        setReceiverId(getReceiverIdFromLogin())
    }

    private fun getReceiverIdFromLogin():String?
    {
        val loginUserInfo = DataBus.with(DataBusLoginUserInfo::class.java.simpleName, true).value
        // Without login info this returns "", which setReceiverId stores as null, so no receiver
        // condition is set.
        return if(loginUserInfo is DataBusLoginUserInfo) loginUserInfo.staffId else ""
    }

}
