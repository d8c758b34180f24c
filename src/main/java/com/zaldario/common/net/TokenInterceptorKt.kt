/*
 * Header name TokenInterceptor uses for the fixed "Android" channel value.
 */
package com.zaldario.common.net

const val KEY_CHANNEL = "channel"
