/*
 * Immutable board entry whose fields are all nullable; isAdd is typed Any, so its runtime type is
 * not checked here.
 */
package com.zaldario.app.workbench.data.pojo

data class WorkBenchBoardPojo(
        val id: String?,
    val operatBoardId:Long?,
        val bpId: String?,
        val name: String?,
        val status: Int?,
        val sort: Int?,
        val isAdd: Any?,
        val icon: String?

)
