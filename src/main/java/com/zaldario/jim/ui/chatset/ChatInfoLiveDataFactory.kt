/*
 * Creates a new, empty MutableLiveData of ImChatEntity each time it is invoked.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData
import com.zaldario.jim.data.db.entity.ImChatEntity

val chatInfoLiveDataFactory = { MutableLiveData<ImChatEntity>() }
