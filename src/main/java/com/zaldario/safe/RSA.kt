package com.zaldario.safe

import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA with the server's public key (Base64 of an X.509 SubjectPublicKeyInfo, e.g. Net secretKey):
 * encrypt gives Base64 ciphertext for the server's private key to open; decrypt opens what the
 * server encrypted with its private key. Long input goes in key-sized blocks. Both return null on
 * any failure, such as an empty or malformed key.
 */
object RSA {
    private const val CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding"
    private const val KEY_ALGORITHM = "RSA"
    // PKCS#1 v1.5 padding takes at least 11 bytes of each block
    private const val PADDING_SIZE = 11
    private val TAG = RSA::class.java.simpleName + " --> "
    private val CHARSET_UTF8 = Charsets.UTF_8

    fun encrypt(data: String?, publicKey: String): String? {
        try {
            val key = getPublicKey(publicKey)
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val bytes = (data ?: "").toByteArray(CHARSET_UTF8)
            val encrypted = doFinalInBlocks(cipher, bytes, (key.modulus.bitLength() + 7) / 8 - PADDING_SIZE)
            return Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            handleException(e)
        }
        return null
    }

    fun decrypt(base64Data: String?, publicKey: String): String? {
        try {
            val key = getPublicKey(publicKey)
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, key)
            val bytes = Base64.decode(base64Data, Base64.NO_WRAP)
            val decrypted = doFinalInBlocks(cipher, bytes, (key.modulus.bitLength() + 7) / 8)
            return String(decrypted, CHARSET_UTF8)
        } catch (e: Exception) {
            handleException(e)
        }
        return null
    }

    private fun doFinalInBlocks(cipher: Cipher, input: ByteArray, blockSize: Int): ByteArray {
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < input.size) {
            val length = minOf(blockSize, input.size - offset)
            out.write(cipher.doFinal(input, offset, length))
            offset += length
        }
        return out.toByteArray()
    }

    private fun getPublicKey(publicKey: String): RSAPublicKey {
        val keyBytes = Base64.decode(publicKey, Base64.DEFAULT)
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(X509EncodedKeySpec(keyBytes)) as RSAPublicKey
    }

    private fun handleException(e: Exception) {
        e.printStackTrace()
        Log.e(TAG, TAG + e)
    }
}
