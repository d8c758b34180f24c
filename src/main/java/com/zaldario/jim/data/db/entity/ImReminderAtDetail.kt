/*
 * Links a reminderId to one target uid, with an optional name and dbTime.
 */
package com.zaldario.jim.data.db.entity

class ImReminderAtDetail {
    var reminderId: String = ""
    var targetUid: String = ""
    var targetName: String? = null
    var dbTime: Long? = 0
}
