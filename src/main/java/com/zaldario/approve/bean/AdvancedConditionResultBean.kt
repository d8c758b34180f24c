/*
 * Serializable pair of a result type code and a value of any type.
 */
package com.zaldario.approve.bean

import java.io.Serializable

class AdvancedConditionResultBean(
    var resultType: Int? = null,
    var value: Any? = null
) : Serializable
