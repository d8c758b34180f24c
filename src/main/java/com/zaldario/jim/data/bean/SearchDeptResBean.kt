/*
 * Pairs a list of department search entries with a total count.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class SearchDeptResBean(
    var list: ArrayList<SearchDeptListResBean>,
    var total: Int)
