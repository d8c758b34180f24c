/*
 * Returns the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex digits.
 */
package com.zaldario.common.sec

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5 {

    fun md5(str: String): String {
        return stringToMD5(str)
    }

    private fun stringToMD5(plainText: String): String {
        var secretBytes: ByteArray
        try {
            secretBytes = MessageDigest.getInstance("MD5").digest(plainText.toByteArray())
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("没有这个md5算法！")
        }

        // toString(16) drops leading zeros, so a digest starting with byte 0x0a gives 31 digits
        // and the fold prepends one "0".
        val md5code = BigInteger(1, secretBytes).toString(16)// 16进制数字
        // 如果生成数字未满32位，需要前面补0
        return (0 until 32 - md5code.length).fold(md5code) { acc, _ -> "0$acc" }
    }

}
