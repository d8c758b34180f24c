/*
 * Holds an image's thumbnail, width, height and url, all nullable, and serializes itself to JSON
 * through the shared GsonUtil instance.
 */
package com.zaldario.jim.data.pojo

import com.zaldario.common.util.GsonUtil

data class ImMessageImagePojo(val thumbnail:String?,val width:Int?,val height: Int?,val url: String?){
    fun toJson(): String {
        return GsonUtil.getInstance().toJson(this)
    }
}
