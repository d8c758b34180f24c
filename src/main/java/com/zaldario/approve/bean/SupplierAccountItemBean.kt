package com.zaldario.approve.bean

// 供应商账户项
data class SupplierAccountItemBean(
    // 对公账户卡号
    val account_card: String?,
    // 对公账户名称
    val account_name: String?
)
