/*
 * Creates a new LiveData for a nullable JumpMiddenBean on each call, with no value set yet.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

import com.zaldario.jim.data.bean.JumpMiddenBean

object MiddenEntityFactory : () -> MutableLiveData<JumpMiddenBean?> {
    override fun invoke(): MutableLiveData<JumpMiddenBean?> = MutableLiveData()
}
