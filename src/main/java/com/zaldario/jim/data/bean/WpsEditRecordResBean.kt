package com.zaldario.jim.data.bean

import java.util.ArrayList

/**
 * list is non-null with no default, so it must always be supplied, even when it is empty.
 */
data class WpsEditRecordResBean(
        // modifyTime : 修改时间
        // fileId : 文件id
        // list : []   -> fileEditLogItemType   修改日志列表
        // createTime : 0
        // fileName : 文件名称
        var modifyTime: Int? = 0,
        var createTime: Int? = 0,
        var fileId: String?,
        var fileName: String?,
        var list: ArrayList<WpsEditRecordListResBean>
)
