/*
 * Returns a new, empty MutableLiveData<Boolean> on every invoke.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData

internal object SaveBadgeSuccessFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

}
