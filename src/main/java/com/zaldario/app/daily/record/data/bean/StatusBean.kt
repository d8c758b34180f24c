/*
 * Holds two optional heights, both zero by default and private, so they cannot be read outside the
 * class.
 */
package com.zaldario.app.daily.record.data.bean

data class StatusBean(private var stausBarHeight:Int? = 0, private var  tabBarHeight:Int? = 0)
