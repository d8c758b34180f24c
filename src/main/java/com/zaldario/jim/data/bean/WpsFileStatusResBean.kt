package com.zaldario.jim.data.bean

/**
 * Leaving activeStatus out gives 0, which reads as closed.
 */
data class WpsFileStatusResBean(
        // activeStatus : 1  文件状态 1：开启 0:关闭
        var activeStatus: Int? = 0
)
