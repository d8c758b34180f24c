/*
 * Joins lists into comma-separated strings and reads a numeric field out of a comma-separated
 * string.
 */
package com.zaldario.devkit.ext

fun List<Long>?.toCommaStrLine(): String {
    var result = ""
    this?.forEachIndexed { index, it ->
      result += if (index ==0) it else ",$it"
    }
    return result
}
val String.deptId: Int get() {
    var list :List<String>
    list = if (contains(","))  split(",") else listOf(this)
   // "7,42" gives 42, a string without a second field gives 101, and a non-numeric second field
   // throws NumberFormatException.
   return if (list.isNullOrEmpty() || list.size <=1) 101 else list[1].toInt()
}

/**
 * 拼接为 'a','b' 形式的字符串
 */
val ArrayList<String>.userIds: String get() =
  run {
      val sb = StringBuilder()
      forEach {
          sb.append("'").append(it).append("',")
      }
      // Drops the trailing comma, so [a, b] becomes 'a','b', and an empty list gives an empty
      // string.
      if (sb.isEmpty()) "" else sb.substring(0, sb.length - 1)
  }
