/*
 * Handles a failed badge-list flow by posting null to badgeList, so observers must accept a null
 * list; the throwable is dropped.
 */
package com.zaldario.jim.ui.chatset

import com.zaldario.jim.data.bean.GroupBadgeResBean
import kotlinx.coroutines.flow.FlowCollector

class GetGroupBadgeListCatch(private val viewModel: ChatSetViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ArrayList<GroupBadgeResBean>>,
        throwable: Throwable
    ) {
        viewModel.badgeList.postValue(null)
    }
}
