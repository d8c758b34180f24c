/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode, passing ciphertext into and out of Base64
 * through the local Base64 wrapper. Both directions catch every exception, log it and return null.
 */
package com.zaldario.common.sec

import android.util.Log
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AES {
    private const val CIPHER_ALGORITHM = "AES/ECB/PKCS7Padding"
    private const val KEY_ALGORITHM = "AES"
    private val TAG = AES::class.java.simpleName + " --> "
    private val CHARSET_UTF8 = Charsets.UTF_8

    fun encrypt(data: String, secretKey: String): String? {
        try {
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, getKey(secretKey))
            return Base64.encode(cipher.doFinal(data.toByteArray(CHARSET_UTF8)))
        } catch (e: Exception) {
            handleException(e)
        }

        return null
    }

    fun decrypt(base64Data: String?, secretKey: String): String? {
        try {
            val decoded = base64Data?.let { Base64.decode(it) }
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, getKey(secretKey))
            val decrypt = cipher.doFinal(decoded)
            return String(decrypt, CHARSET_UTF8)
        } catch (e: Exception) {
            handleException(e)
        }
        return null
    }

    /**
     * Pads or truncates the password's UTF-8 bytes to exactly 32, always giving a 256-bit key:
     * "abc" fills 3 bytes and leaves 29 zero, while a 40-byte password keeps only its first 32, so
     * passwords sharing those 32 bytes give the same key.
     */
    private fun getKey(password: String): SecretKeySpec {
        val keyBytes = ByteArray(32)
        Arrays.fill(keyBytes, 0x0.toByte())
        val passwordBytes = password.toByteArray(CHARSET_UTF8)
        System.arraycopy(passwordBytes, 0, keyBytes, 0, if (passwordBytes.size < keyBytes.size) passwordBytes.size else keyBytes.size)
        return SecretKeySpec(keyBytes, KEY_ALGORITHM)
    }

    private fun handleException(e: Exception) {
        e.printStackTrace()
        Log.e(TAG, TAG + e)
    }
}
