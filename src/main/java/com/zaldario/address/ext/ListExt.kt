/*
 * Helpers that join a string list with commas and read a numeric id out of a comma-separated
 * string.
 */
package com.zaldario.address.ext

/**
 * 通用的List转文字 “list to string”
 *
 */
fun List<String>?.toCommaStrLine(): String {
    var str = ""
    if (this != null) {
        for ((i, s) in this.withIndex()) {
            // A null or empty list gives an empty string, and ["a","b"] gives "a,b".
            str += if (i == 0) {
                s
            } else {
                "," + s
            }
        }
    }
    return str
}

/**
 * 解析组织字符串：有逗号时取第二段，否则取整个字符串
 */
val String.deptId: Int
    get() {
        val listId: List<String> = if (this.contains(",")) this.split(",") else listOf(this)
        // For "3,7,9" the result is 7 and for "5" it is 5; a part that is not a number makes toInt
        // throw.
        return if (listId.isNotEmpty() && listId.size > 1) {
            listId[1].toInt()
        } else if (listId.isNotEmpty() && listId.size == 1) {
            listId[0].toInt()
        } else {
            0
        }
    }
