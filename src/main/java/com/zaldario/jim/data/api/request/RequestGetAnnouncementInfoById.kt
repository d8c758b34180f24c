/*
 * Holds announcement and message ids for a lookup; both default to null.
 */
package com.zaldario.jim.data.api.request

data class RequestGetAnnouncementInfoById(
    var announcemenId:String?=null,
    var msgId:String?=null,
)
