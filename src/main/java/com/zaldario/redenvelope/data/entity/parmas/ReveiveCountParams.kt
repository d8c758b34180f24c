package com.zaldario.redenvelope.data.entity.parmas

/**
 *DES: 查询领取统计 请求体
 */

class ReveiveCountParams(
    //接收者ID(当收红包时，必填生效)
    var receiverId: String
)
