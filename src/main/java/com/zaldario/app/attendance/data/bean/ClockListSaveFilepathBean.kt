package com.zaldario.app.attendance.data.bean

/**
 * 打卡列表照片路径钩子
 */
class ClockListSaveFilepathBean(var filePath: String = "", var position: Int = -1)
