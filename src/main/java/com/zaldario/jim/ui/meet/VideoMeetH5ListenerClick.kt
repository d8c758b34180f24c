/*
 * The fragment fires this when an image is sent, and the activity uses it to skip one automatic
 * minimize.
 */
package com.zaldario.jim.ui.meet

interface VideoMeetH5ListenerClick {

    fun meetSendImage()
}
