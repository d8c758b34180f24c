package com.zaldario.jim.data.bean

/**
 * The title line of an app-assistant message.
 */
class HeaderEntity {
    var text: TextEntity? = null
}
