/*
 * Holds the mobile number that writtenOffUser sends inside RequestData.
 */
package com.zaldario.login.data.api.request

data class MobileParams(var mobile: String)
