/*
 * Creates a new Boolean LiveData on each call, with no value set yet.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

object InputSeeFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
