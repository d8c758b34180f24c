package com.zaldario.approve.bean

import com.zaldario.utils.net.libray.bean.BaseJsonEntity

class KitPropsBean : BaseJsonEntity() {
    /**
     * needType 是否关联审批 true：关联 false：不关联
     * relationOvertime  是否填写加班 true:是 false:否
     * isStatutory  是否法定节假日加班 0：工作日加班 1：法定节假日加班 2：统计
     * unit 单位
     */
    var needType:Boolean = false
    /**
     * Nullable unlike needType, so an absent value may come back as null.
     */
    var relationOvertime:Boolean? = false
    var isStatutory:Int = 0
    var unit:String? = null
}
