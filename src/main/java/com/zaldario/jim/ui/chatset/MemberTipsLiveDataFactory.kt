/*
 * Creates a new String LiveData for the member tip text on each call.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData

private object MemberTipsLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
