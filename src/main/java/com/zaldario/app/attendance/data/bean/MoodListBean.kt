/*
 * Wraps a total count and a mutable list of mood records.
 */
package com.zaldario.app.attendance.data.bean

class MoodListBean {
    var total = 0
    var records: MutableList<MoodBean> = arrayListOf()

    /**
     * Each field starts as an empty string, never null.
     */
    class MoodBean() {
        var moodConfigId = "" //id
        var moodImgUrl = "" //图片
        var moodName = "" //名字

    }
}
