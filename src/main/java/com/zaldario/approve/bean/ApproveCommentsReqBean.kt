/*
 * Mutable comment request with instance ids, notify way, comment text, file and image attachments,
 * and the users to notify.
 */
package com.zaldario.approve.bean

class ApproveCommentsReqBean {
    var staffId: String? = null

    // 流程实例ID
    var instId: String? = null

    var bpId: String? = null
    var notifyWay: String? = null
    var comment: String? = null
    var commentFile: List<CommentFileBean>? = null
    var commentImg: List<CommentFileBean>? = null
    var notifyUsers: List<ApproveCommentNotifyBean>? = null
}
