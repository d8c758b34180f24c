/*
 * String helpers for building file URLs, checking a response code, masking phone numbers,
 * splitting lists, rewriting staff ids and shortening department names; each works on the receiver
 * alone and keeps no state.
 */
package com.zaldario.address.ext

import com.zaldario.common.net.Net

fun String.buildHeaderPath(): String {
    // Empty stays empty, strings starting with http are returned as they are, and any other gets
    // Net.HOST plus "file" in front, so "/a.png" becomes HOST + "file/a.png".
    return if (this.isEmpty()) "" else if (this.isHttp()) this else Net.HOST + "file" + this
}

fun String.isHttp(): Boolean {
    return this.startsWith("http") || this.startsWith("https")
}

///返回码
fun String?.isSuccess(): Boolean {
    return this == "0000"
}

fun String.phoneEncrypt(): String {
    // Four characters become asterisks: 13 characters mask indexes 5 to 8, 11 or 10 mask 3 to 6, 6
    // to 9 mask 2 to 5, and shorter strings are unchanged.
    return if (this.length >= 12) {
        this.replaceRange(length - 8..length - 5, "****")
    } else if (this.length == 11) {
        this.replaceRange(3..6, "****")
    } else if (this.length == 10) {
        this.replaceRange(3..6, "****")
    } else if ((this.length) in 6..11) {
        this.replaceRange(2..5, "****")
    } else {
        this
    }
}

fun String.toList(): List<String> {
    // A string without a comma yields an empty list, not a one-item list.
    return if (this.contains(",")) this.split(",") else emptyList()
}

fun String?.changeStaffId(bpId: String): String? {
    if (this.isNullOrEmpty()) {
        return ""
    }
    // With bpId "B", "A_42" becomes "B_42", "B_42" is kept, and a value without an underscore is
    // returned unchanged.
    if (this.contains("_$bpId")) {
        return this
    }
    return if (this.contains("_")) {
        bpId + "_" + this.split("_").last()
    } else {
        this
    }
}

/// 组织名称过长，只要后3级
val String?.showDeptFullName: String
    get() {
        if (this.isNullOrEmpty()) {
            return ""
        }
        val split = this.split("-")
        // For "a-b-c-d-e" only the last three parts are joined again, giving "c-d-e".
        if (split.size > 3) {
            val subList = split.subList(split.size - 3, split.size)
            val builder = StringBuilder("")
            subList.forEach {
                builder.append(it)
                builder.append("-")
            }
            // Drops the dash appended after the last part.
            return builder.substring(0, builder.length - 1)
        } else {
            return this
        }
    }

//参照分割  101,41  101
fun String.getDeptId(): Int {
    // Takes the part after the first comma: "101,41" gives 41; with no comma the result is 101.
    val list = if (this.contains(",")) this.split(",") else listOf(this)
    if (list.isNotEmpty() && list.size > 1) {
        return list[1].toInt()
    }
    return 101
}
