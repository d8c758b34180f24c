/*
 * Holds two optional config lists, both null until assigned.
 */
package com.zaldario.app.attendance.data.bean

class AppConfigTabBean {
    var statistical_entrance: List<StatisticalEntranceBean>? = null //底部tab配置
    var apply_for_setting: List<ApplyForSettingBean>? = null //首页快捷申请显示配置
}
