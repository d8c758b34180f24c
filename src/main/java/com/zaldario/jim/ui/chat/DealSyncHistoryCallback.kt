/*
 * Parses a JSON history payload with Gson on the calling thread, then runs dealSyncHistory in a
 * view-model-scoped coroutine on the IO dispatcher.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.viewModelScope
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.ImHistoryMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DealSyncHistoryCallback(private val viewModel: CusMessageViewModel) : (String) -> Unit {
    override fun invoke(json: String) {
        val historyData = GsonUtil.getInstance().fromJson(json, ImHistoryMessageBean::class.java)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.dealSyncHistory(historyData)
        }
    }
}
