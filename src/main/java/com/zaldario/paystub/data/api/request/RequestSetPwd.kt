/*
 * Password body used by setPwd and checkPwd; bpid defaults to SecretActivity.PARAMS_PAYSTUB_BPID.
 */
package com.zaldario.paystub.data.api.request

import com.zaldario.paystub.ui.secret.SecretActivity

class RequestSetPwd(
    var bpid: String? = SecretActivity.PARAMS_PAYSTUB_BPID,
    var password: String? = null,
    var password_confirmation: String? = null,
    var catpcha: String?=null
)
