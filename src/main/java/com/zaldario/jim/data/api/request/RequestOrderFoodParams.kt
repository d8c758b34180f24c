/*
 * Request body for a food order chosen by rule id.
 */
package com.zaldario.jim.data.api.request

/**
 * Only ruleId is required; remark defaults to empty, oldOrderDate to null.
 */
data class RequestOrderFoodParams(
        var ruleId: String,
        var remark: String? = "",
        var oldOrderDate: String? = null)
