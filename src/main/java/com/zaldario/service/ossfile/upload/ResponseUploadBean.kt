package com.zaldario.service.ossfile.upload

/**
 * 上传返回的对象
 */
data class ResponseUploadBean(
    var fileSize: Long? = null,
    var width: Int? = 0,
    var height: Int? = 0,
    var orgFileName: String? = null,
    var fileName: String? = null
)
