/*
 * Holds one display flag that defaults to 0, so the item stays hidden until set.
 */
package com.zaldario.app.attendance.data.bean

class ApplyForSettingBean {
	var enableConfig:Int = 0 //是否展示该项内容(0:否；1:是)
}
