package com.zaldario.approve.bean.response

/**
 * 模版详情中的 advancedInfo 对象
 */
class TemplateAdvancedInfoBean(
    val formQueryRule : TemplateFormQueryRuleBean?    //模版详情中的 advancedInfo 中的 formQueryRule 对象
)
