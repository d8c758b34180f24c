package com.zaldario.redenvelope.data.entity

/**
 *DES: 收到/发出红包统计; money in cents
 */
data class ReceiveCountBean(
    val receivedNum: Int = 0,
    val receivedMoney: Int = 0,
    val sendNum: Int = 0,
    val sendMoney: Int = 0
)
