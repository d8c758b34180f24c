/*
 * Holds one process-wide, lazily created AddressData whose nullable addressList is shared by every
 * caller that reads or sets it.
 */
package com.zaldario.approve.widget.address

import com.zaldario.approve.bean.response.StreeBean
import kotlin.LazyThreadSafetyMode

class AddressData {

    companion object {
        val ins: AddressData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AddressData()
        }
    }
    // 地址集合
    var addressList: StreeBean? = null
}
