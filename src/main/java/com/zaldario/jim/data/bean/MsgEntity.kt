/*
 * Holds a notification type string and an optional ContentEntity payload.
 */
package com.zaldario.jim.data.bean

class MsgEntity {
    var notifyType: String? = null
    var content: ContentEntity? = null
}
