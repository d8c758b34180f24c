/*
 * Integer call type codes; CallViewModel.callPhone treats only MSG_CALL_TYPE_SMART_PHONE
 * specially.
 */
@file:JvmName("CallViewModelKt")

package com.zaldario.address.mvvm.viewmodel

const val MSG_CALL_TYPE_AUDIO = 0                  // 语音
const val MSG_CALL_TYPE_VIDEO = 1                  // 视频
const val MSG_CALL_TYPE_SMART_PHONE = 2            // 智能电话
const val MSG_CALL_TYPE_NORMAL_PHONE = 3           // 普通电话
