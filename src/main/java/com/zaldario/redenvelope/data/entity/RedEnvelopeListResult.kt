/*
 * Wraps a page of envelope items with total and hasNextPage; every field is nullable.
 */
package com.zaldario.redenvelope.data.entity

data class RedEnvelopeListResult(
    var total: Int?,
   var list: MutableList<RedEnvelopeItemBean>?,
    var hasNextPage: Boolean?
)
