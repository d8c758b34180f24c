/*
 * Builds joined ID strings and reads a department number from a comma-separated string.
 */
package com.zaldario.jim.ext

/**
 * A null or empty list gives "".
 */
fun List<Long>?.toCommaStrLine(): String {
    var result = ""
    this?.forEachIndexed { idx, member ->
        result += if (idx == 0) member else ",$member"
    }
    return result
}

val String.deptId: Int
    get() {
        val mCompanyDeptArr = if (this.contains(",")) {
            this.split(",")
        } else {
            listOf(this)
        }
        // Takes the second comma field, so "5,12" gives 12. A string with no comma gives 101.
        return if (mCompanyDeptArr.isNotEmpty() && mCompanyDeptArr.size > 1) {
            mCompanyDeptArr[1].toInt()
        } else {
            101
        }

    }

val ArrayList<String>.userIds: String get() {
    val sb = StringBuilder()

    forEach {
        sb.append("'")
        sb.append(it)
        sb.append("',")
    }
    if (sb.isEmpty()) return ""
    // Drops the trailing comma, so [a, b] becomes 'a','b'.
    return sb.substring(0, sb.length - 1)
}
