/*
 * Carries one mutable count that is zero when built without arguments and is compared and copied
 * by value.
 */
package com.zaldario.resource.buskey

data class DataBusNewRedPkg(
    var resultCount: Int = 0,//红包个数
)
