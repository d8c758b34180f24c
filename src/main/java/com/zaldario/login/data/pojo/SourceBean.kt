/*
 * Holds one mutable, non-null source string, settable after construction.
 */
package com.zaldario.login.data.pojo

data class SourceBean(
        var source:String
)
