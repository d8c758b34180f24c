package com.zaldario.app.attendance.data.bean

import java.util.ArrayList

/**
 * 高频考勤 返回 bean
 */
data class ClockInListResBean(
    val workTime: String,
    val clockTime: String,
    val address: String,
    val clockType: Int, //(1.上班打卡 2.下班打卡)
    val note: String,
    val imageList: ArrayList<String>
)
