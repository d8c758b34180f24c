/*
 * Holds one flow condition as a mutable, nullable itemId and itemTitle pair.
 */
package com.zaldario.approve.bean.response

class ApproveFlowConditions(
    var itemId: String? = null,
    var itemTitle: String? = null
)
