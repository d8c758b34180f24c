/*
 * Holds two private, nullable heights that both default to 0.
 */
package com.zaldario.app.cloud.disk.data.bean

data class StatusBean(
    private var stausBarHeight: Int? = 0,
    private var tabBarHeight: Int? = 0
)
