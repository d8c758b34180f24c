package com.zaldario.app.oldapprove.data.bean

/**
 *   desc   : oldapprove 模块中的个性化数据bean
 */
data class OldApproveNumBean(
    var waitTaskCount: Int? = 0,//oa系统待办个数
)
