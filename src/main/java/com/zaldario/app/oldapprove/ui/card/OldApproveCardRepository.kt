/*
 * Exposes the waiting-task count as a cold flow: each collection makes one request and emits the
 * parsed bean.
 */
package com.zaldario.app.oldapprove.ui.card

import com.zaldario.app.oldapprove.data.api.ApiOldApprove
import com.zaldario.app.oldapprove.data.bean.OldApproveNumBean
import com.zaldario.app.oldapprove.data.request.RequestData
import com.zaldario.common.net.Net
import kotlinx.coroutines.flow.flow

class OldApproveCardRepository {
    fun getMyWatingTaskCount() = flow {
        // A parsed result of another type throws here and reaches the collector's catch.
        val approve = Net.of(ApiOldApprove::class.java)
            .getMyWatingTaskCount(RequestData(Any()))
            .parse() as OldApproveNumBean
        this.emit(approve)
    }
}
