package com.zaldario.jim.ui.chatbg.local

import com.zaldario.jim.ui.chatbg.BackgroundViewModel

/**
 * The built-in background list's view model: BackgroundViewModel already holds the chat's id and
 * sets a bundled drawable as its background (changeChatBackgroundLocal).
 */
typealias BackgroundLocalViewModel = BackgroundViewModel
