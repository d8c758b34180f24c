package com.zaldario.approve.bean

import java.io.Serializable

/**
 * 评论附件: a file or picture's name and url.
 */
data class CommentFileBean(var name: String?, var url: String?) : Serializable
