package com.zaldario.app.attendance.data.bean.test

/**
 * TYPE_NORMAL and TYPE_ERROR mark parent rows; the TYPE_CHILD values run from 3 to 8 for child
 * rows.
 */
const val TYPE_NORMAL = 1 //正常打卡

const val TYPE_ERROR = 2 //异常打卡

const val TYPE_CHILD_ATTENDANCE = 3 //正常出勤

const val TYPE_CHILD_LATE = 4 //迟到

const val TYPE_CHILD_SICK_LEAVE = 5 //病假

const val TYPE_CHILD_COMPENSATORY_LEAVE = 6 //调休

const val TYPE_CHILD_CARD_REPLACEMENT = 7 //补卡

const val TYPE_CHILD_CARD = 8 //打卡
