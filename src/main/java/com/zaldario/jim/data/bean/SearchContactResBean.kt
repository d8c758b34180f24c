/*
 * Pairs a list of contact search entries with a total count.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class SearchContactResBean(
    var list: ArrayList<SearchContactResListBean>,
    var totalcount: Int
)
