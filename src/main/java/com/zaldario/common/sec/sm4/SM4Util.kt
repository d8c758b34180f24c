/*
 * Wraps SM4 ECB and CBC operations for strings: each call builds a fresh SM4Context, sets mode 1
 * for encryption or 0 for decryption, loads the key bytes through sm4SetKeyEnc or sm4SetKeyDec,
 * then runs the block call on the text bytes. Encryption returns Base64 without line wrapping and
 * rethrows any failure. Decryption expects Base64 input, turns the result back into text with the
 * context charset, and returns null on any exception. The ToBase64 variants decrypt first and then
 * re-encode the recovered text as Base64.
 */
package com.zaldario.common.sec.sm4

import android.util.Base64

import java.nio.charset.Charset

/**
 * SM4 国密对称加密
 */
class SM4Util {

    /**
     * SM4 ECB模式加密
     *
     * @param plainText 需要待加密的字符串
     */
    fun encryptDataECB(plainText: String, key: String): String {
        var cipherText = ""
        try {
            val ctx = SM4Context()
            ctx.isPadding = true
            ctx.mode = 1

            // Kotlin's toByteArray defaults to UTF-8, so the key bytes are the UTF-8 encoding of
            // the string, and a non-ASCII key yields more bytes than characters.
            val keyBytes = key.toByteArray()
            val sm4 = SM4()
            sm4.sm4SetKeyEnc(ctx, keyBytes)
            val encrypted = plainText.toByteArray(Charset.forName(ctx.charset))
            cipherText = Base64.encodeToString(sm4.sm4CryptECB(ctx, encrypted), Base64.NO_WRAP)
            if (cipherText != null && cipherText.trim { it <= ' ' }.isNotEmpty()) {
                // Removes any whitespace from the Base64 text so callers get a single unbroken
                // token.
                cipherText = RegexUtil.replaceAll(cipherText, "\\s*|\t|\r|\n", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown after logging, so encryption failures reach the caller instead of returning
            // the empty initial value.
            throw e
        }

        return cipherText
    }

    /**
     * SM4 ECB模式解密，结果以Base64编码返回
     *
     * @param cipherText 需要解密的字符串
     * @param key        密钥
     */
    fun decryptDataECBToBase64(cipherText: String?, key: String): String? {
        val plainText = decryptDataECB(cipherText, key)
        return if (plainText != null) {
            try {
                val ctx = SM4Context()
                // The recovered text is re-encoded as UTF-8 bytes, so the Base64 result matches
                // the decrypted bytes only when those bytes were valid UTF-8.
                val bb = plainText.toByteArray(Charset.forName(ctx.charset))
                Base64.encodeToString(bb, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        } else null
    }

    /**
     * SM4 ECB模式解密
     *
     * @param cipherText 需要解密的字符串（base64编码）
     * @param key        密钥，为null时解密失败并返回null
     */
    fun decryptDataECB(cipherText: String?, key: String?): String? {
        var plainText: String? = null
        try {
            val ctx = SM4Context()
            ctx.isPadding = true
            ctx.mode = 0

            // A null key throws here; like a null or malformed ciphertext or a failed block call,
            // it is caught below and the method returns null.
            val keyBytes = key!!.toByteArray()
            val sm4 = SM4()
            sm4.sm4SetKeyDec(ctx, keyBytes)
            val decrypted = sm4.sm4CryptECB(ctx, Base64.decode(cipherText, Base64.NO_WRAP))
            plainText = String(decrypted!!, Charset.forName(ctx.charset.trim { it <= ' ' }))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return plainText
    }

    /**
     * SM4 CBC模式加密
     *
     * @param plainText 需要待加密的字符串
     */
    fun encryptDataCBC(plainText: String, key: String, iv: String): String {
        var cipherText = ""
        try {
            val ctx = SM4Context()
            ctx.isPadding = true
            ctx.mode = 1

            val keyBytes = key.toByteArray()
            // The IV string is encoded to bytes the same UTF-8 way as the key.
            val ivBytes = iv.toByteArray()
            val sm4 = SM4()
            sm4.sm4SetKeyEnc(ctx, keyBytes)
            val encrypted = plainText.toByteArray(Charset.forName(ctx.charset))
            cipherText = Base64.encodeToString(sm4.sm4CryptCBC(ctx, ivBytes, encrypted), Base64.NO_WRAP)
            if (cipherText != null && cipherText.trim { it <= ' ' }.isNotEmpty()) {
                cipherText = RegexUtil.replaceAll(cipherText, "\\s*|\t|\r|\n", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

        return cipherText
    }

    /**
     * SM4 CBC模式解密，结果以Base64编码返回
     *
     * @param cipherText 需要解密的字符串
     */
    fun decryptDataCBCToBase64(cipherText: String?, key: String, iv: String): String? {
        val plainText = decryptDataCBC(cipherText, key, iv)
        return if (plainText != null) {
            try {
                val ctx = SM4Context()
                val bb = plainText.toByteArray(Charset.forName(ctx.charset))
                Base64.encodeToString(bb, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        } else null
    }

    /**
     * SM4 CBC模式解密
     *
     * @param cipherText 需要解密的字符串（base64编码）
     * @param key        密钥
     * @param iv         向量
     */
    fun decryptDataCBC(cipherText: String?, key: String, iv: String): String? {
        var plainText: String? = null
        try {
            val ctx = SM4Context()
            ctx.isPadding = true
            ctx.mode = 0

            val keyBytes = key.toByteArray()
            val ivBytes = iv.toByteArray()
            val sm4 = SM4()
            sm4.sm4SetKeyDec(ctx, keyBytes)
            val decrypted = sm4.sm4CryptCBC(ctx, ivBytes, Base64.decode(cipherText, Base64.NO_WRAP))
            plainText = String(decrypted!!, Charset.forName(ctx.charset.trim { it <= ' ' }))
        } catch (e: Exception) {
            // Failures are only logged, leaving plainText null for the caller.
            e.printStackTrace()

        }

        return plainText
    }
}
