package com.zaldario.login.ui.mine.info

/**
 * Request code paired with the nickname edit screen's result.
 */
const val REQUEST_CODE_NICK = 100009
