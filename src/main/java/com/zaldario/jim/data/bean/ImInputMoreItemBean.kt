/*
 * Immutable value with three non-null fields: an action key, a title and an integer icon.
 */
package com.zaldario.jim.data.bean

data class ImInputMoreItemBean(
        val actionKey:String,
        val title:String,
        val icon:Int
)
