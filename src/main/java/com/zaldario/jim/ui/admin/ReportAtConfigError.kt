/*
 * Posts the error's message to toastShow, and an error without a message posts null.
 */
package com.zaldario.jim.ui.admin

fun AdminViewModel.reportAtConfigError(error: Throwable) {
    toastShow.postValue(error.message)
}
