/*
 * A mutable holder for a list of ImInfoItemPojo items and a File; every property is nullable, and
 * forwardingType is 3 unless set.
 */
package com.zaldario.jim.data.bean

import com.zaldario.jim.data.pojo.ImInfoItemPojo
import java.io.File

data class ChatForwardingBean(
    var msgBeanList: List<ImInfoItemPojo>? = null,
    var imageFile: File? = null,
    var forwardingType: Int? = 3
)
