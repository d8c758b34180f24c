/*
 * A callback that ignores its string argument and posts true to breakGroupSuccess.
 */
package com.zaldario.jim.ui.admin

internal class BreakGroupCallback(private val model: AdminViewModel) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        model.breakGroupSuccess.postValue(true)
    }
}
