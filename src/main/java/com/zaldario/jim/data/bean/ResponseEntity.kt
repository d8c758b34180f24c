/*
 * Mutable settings naming the key that holds the code, the value that means success, and the
 * failure key and message; all start as null.
 */
package com.zaldario.jim.data.bean

class ResponseEntity {
    /**
     * code字段的key
     */
    var codeKey: String? = null

    /**
     * 成功code的value
     */
    var successCodeValue: String? = null

    /**
     * 错误code的key
     */
    var failureCodeKey: String? = null

    /**
     * 错误消息
     */
    var failureMessage: String? = null
}
