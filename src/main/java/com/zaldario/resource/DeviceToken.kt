/*
 * Singleton holding a nullable device token and a mutable phone-type flag.
 */
package com.zaldario.resource

object DeviceToken {
    /**
     * 是否是荣耀手机
     */
    var isHonorPhone:Boolean = false

    var deviceToken:String? = ""
    get() = field
}
