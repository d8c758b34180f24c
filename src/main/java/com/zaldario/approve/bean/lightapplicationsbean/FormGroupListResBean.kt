/*
 * Group row for a multi-item list. Its itemType is fixed at 1, while FormTemplateListResBean
 * reports 0, so the two row kinds can be told apart.
 */
package com.zaldario.approve.bean.lightapplicationsbean

import com.chad.library.adapter.base.entity.MultiItemEntity

class FormGroupListResBean(
    val formTemplateGroupId: String?,//分组Id String
    val formTemplateGroupName: String?,//分组名称 String
    var sort: Int,//当前排序
    var formTemplateList: MutableList<FormTemplateListResBean>?//常用应用列表
) : MultiItemEntity {
    // 分组条目类型
    override val itemType: Int
        get() = 1
}
