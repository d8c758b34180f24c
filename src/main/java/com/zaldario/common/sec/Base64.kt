/*
 * Base64 helpers using Android's NO_WRAP flag, so encoded output has no line breaks.
 */
package com.zaldario.common.sec

object Base64 {

    fun decode(str: String): ByteArray {
        return android.util.Base64.decode(str, android.util.Base64.NO_WRAP)
    }

    fun encode(bytes: ByteArray): String {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
    }
}
