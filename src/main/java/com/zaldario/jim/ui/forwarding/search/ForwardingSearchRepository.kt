/*
 * Runs name searches for forwarding targets, contacts or groups, against the main API, each
 * wrapped in a cold Flow that sends its request only when collected. A collected flow emits the
 * parsed list once, or completes without emitting when parsing yields null.
 */
package com.zaldario.jim.ui.forwarding.search

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestForwardSearchContacts
import com.zaldario.jim.data.api.request.RequestForwardSearchGroup
import com.zaldario.jim.data.bean.ForwardingSearchContactsRes
import com.zaldario.jim.data.bean.ForwardingSearchGroupRes

import kotlinx.coroutines.flow.flow

class ForwardingSearchRepository {

    fun getForwardingSearchContacts(contents: String) = flow<List<ForwardingSearchContactsRes>> {
        val bean = Net.of(ApiMain::class.java).getForwardingSearchContacts(RequestData(RequestForwardSearchContacts(name = contents))).parse<List<ForwardingSearchContactsRes>?>()
        // A null parse result ends the flow empty, so collectors never receive null.
        if (bean != null) {
            emit(bean)
        }
    }

    fun getForwardingSearchGroup(contents: String) = flow<List<ForwardingSearchGroupRes>> {
        val bean = Net.of(ApiMain::class.java).getForwardingSearchGroup(RequestData(RequestForwardSearchGroup(name = contents))).parse<List<ForwardingSearchGroupRes>?>()
        // Same null rule as the contacts search.
        if (bean != null) {
            emit(bean)
        }
    }

}
