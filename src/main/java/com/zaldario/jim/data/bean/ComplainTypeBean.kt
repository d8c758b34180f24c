/*
 * Pairs a required Int type with a required title string, both mutable.
 */
package com.zaldario.jim.data.bean

data class ComplainTypeBean(
    var type: Int, var title: String
) {
}
