/*
 * Forwards each badge list emitted to this collector into the view model's badgeList, using
 * postValue so emission may come from a background thread.
 */
package com.zaldario.jim.ui.chatset

import com.zaldario.jim.data.bean.GroupBadgeResBean
import kotlinx.coroutines.flow.FlowCollector

class GetGroupBadgeListCollector(private val viewModel: ChatSetViewModel) :
    FlowCollector<ArrayList<GroupBadgeResBean>> {
    override suspend fun emit(value: ArrayList<GroupBadgeResBean>) {
        viewModel.badgeList.postValue(value)
    }
}
