package com.zaldario.address.data.entity

/**
 * Holds one source string; data class, so equality compares it.
 */
data class SourceBean(var source: String)
