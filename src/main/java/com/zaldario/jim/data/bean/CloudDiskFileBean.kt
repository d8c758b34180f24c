package com.zaldario.jim.data.bean

/**
 * Every field is mutable and nullable; fileSize defaults to 0 rather than null, while duration
 * defaults to null.
 */
data class CloudDiskFileBean(
    var orgFileName: String? = null,
    var url: String? = null,
    var fileSize: Long? = 0,
    var fileId: String? = null,
    var objectId: String? = null,
    var fileStructureId: String? = null,
    var id: String? = null,
    /**
     * 文件夹ID
     */
    var folderId: String? = null,

    var parentId: String? = null,
    /**
     * CloudFolder 文件夹
     * CloudFile 文件
     * param_topic_message 会话消息
     * wd_wd 群聊文件
     * wd_sq 社群文件
     * fbe313055eb04ce8 社群文件
     * wd_ckwj 参考文件
     * wd_hctz 会程通知
     */
    var objectType: String? = null,

    /**
     * 音频时长
     */
    var duration: Float? = null

)
