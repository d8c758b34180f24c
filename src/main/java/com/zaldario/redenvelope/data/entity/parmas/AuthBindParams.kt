/*
 * Carries user, authorization code and authorized user ids; channel defaults to "1".
 */
package com.zaldario.redenvelope.data.entity.parmas

class AuthBindParams(
    var userId: String?,
    var authCode: String?,
    var authUserId: String?
) {
    var redpkChannel: String? = "1"
}
