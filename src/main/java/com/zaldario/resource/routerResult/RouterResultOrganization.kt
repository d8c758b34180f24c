package com.zaldario.resource.routerResult

import java.io.Serializable

/**
 * One picked member or department, as the organization picker returns it under
 * "RouterResultOrganization".
 * [.type] 0:人员 1:部门
 * [.staffCount] 部门人数，人员为0
 */
data class RouterResultOrganization(
    var id: Long,
    var name: String?,
    var headPortrait: String? = null,
    var position: String? = null,
    var staffCount: Int = 0,
    var type: Int = 0
) : Serializable {

    val isDept: Boolean
        get() = type == 1
}
