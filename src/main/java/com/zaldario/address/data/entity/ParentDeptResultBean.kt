/*
 * Holds a department's id and name together with its list of parent entries.
 */
package com.zaldario.address.data.entity

class ParentDeptResultBean {
    var parentList: MutableList<ParentDeptBean?>? = null
    var deptName: String? = null
    var deptId: Long = 0
}
