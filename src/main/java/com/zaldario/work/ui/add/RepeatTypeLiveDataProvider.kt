/*
 * Factory object: every invoke returns a new, empty MutableLiveData<String>; nothing is cached.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

internal object RepeatTypeLiveDataProvider : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
