package com.zaldario.approve.bean

// 供应商账户
data class SupplierAccountBean(
    val account_list: List<SupplierAccountItemBean>?
)
