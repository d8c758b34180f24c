/*
 * Holds one mutable flag, isHome, which defaults to false.
 */
package com.zaldario.app.cloud.disk.data

data class IsInHomePageBean(var isHome: Boolean = false)
