/*
 * Creates a new LiveData for a nullable GetStaffIdResBean on each call, with no value set yet.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

import com.zaldario.jim.data.bean.GetStaffIdResBean

object OtherMemberEntityFactory : () -> MutableLiveData<GetStaffIdResBean?> {
    override fun invoke(): MutableLiveData<GetStaffIdResBean?> = MutableLiveData()
}
