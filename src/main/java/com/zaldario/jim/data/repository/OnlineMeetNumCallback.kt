/*
 * Adapts a meeting-number callback to a (String) -> Unit function that forwards each value
 * unchanged.
 */
package com.zaldario.jim.data.repository

import kotlin.Unit

class OnlineMeetNumCallback(private val callback: (meetNum: String) -> Unit) :
    (String) -> Unit {
    override fun invoke(meetNum: String) {
        callback.invoke(meetNum)
    }


}
