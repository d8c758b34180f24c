package com.zaldario.login.ui.sms

/**
 * Countdown length is in seconds only if the timer ticks once per second.
 */
const val timeSum = 60 //倒计时默认总时间
const val inputCodeSum = 6 //验证码输入位数
