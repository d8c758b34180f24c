package com.zaldario.app.attendance.utils

/**
 * Null-safe empty checks for strings and lists, as called in this module.
 */
fun isEmpty(str: String?): Boolean = str.isNullOrEmpty()

fun isNotEmpty(str: String?): Boolean = !str.isNullOrEmpty()

@JvmName("isEmptyExt")
fun String?.isEmpty(): Boolean = this.isNullOrEmpty()

@JvmName("isNotEmptyExt")
fun String?.isNotEmpty(): Boolean = !this.isNullOrEmpty()

fun isListNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

@JvmName("isListNotEmptyExt")
fun Collection<*>?.isListNotEmpty(): Boolean = !this.isNullOrEmpty()

fun Collection<*>?.isListEmpty(): Boolean = this.isNullOrEmpty()
