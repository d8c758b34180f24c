/*
 * Serializable advanced search condition; conditionResult is typed Any, so it can hold values of
 * different types.
 */
package com.zaldario.approve.bean

import java.io.Serializable

class QueryAdvancedConditionBean(
    var conditionItemId: String? = null,
    var conditionIdentifier: String? = null,
    var conditionResult: Any? = null,
    var conditionTypes: List<Int>? = null,
    var sourceItemIds: List<String>? = null
) : Serializable {
}
