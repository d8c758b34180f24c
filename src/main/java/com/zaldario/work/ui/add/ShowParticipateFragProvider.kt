/*
 * Factory object: each invoke returns a new, empty MutableLiveData for a participant list; no
 * instance is shared between calls.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean

internal object ShowParticipateFragProvider : () -> MutableLiveData<java.util.ArrayList<SelectPopOkBean>> {

    override fun invoke(): MutableLiveData<java.util.ArrayList<SelectPopOkBean>> {
        return MutableLiveData()
    }
}
