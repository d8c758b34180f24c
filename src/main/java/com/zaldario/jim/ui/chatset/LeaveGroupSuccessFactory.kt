/*
 * Creates a new Boolean LiveData for the leave-group result on each call.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData

private object LeaveGroupSuccessFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
