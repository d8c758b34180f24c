/*
 * Carries a custom class, method and its parameter for a platform; sign type defaults to true and
 * retained decimals to zero.
 */
package com.zaldario.approve.bean.request

class RequestFunctionReflect(
    val bpId: String?,                      //平台ID
    val signType :Boolean = true,              //plus签名类型
    val functionClass: String?,          //自定义类
    val functionMethod: String?,          //方法Id
    val functionParam: Any?,          //方法参数
    val decimal: Int? = 0          //保留小数
)
