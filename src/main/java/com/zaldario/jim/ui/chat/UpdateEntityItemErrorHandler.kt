/*
 * Handles a failure in the item update flow by posting the error's message to the view model's
 * toast LiveData.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.pojo.ImInfoItemPojo
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateEntityItemErrorHandler(
    private val model: CusMessageViewModel
) {
    suspend fun handle(collector: FlowCollector<ImInfoItemPojo>, e: Throwable) {
        model.toastShow.postValue(e.message)
    }
}
