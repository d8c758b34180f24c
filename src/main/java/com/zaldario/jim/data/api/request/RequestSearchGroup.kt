package com.zaldario.jim.data.api.request

/**
 * @ClassName:      RequestSearchGroup.kt
 * @Description:     查找群组的requestBean
 */
data class RequestSearchGroup(
    val userId: String,
    val name: String,
    val systemId: String? = "bop"
)
