package com.zaldario.common.storage

import kotlin.LazyThreadSafetyMode

/**
 * The tokens of the logged-in session, which TokenInterceptor puts on every request; null means
 * the header is left out.
 */
class NetTokenHelper {

    @Volatile
    var authorization: String? = null

    @Volatile
    var loginToken: String? = null

    @Volatile
    var accessToken: String? = null

    @Volatile
    var refreshToken: String? = null

    companion object {
        // Callers read it both as the property and by its getter name.
        @get:JvmName("ins")
        val ins: NetTokenHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetTokenHelper() }

        fun getIns(): NetTokenHelper = ins
    }
}
