/*
 * Defines string constants used as EventBus channel tags; each value equals its name.
 */
package com.zaldario.login.data.const_

// EventBus 通道常量
object EventBusTag {
    const val UPDATE_SET_SOFT_SUCCESS="UPDATE_SET_SOFT_SUCCESS"
    const val UPDATE_DEVICE_LIST="UPDATE_DEVICE_LIST"//更新设备列表
}
