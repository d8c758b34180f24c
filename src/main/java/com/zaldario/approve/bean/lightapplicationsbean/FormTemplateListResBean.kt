package com.zaldario.approve.bean.lightapplicationsbean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Template row; itemType 0 separates it from group rows, and Serializable lets it be passed as a
 * whole.
 */
class FormTemplateListResBean(
    val formTemplateId: String?,//表单模板ID String
    val formDefineId: String?,//表单定义ID String
    val type: String?,//表单介质
    val formTemplateName: String?,//模板名称
    val sysListentryDefineId: String?,//多表单Id
    val version: Int?,//表单定义版本
    var sort: Int//当前排序
) : Serializable, MultiItemEntity {

    // 表单模板条目类型
    override val itemType: Int
        get() = 0
}
