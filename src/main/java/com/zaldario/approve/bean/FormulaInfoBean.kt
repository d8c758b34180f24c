/*
 * Serializable holder for a formula function, its related item and a decimal setting; every field
 * defaults to null.
 */
package com.zaldario.approve.bean

import java.io.Serializable

class FormulaInfoBean(
    var functionMethod: String? = null,
    var functionClass: String? = null,
    var functionName: String? = null,
    var relationItemId: String? = null,
    var relationItemName: String? = null,
    var decimal: Int? = null
) : Serializable {
}
