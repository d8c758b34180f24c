/*
 * Mutable request description; every field starts as null until it is assigned.
 */
package com.zaldario.jim.data.bean

class RequestEntity {
    var url: String? = null
    var header: Map<String, String>? = null
    var data: Map<String, String>? = null
    var type:String? = null
}
