/*
 * App type codes are the digit strings "1" to "5", not ints, so a match needs string equality and
 * each value must stay distinct.
 */
package com.zaldario.app.workbench.data.constant

object WorkBenchAppType {

    //普通应用
    const val normal_app_type = "1"

    //轻应用
    const val light_app_type = "2"

    //审批
    const val approval_app_type = "3"

    //新轻应用
    const val new_light_app_type = "4"

    //新审批
    const val new_approval_app_type = "5"
}
