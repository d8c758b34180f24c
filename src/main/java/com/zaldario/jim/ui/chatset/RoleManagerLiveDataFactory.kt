/*
 * Creates a new Int LiveData for role updates on each call.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData

private object RoleManagerLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()
}
