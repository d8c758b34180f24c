/*
 * Declares a callback whose single method hands back a BopAddressDataBean when invoked.
 */
package com.zaldario.approve.widget.address

import com.zaldario.approve.bean.BopAddressDataBean

interface OnAddressDialogClick {
    fun onConfirm(): BopAddressDataBean
}
