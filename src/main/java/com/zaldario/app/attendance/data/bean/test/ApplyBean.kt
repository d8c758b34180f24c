/*
 * Groups process entries with apply-for settings; both lists start empty.
 */
package com.zaldario.app.attendance.data.bean.test

class ApplyBean {
    var baseAuthProcessListData: MutableList<BaseAuthProcessListDataBean> = mutableListOf()
    var applyForSetting: MutableList<ApplyForSettingBean> = mutableListOf()
}
