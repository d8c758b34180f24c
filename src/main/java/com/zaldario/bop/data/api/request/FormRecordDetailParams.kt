/*
 * Request parameters holding optional form and record identifiers, both defaulting to null.
 */
package com.zaldario.bop.data.api.request

data class FormRecordDetailParams(
    val formId: String? = null,
    val recordId: String? = null
)
