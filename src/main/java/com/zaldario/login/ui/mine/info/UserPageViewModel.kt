package com.zaldario.login.ui.mine.info

/**
 * Name of the folder used for header files.
 */
const val FILE_DIR_CHAT = "header"
