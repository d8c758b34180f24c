/*
 * Element type of RequestSignOutsideSave.imgList, one entry for each attached file.
 */
package com.zaldario.app.sign.outside.data.api.request

data class SignOutsideFileEntity(
    val fileName: String? = null,// 接口上传文件响应的key
    val orgFileName: String? = null //文件原名
)
