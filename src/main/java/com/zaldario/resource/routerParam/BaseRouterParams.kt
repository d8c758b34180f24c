package com.zaldario.resource.routerParam

import java.io.Serializable

/**
 * Arouter传参基类,都必须继此类
 */
open class BaseRouterParams : Serializable
