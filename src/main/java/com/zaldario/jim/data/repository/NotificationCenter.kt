package com.zaldario.jim.data.repository

/**
 * 语音通话/视频通话 面对面语音会议
 * 消息中心
 * 0 ：本地（本地通知）
 * 1 ：离线推送（个推离线推送）
 */
const val MEET_LOCAL_NOTIFICATION = 0

/**
 * Selects an offline push delivery, while 0 selects a local notification.
 */
const val MEET_OFF_LINE_NOTIFICATION = 1
