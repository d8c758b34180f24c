/*
 * One setting entry: an integer enable flag, default 0, plus a type string.
 */
package com.zaldario.app.attendance.data.bean.test

class ApplyForSettingBean {
   var enableConfig:Int=0
   var configType = ""
}
