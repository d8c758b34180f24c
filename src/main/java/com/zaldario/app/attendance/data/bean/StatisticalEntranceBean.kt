/*
 * Holds one integer setting, which stays 0 until it is assigned.
 */
package com.zaldario.app.attendance.data.bean

class StatisticalEntranceBean {
    var enableConfig: Int = 0  // 是否显示班次统计弹窗
}
