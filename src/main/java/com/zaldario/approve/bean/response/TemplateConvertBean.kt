package com.zaldario.approve.bean.response

import com.zaldario.approve.bean.ApproveEditDrawingBean

/**
 * 模版转表单关联控件控件
 */
class TemplateConvertBean(
    val processId : String?,    //流程实例ID
    val formDefineId : String?, //关联的表单ID
    val list : MutableList<ApproveEditDrawingBean> = ArrayList()   //生成的表单组件
)
