/*
 * Pairs a nullable sort value with a nullable search key string.
 */
package com.zaldario.address.data.entity

class SearchStoreBean(var sort: Long?, var key: String?)
