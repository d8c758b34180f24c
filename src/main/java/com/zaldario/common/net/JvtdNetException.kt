/*
 * Wraps a non-successful Retrofit response so failure handlers can read its status.
 */
package com.zaldario.common.net

import retrofit2.Response

class JvtdNetException(val response: Response<*>) : Exception()
