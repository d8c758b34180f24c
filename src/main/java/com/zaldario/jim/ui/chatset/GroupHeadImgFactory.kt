/*
 * Creates a new, empty String MutableLiveData each time it is invoked.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData

val groupHeadImgFactory = { MutableLiveData<String>() }
