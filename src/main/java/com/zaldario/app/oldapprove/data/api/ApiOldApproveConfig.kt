package com.zaldario.app.oldapprove.data.api

/**
 *   desc   : oldapprove API接口配置信息类
 */
object ApiOldApproveConfig {
    //获取待办数量
    const val GET_MY_WATING_TASK_COUNT = "bpm/getMyWatingTaskCount"


}
