/*
 * Declares one callback that receives an ApiException.
 */
package com.zaldario.common.net

interface JvtdNetGlobleListener {
    fun onException(exception: ApiException)
}
