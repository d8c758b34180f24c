/*
 * Holds an opinion config and two flags that start as false.
 */
package com.zaldario.approve.bean.response

import com.zaldario.utils.net.libray.bean.BaseJsonEntity

/**
 * @ Description: 高级选项
 */
class ApproveAdvancedInfoBean : BaseJsonEntity() {

    var approveOpinionConfig: ApproveOpinionConfigBean? = null
    /**
     * Private setters leave both flags read-only outside this class.
     */
    var isRevisable = false
        private set
    var isRevokable = false
        private set

}
