/*
 * Pairs a list of group and function search entries with a total count.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class SearchGroupAndFunctionResBean(
    var msgs: ArrayList<SearchGroupAndFunctionListResBean>,
    var total: Int
) {}
