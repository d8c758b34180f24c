/*
 * Toasts the result entry whose key is cuResponse.failureCodeKey; a missing entry shows the text
 * "null".
 */
package com.zaldario.jim.ui.chat.model

import com.zaldario.jim.data.bean.ResponseEntity
import com.zaldario.ui.toast.JvtdToast

internal fun showRequestFailureToast(result: Map<String, Any>, cuResponse: ResponseEntity?) {
    JvtdToast.show(result[cuResponse?.failureCodeKey.toString()].toString())
}
