/*
 * Feedback list body; the defaults ask for page "1" of size "10", with type 2, status 0 and empty
 * filters.
 */
package com.zaldario.paystub.data.api.request

import com.zaldario.paystub.ui.secret.SecretActivity

class RequestJPLMyFeedbackList(
    var bpid: String?=SecretActivity.PARAMS_PAYSTUB_BPID,
    var type: Int? = 2,
    val dept: String="",
    var page: String?="1",
    val page_size: String="10",
    val name: String="",
    val start_time: String="",
    val end_time: String="",
    val status: Int=0,
)
