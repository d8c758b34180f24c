package com.zaldario.jim.data.bean

/**
 * One online document of a chat (office/online/office/getFileList). modifyTime is in seconds;
 * activeStatus 1 means the document is still shared.
 */
data class FileRecordBean(
    var id: String? = null,
    var name: String? = null,
    var businessId: String? = null,
    var creatorUserId: String? = null,
    var creatorName: String? = null,
    var modifyTime: Long = 0,
    var activeStatus: Int? = null
)
