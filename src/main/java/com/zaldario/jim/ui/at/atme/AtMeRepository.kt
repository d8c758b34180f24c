/*
 * Defines a cold flow that requests the at-me list each time it is collected and emits the parsed
 * result once.
 */
package com.zaldario.jim.ui.at.atme

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestAtMe
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.bean.AtMeResBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AtMeRepository {

    fun getAtMeList(): Flow<List<AtMeResBean>> = flow {
        val apiMain = Net.of(ApiMain::class.java)
        val data = RequestData(RequestAtMe())
        // A null parse result emits nothing, so collectors just see the flow complete.
        apiMain.getAtMeList(data).parse()?.let {
            emit(it)
        }
    }

}
