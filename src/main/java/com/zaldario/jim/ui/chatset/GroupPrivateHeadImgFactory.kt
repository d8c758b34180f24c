/*
 * Creates a new, empty MutableLiveData of ImChatMemberEntity each time it is invoked.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData
import com.zaldario.jim.data.db.entity.ImChatMemberEntity

val groupPrivateHeadImgFactory = { MutableLiveData<ImChatMemberEntity>() }
