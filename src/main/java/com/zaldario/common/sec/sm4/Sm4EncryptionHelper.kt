/*
 * Adds a plausibility check on top of SM4Util: encryption forwards the value's string form, while
 * decryption returns null for empty results and for results that isMessyCode judges garbled.
 * isMessyCode relies on isChinese to decide which non-alphanumeric characters still count as
 * readable.
 */
package com.zaldario.common.sec.sm4

import android.text.TextUtils

import java.lang.Character.UnicodeBlock
import java.util.regex.Pattern

/**
 * SM4加解密
 *
 */
object Sm4EncryptionHelper {

    /**
     * SM4加密
     */
    fun encryptECB(value: Any?, key: String): String {
        // A null value becomes the text "null" and is encrypted as such.
        val plainText = value.toString()
        val sm4Util = SM4Util()
        return sm4Util.encryptDataECB(plainText, key)
    }

    /**
     * SM4解密
     */
    fun decryptECB(value: Any, key: String?): String? {
        val cipherText = value.toString()
        val sm4Util = SM4Util()
        val resStr = sm4Util.decryptDataECB(cipherText, key)
        if (TextUtils.isEmpty(resStr) || isMessyCode(resStr)
        ) return null
        return resStr
    }

    fun encryptCBC(value: Any, key: String, iv: String): String {
        val plainText = value.toString()
        val sm4Util = SM4Util()
        return sm4Util.encryptDataCBC(plainText, key, iv)
    }

    fun decryptCBC(value: String?, key: String, iv: String): String? {
        val sm4Util = SM4Util()
        val resStr = sm4Util.decryptDataCBC(value, key, iv)
        if (TextUtils.isEmpty(resStr) || isMessyCode(resStr)
        ) return null
        return resStr
    }

    fun isMessyCode(strName: String?): Boolean {
        val p = Pattern.compile("\\s*|\t*|\r*|\n*")
        val m = p.matcher(strName)
        val afterStr = m.replaceAll("")
        val after = afterStr.replace("\\p{P}".toRegex(), "")
        val trim = after.trim { it <= ' ' }
        val charArray = trim.toCharArray()
        var count = 0f
        for (c in charArray) {
            if (!Character.isLetterOrDigit(c) && !isChinese(c)) {
                count++
            }
        }
        // This is the ratio of unreadable characters after whitespace and punctuation are removed:
        // 5 of 10 gives 0.5 and counts as garbled, while 4 of 10 gives exactly 0.4 and does not.
        // An empty remainder gives 0/0, which is NaN, and NaN > 0.4 is false.
        val result = count / charArray.size.toFloat()
        return if (result > 0.4) {
            true
        } else {
            false
        }
    }

    /**
     * 判断这些字符是否在CJK中
     */
    fun isChinese(c: Char): Boolean {
        val ub = UnicodeBlock.of(c)
        return if (ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === UnicodeBlock.GENERAL_PUNCTUATION || ub === UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        ) {
            true
        } else false
    }
}
