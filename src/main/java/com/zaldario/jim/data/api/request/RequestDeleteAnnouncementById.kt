/*
 * Request body holding one announcement id; the id is nullable and starts as null until a caller
 * sets it.
 */
package com.zaldario.jim.data.api.request

data class RequestDeleteAnnouncementById(
    //公告id
    var announcemenId: String? = null
)
