/*
 * Pairs an Int icon with a text label that defaults to empty.
 */
package com.zaldario.jim.data.pojo

data class ImSetExtendPojo(val icon: Int, val text:String = "")
