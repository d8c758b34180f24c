@file:JvmName("MessageCallBeanKt")

package com.zaldario.jim.data.bean

/**
 * 语音通话
 */
const val MSG_CALL_TYPE_AUDIO = 0

/**
 * 视频通话
 */
const val MSG_CALL_TYPE_VIDEO = 1

/**
 * 智能设备通话
 */
const val MSG_CALL_TYPE_SMART_PHONE = 2

/**
 * 固定电话通话
 */
const val MSG_CALL_TYPE_NORMAL_PHONE = 3
