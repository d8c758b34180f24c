/*
 * Holds one action of a card message and lazily turns its actionUrl, read as JSON, into one of
 * five typed payloads. Each parse method returns null when actionUrl is null or empty. Otherwise
 * it parses on its first call, stores the result in the matching mutable field and hands back that
 * stored object afterwards. queryParameter stands apart and reads one query value from any URL
 * string.
 */
package com.zaldario.jim.data.pojo

import android.net.Uri
import com.zaldario.common.util.GsonUtil

data class ImMessageCardActionPojo(val actionName: String?,
                                   val actionPcUrl: String?,
                                   val actionUrl: String?) {
    /**
     * These caches sit in the class body, so the data class's equals, hashCode, copy and toString
     * ignore them.
     */
    var actionWorkPojo: ImMessageCardActionTaskPojo?=null
    var actionMeetPojo:ImMessageCardActionMeetPojo?=null
    var actionLogbookPojo:ImMessageCardActionLogbookPojo?=null
    var actionPayslipPojo:ImMessageCardActionPayslipPojo?=null
    var actionSchedulePojo:ImMessageCardActionSchedulePojo?=null

    fun parseActionWork():ImMessageCardActionTaskPojo?{
        if (actionUrl.isNullOrEmpty()){
            return  null
        }
        // If parsing yields null, the field stays null and the next call parses again.
        if (null == actionWorkPojo){
            actionWorkPojo= GsonUtil.getInstance().parseJsonWithGson(actionUrl,ImMessageCardActionTaskPojo::class.java)
        }
        return  actionWorkPojo
    }


    /**
     * Returns null for a null or empty url or when Uri throws. For example, the opaque
     * "mailto:a@b" makes getQueryParameter throw, so null is returned.
     */
    fun queryParameter(url: String?, key: String): String? {
        if (url.isNullOrEmpty()) {
            return null
        }

        return try {
            val uri = Uri.parse(url)
            uri.getQueryParameter(key)
        } catch (e: Exception) {
            null
        }
    }

    fun parseActionMeet():ImMessageCardActionMeetPojo?{
        if (actionUrl.isNullOrEmpty()){
            return  null
        }
        if (null==actionMeetPojo) {
            actionMeetPojo = GsonUtil.getInstance().parseJsonWithGson(actionUrl, ImMessageCardActionMeetPojo::class.java)
        }
        return  actionMeetPojo

    }

    fun parseActionLogbook():ImMessageCardActionLogbookPojo?{
        if (actionUrl.isNullOrEmpty()){
            return  null
        }
        if (null==actionLogbookPojo){
            actionLogbookPojo=GsonUtil.getInstance().parseJsonWithGson(actionUrl,ImMessageCardActionLogbookPojo::class.java)
        }
        return  actionLogbookPojo
    }

    fun parseActionPayslip():ImMessageCardActionPayslipPojo?{
        if (actionUrl.isNullOrEmpty()){
            return  null
        }

        if (null==actionPayslipPojo){
            actionPayslipPojo=GsonUtil.getInstance().parseJsonWithGson(actionUrl,ImMessageCardActionPayslipPojo::class.java)
        }
        return  actionPayslipPojo
    }

    fun parseActionSchedule():ImMessageCardActionSchedulePojo?{
        if (actionUrl.isNullOrEmpty()){
            return  null
        }

        if (null==actionSchedulePojo){
            actionSchedulePojo=GsonUtil.getInstance().parseJsonWithGson(actionUrl,ImMessageCardActionSchedulePojo::class.java)
        }
        return  actionSchedulePojo
    }
}
