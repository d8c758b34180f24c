/*
 * Five nullable strings grouped together, with data-class equality, copy and destructuring over
 * all of them.
 */
package com.zaldario.jim.data.bean

data class ImLoginBean(val uid: String?,
                       val token: String?,
                       val name: String?,
                       val mid: String?,
                       val version: String?)
