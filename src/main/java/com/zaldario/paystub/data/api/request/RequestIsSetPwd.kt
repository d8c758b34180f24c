/*
 * Body holding only bpid, with SecretActivity.PARAMS_PAYSTUB_BPID as its default value.
 */
package com.zaldario.paystub.data.api.request

import com.zaldario.paystub.ui.secret.SecretActivity

class RequestIsSetPwd(
    var bpid: String? = SecretActivity.PARAMS_PAYSTUB_BPID
)
