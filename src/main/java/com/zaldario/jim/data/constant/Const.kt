/*
 * Groups shared string keys and integer codes in one object; as plain val properties rather than
 * const, Java reads them through getters on the instance.
 */
package com.zaldario.jim.data.constant

object Const {

    val SELECT_CHAT_SUCCESS = 0

    val KEY_FROM_ID = "key_from_id"

    val KEY_FROM_DATA = "key_from_data"

    val KEY_FROM_ENABLE = "key_from_enable"

    /**
     * 拍摄
     * 成功
     */
    val SHOOTING_SUCCESS = 100

    val VIDEO_TYPE = "video_type"

    val VIDEO_URL = "video_url"

    val VIDEO_WIDTH = "video_width"

    val VIDEO_HEIGHT = "video_height"

    val SELECT_CHAT = "select_chat"
}
