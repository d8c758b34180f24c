package com.zaldario.approve.bean.response

/**
 * 模版详情中的 processDefine 对象
 */
class TemplateProcessDefineBean(
    val processId : String?,    //流程实例ID
    val bpId : String?,     //流程定义ID
    val advancedInfo : TemplateAdvancedInfoBean?    //模版详情中的 advancedInfo 对象（有的模版没有）
)
