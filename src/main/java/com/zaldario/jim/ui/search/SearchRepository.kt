/*
 * Wraps four search requests in cold flows: each builds an ApiMain service through Net, wraps its
 * request object in RequestData, calls the matching endpoint, parses the reply and emits it once.
 * The calls share no state, and the request runs only when the flow is collected, again on each
 * collection.
 */
package com.zaldario.jim.ui.search

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestSearchChatRecord
import com.zaldario.jim.data.api.request.RequestSearchContact
import com.zaldario.jim.data.api.request.RequestSearchDept
import com.zaldario.jim.data.api.request.RequestSearchGroupAndFunction
import com.zaldario.jim.data.bean.SearchChatRecordResBean
import com.zaldario.jim.data.bean.SearchContactResBean
import com.zaldario.jim.data.bean.SearchDeptResBean
import com.zaldario.jim.data.bean.SearchGroupAndFunctionResBean
import kotlinx.coroutines.flow.flow

class SearchRepository {
    /**
     * 获取联系人
     */
    fun getContact(requestSearchContact: RequestSearchContact) = flow {
        // The parsed value is emitted as is, with no null fallback, unlike the other three
        // searches.
        emit(
            Net.of(ApiMain::class.java)
                .getContact(RequestData(requestSearchContact))
                .parse<SearchContactResBean>()
        )
    }

    fun getGroupAndFunction(requestSearchGroupAndFunction: RequestSearchGroupAndFunction) = flow {
        // When parse returns null, return@flow ends the flow without emitting, so collectors see
        // completion with no value.
        emit(
            Net.of(ApiMain::class.java)
                .getGroupAndFunction(RequestData(requestSearchGroupAndFunction))
                .parse<SearchGroupAndFunctionResBean>() ?: return@flow
        )
    }

    fun getDept(requestSearchDept: RequestSearchDept) = flow {
        emit(
            Net.of(ApiMain::class.java)
                .getDept(RequestData(requestSearchDept))
                .parse<SearchDeptResBean>() ?: return@flow
        )
    }

    /**
     * The reply is parsed as a list of beans, and a null parse ends the flow empty.
     */
    fun getChatRecord(requestSearchChatRecord: RequestSearchChatRecord) = flow {
        emit(
            Net.of(ApiMain::class.java)
                .getChatRecord(RequestData(requestSearchChatRecord))
                .parse<List<SearchChatRecordResBean>>() ?: return@flow
        )
    }
}
