/*
 * One month row with title, value and open flag; showType defaults to 1, itemType to
 * TYPE_CHILD_ATTENDANCE, and list to a fresh empty list.
 */
package com.zaldario.app.attendance.data.bean.test

class TestPeronMonthParentBean(
     var title: String,
     var value: String,
     var isOpen: Boolean,
     val showType: Int = 1,
     val itemType: Int = TYPE_CHILD_ATTENDANCE,
     val list: MutableList<String> = mutableListOf()
    )
