/*
 * Reads the number after the first comma of a string, and joins weekday names with the enumeration
 * comma "、".
 */
package com.zaldario.app.attendanceV1.ext

val String.deptId: Int
    get() {
        var list: List<String>  = if (contains(",")){
            this.split(",")
        }else{
            listOf(this)
        }
        // "a,7" gives 7, and a string without a comma gives 101; a non-numeric second part throws
        // NumberFormatException.
        return if (list.isNotEmpty()&&list.size>1){
            Integer.parseInt( list[1])
        }else{
            return 101
        }
    }

/**
 * 格式华星期
 */
val  ArrayList<String>.weekStr : String
    get() {
        val builder = StringBuilder("")
        for (i in indices) {
            builder.append(this[i])
            if (i != this.size - 1) {
                builder.append("、")
            }
        }
        return builder.toString()
    }
