/*
 * Captcha check body; bpid defaults to SecretActivity.PARAMS_PAYSTUB_BPID, read each time one is
 * built.
 */
package com.zaldario.paystub.data.api.request

import com.zaldario.paystub.ui.secret.SecretActivity

class RequestCheckCaptcha(
    var bpid: String? = SecretActivity.PARAMS_PAYSTUB_BPID,
    var catpcha: String? = null,
)
