/*
 * Forwards each emitted staff lookup result, null included, to the view model's otherMemberEntity
 * through postValue, which can be called from a background thread.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.bean.GetStaffIdResBean

import kotlinx.coroutines.flow.FlowCollector

class OtherMemberCollector(private val viewModel: CusMessageViewModel) : FlowCollector<GetStaffIdResBean?> {
    override suspend fun emit(value: GetStaffIdResBean?) {
        viewModel.otherMemberEntity.postValue(value)
    }
}
