/*
 * Mutable record linking a mid to one targetUid, with an optional targetName.
 */
package com.zaldario.jim.data.db.entity

class ImSentAtDetailEntity {
    var mid = ""
    var targetUid = ""
    var targetName : String? = null
    var dbTime :Long? = 0L
}
