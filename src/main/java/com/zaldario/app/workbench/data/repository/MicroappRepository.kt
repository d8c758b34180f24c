/*
 * Loads workbench data from the ApiWork service obtained through Net.of and parses each response
 * into a pojo. The suspend functions return their result directly. The two task-count functions
 * return cold flows that send their request only when collected and emit one parsed
 * WorkApproveNumBean.
 */
package com.zaldario.app.workbench.data.repository

import com.zaldario.app.workbench.base.utils.UserInfoManager
import com.zaldario.app.workbench.data.api.ApiWork
import com.zaldario.app.workbench.data.api.request.RequestGetAppBoardList
import com.zaldario.app.workbench.data.api.request.RequestWorkBench
import com.zaldario.app.workbench.data.pojo.MicroAppConfigPojo
import com.zaldario.app.workbench.data.pojo.WorkApproveNumBean
import com.zaldario.app.workbench.data.pojo.WorkBenchBoardPojo
import com.zaldario.common.net.ApiException
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest

import kotlinx.coroutines.flow.flow

class MicroappRepository {
    suspend fun getMicroApp(): MicroAppConfigPojo? {
        // The safe call gives null instead of parsing when the service returns no response.
        return Net.of(ApiWork::class.java).netWorkBench(NetRequest(RequestWorkBench()))?.parse<MicroAppConfigPojo>()
    }

    @Throws(ApiException::class)
    suspend fun getAppBoardList(): List<WorkBenchBoardPojo>? {
        return Net.of(ApiWork::class.java).getAppBoardList(NetRequest(RequestGetAppBoardList()))?.parse<List<WorkBenchBoardPojo>>()
    }

    fun getMyWatingTaskCount() = flow {
        emit(Net.of(ApiWork::class.java).getMyWatingTaskCount(NetRequest(Any())).parse<WorkApproveNumBean>())
    }

    /**
     * The base URL is read from NetHelper each time the flow is collected, so it follows the
     * current app info.
     */
    fun getSmartApproveWaitingTask() = flow {
        emit(Net.of(ApiWork::class.java).getSmartApproveWaitingTask(
                "${NetHelper.apiPlatformEvnUrl}bpmn-service/bpmn/queryWatingForMeTaskCount",
                NetRequest(hashMapOf<String,String>().apply {
                    // With no user info the safe call gives null, and toString stores the text
                    // "null".
                    put("bpId",UserInfoManager.getUserInfo()?.bpId.toString())
                    put("staffId",UserInfoManager.getUserInfo()?.staffId.toString())
                })).parse<WorkApproveNumBean>())
    }
}
