/*
 * Holds a balance with its unit and description, all nullable strings.
 */
package com.zaldario.approve.bean.response

data class HolidayBalanceBean(
    var unit: String?,
    var balance: String?,
    var balanceDesc: String?
)
