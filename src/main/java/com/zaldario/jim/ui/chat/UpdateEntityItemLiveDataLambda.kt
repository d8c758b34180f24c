package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData
import com.zaldario.jim.data.pojo.ImInfoItemPojo

//更新 ImInfoItemPojo 时使用的
internal val updateEntityItemLiveData: () -> MutableLiveData<ImInfoItemPojo> =
        { MutableLiveData() }
