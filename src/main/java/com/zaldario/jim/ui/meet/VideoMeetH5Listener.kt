/*
 * Actions the meeting page asks its host to perform: minimizing and leaving.
 */
package com.zaldario.jim.ui.meet

interface VideoMeetH5Listener {
    /**
     * 最小化会议
     */
    fun minimizeMeet(data:String?)

    /**
     * 退出会议
     */
    fun exitMeet(data:String?)

}
