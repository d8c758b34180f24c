package com.zaldario.jim.data.bean

/**
 * One page of a chat's online documents.
 */
data class FileRecordResultBean(
    var list: List<FileRecordBean>? = null,
    var total: Int? = null
)
