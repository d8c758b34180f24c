/*
 * Converts a throwable into a response error through ExceptionEngine and shows that error's
 * message as a toast.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.ui.toast.JvtdToast

class SubstituteListErrorToast(val e: Throwable) {
    fun show(){
        val responseThrowable = ExceptionEngine.handleException(e)
        JvtdToast.show(responseThrowable.message)
    }
}
