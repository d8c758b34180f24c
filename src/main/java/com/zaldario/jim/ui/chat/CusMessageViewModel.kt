package com.zaldario.jim.ui.chat

/**
 * Directory name used for chat files.
 */
const val FILE_DIR_CHAT = "chat"
