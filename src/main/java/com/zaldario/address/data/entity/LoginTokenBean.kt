/*
 * Wraps a single non-null login token string as a data class.
 */
package com.zaldario.address.data.entity

data class LoginTokenBean(var loginToken : String)
