package com.zaldario.approve.bean.response

import com.zaldario.approve.bean.ApproveFormDataListBean

/**
 * 模版详情中的 advancedInfo 中的 formQueryRule 对象
 */
class TemplateFormQueryRuleBean(
    val checkItemList : List<ApproveFormDataListBean>?,    //模版详情中的 advancedInfo 中的 formQueryRule 对象中的 checkItemList 对象
    val enable : Boolean?    //是否启用条件选择。如果为true需判断是否选择了符合的条件
)
