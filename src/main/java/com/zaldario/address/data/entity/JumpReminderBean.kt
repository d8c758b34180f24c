/*
 * Holds a uid and a name, both non-null, with data-class equality.
 */
package com.zaldario.address.data.entity

data class JumpReminderBean(
        var uid : String,
        var name : String,
        )
