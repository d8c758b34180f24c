/*
 * One filter body shared by the list, detail, personal and geographic calls; fields left unset
 * stay null.
 */
package com.zaldario.app.sign.outside.data.api.request

data class RequestSignOutsideStatistics(
    var month: String? = null,// 日期年月
    var dayTime: String? = null,// 日期
    var bpId: String? = null,// 部门id
    var staffId: String? = null,// 员工id
    var checkId: String? = null// 签到详情id

)
