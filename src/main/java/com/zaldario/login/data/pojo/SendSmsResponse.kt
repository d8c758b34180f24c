/*
 * Holds one nullable Boolean flag; readers handle null besides true and false.
 */
package com.zaldario.login.data.pojo

data class SendSmsResponse(
    val existFlag: Boolean?
)
