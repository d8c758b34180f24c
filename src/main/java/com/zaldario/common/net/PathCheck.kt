package com.zaldario.common.net

import com.zaldario.common.storage.NetTokenHelper
import java.net.URLEncoder

object PathCheck {
    /**
     * Builds an image URL with the auth token in the query string. path is URL-encoded
     * before it is appended, and a null path becomes the text "null".
     */
    fun real(path: String?): String {
        return StringBuilder(Net.FILE_BASE_URL).apply {
            append("/viewFileImg?fileName=").append(path?.let { URLEncoder.encode(it, "UTF-8") }).append("&").append("Authorization").append("=").append(NetTokenHelper.ins.authorization)
        }.toString()
    }



    /**
     * Same as real, but for the general file endpoint.
     */
    fun realFile(path: String?): String {
        return StringBuilder(Net.FILE_BASE_URL).apply {
            append("/viewFile?fileName=").append(path?.let { URLEncoder.encode(it, "UTF-8") }).append("&").append("Authorization").append("=").append(NetTokenHelper.ins.authorization)
        }.toString()
    }

    /**
     * HOST already ends in "/", so the URL here contains a double slash.
     */
    fun staffHeadPortrait(staffId: String?): String {
        return StringBuilder(Net.HOST).apply {
            append("/bp2/bp/staff/staffHeadPortrait?staffId=").append(staffId)
        }.toString()
    }

}
