/*
 * Request parameters for querying related approvals, with all query fields nested in Data.
 */
package com.zaldario.approve.bean

import com.zaldario.utils.net.libray.bean.RequestParames

class IRelatedApproveReqBean : RequestParames() {
    var data : Data? = null

    class Data {
        var formDefineId: String? = null
        var staffId: String? = null
        var processId: String? = null
        var bpId: String? = null
        var queryCondition:QueryConditionBean? = null
        var hangUp:Boolean? = null
        var commonCondition:String? = null
        /**
         * Paging stays at 0 for both number and size unless the caller sets it.
         */
        var pageNum: Int = 0
        var pageSize: Int = 0
    }
}
