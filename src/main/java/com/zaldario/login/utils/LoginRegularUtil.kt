/*
 * Checks phone numbers by shape only: the string must be exactly 11 characters long and start with
 * 1, so 13800000000 passes while 23800000000 and 1380000000 fail.
 */
package com.zaldario.login.utils

object LoginRegularUtil {

    /**
     * 手机号验证
     *
     * @param phone 手机号
     * @return 是否为以1开头的11位号码
     */
    fun regexPhone(phone: String): Boolean {
        // 在此处添加手机号码的校验规则(这里为11位)
        if (phone.length == 11) {
            val s: String = phone.substring(0, 1)
            if (s == "1") {
                return true
            }
        }
        return false
    }
}
