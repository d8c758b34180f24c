/*
 * Wraps one identifier string in a data class.
 */
package com.zaldario.jim.data.bean

/**
 * The property is non-null and has no default, so a value must be passed when constructing.
 */
data class FoodSetMealIdBean(var foodSetMealId: String)
