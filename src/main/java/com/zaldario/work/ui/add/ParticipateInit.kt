/*
 * Creates an empty MutableLiveData for a list of SelectPopOkBean, which holds no list until one is
 * set or posted.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean

/**
 * 参与人员
 */
private object ParticipateInit : Function0<MutableLiveData<ArrayList<SelectPopOkBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<SelectPopOkBean>> {
        return MutableLiveData()
    }
}
