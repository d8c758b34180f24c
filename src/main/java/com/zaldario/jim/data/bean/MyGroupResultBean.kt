/*
 * Group member count: memberNum unless it is -1, then parsed from total.
 */
package com.zaldario.jim.data.bean

class MyGroupResultBean {
    var chatId: String? = null
    var memberNum = -1
    var total = "0"

    //memberNum为默认值-1时从total取值
    val getGroupNum get() = if (memberNum==-1) total.toInt() else memberNum
}
