/*
 * Groups integer codes for group announcements into nested objects, one per setting: send type,
 * send status, like, pin and comment sending.
 */
package com.zaldario.jim.data.constant

/**
 * 群公告配置
 */
object GroupAnnouncementConfig {
    /**
     * Send types run from 1 to 3, while every other group here starts at 0, so 0 is not a valid
     * send type.
     */
    object GroupAnnouncementSendType {
        /**
         * 仅发送
         */
        val ONLY_SEND = 1
        /**
         * 发送至群聊
         */
        val SEND_TO_GROUP_CHAT = 2
        /**
         * 发送至群聊并提醒
         */
        val SEND_TO_GROUP_CHAT_AND_REMINDER = 3
    }

    /**
     * Status 0 keeps the announcement saved without sending, 1 sends it, and 2 schedules it.
     */
    object GroupAnnouncementSendStatus {
        /**
         * 保存
         */
        val SAVE = 0
        /**
         * 发送
         */
        val SEND = 1
        /**
         * 定时发送
         */
        val TIMING_SEND = 2
    }

    /**
     * Like and pin codes are both 0/1 toggles, where 0 undoes and 1 applies.
     */
    object GroupAnnouncementLikeType {
        /**
         * 取消赞
         */
        val UN_PRAISE = 0
        /**
         * 点赞
         */
        val PRAISE = 1
    }

    object GroupAnnouncementTopType {
        /**
         * 取消置顶
         */
        val CANCEL_TOP = 0
        /**
         * 置顶
         */
        val TOP = 1
    }

    object GroupAnnouncementCommentSendType {
        /**
         * 仅评论
         */
        val ONLY_COMMENT = 0
        /**
         * 评论并转发信息
         */
        val COMMENT_AND_SEND_MESSAGE = 1
    }
}
