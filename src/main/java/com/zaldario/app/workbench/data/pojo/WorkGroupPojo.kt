/*
 * Serializable, mutable group whose fields all default to null, so a no-argument instance is
 * valid.
 */
package com.zaldario.app.workbench.data.pojo

import java.io.Serializable

data class WorkGroupPojo(
    var groupId: String? = null,
    var name: String? = null,
    var list: ArrayList<WorkPojo>? = null
):Serializable
