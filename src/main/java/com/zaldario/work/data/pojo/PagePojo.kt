/*
 * One page of list results, with hasNextPage and nextPage for requesting the next one.
 */
package com.zaldario.work.data.pojo

data class PagePojo<T>(
    val size: Int,
    val nextPage: Int,
    val hasNextPage: Boolean,
    val list: ArrayList<T>,
)
