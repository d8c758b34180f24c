package com.zaldario.work.data.pojo

/**
 * Three separate counts from the census endpoint.
 */
data class CensusPojo(
    val allNum: Int, //全部
    val createNum: Int, //我创建的
    val allotNum: Int, //分配给我的
)
