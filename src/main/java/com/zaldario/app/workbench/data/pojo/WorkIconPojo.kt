/*
 * Immutable record of two nullable names, fileName and orgFileName; neither is required to be
 * present.
 */
package com.zaldario.app.workbench.data.pojo

data class WorkIconPojo(
        val fileName: String?,
        val orgFileName: String?

)
