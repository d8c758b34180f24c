/*
 * Turns a JSON response into a new-chat acknowledgement built from the organization name, picture
 * JSON and logged-in user's bpId, then hands it to the callback.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.constant.ImConst
import com.zaldario.resource.routerResult.RouterResultOrganization
import kotlin.jvm.internal.Ref

/**
 * The flag is a shared reference, so any other holder of the same ref also sees it cleared.
 */
internal class AddPrivateChatLambda(private val isFirst: Ref.BooleanRef, private val callback: (String) -> Unit, private val per: RouterResultOrganization, private val picJson: String) : (String) -> Unit {
    override fun invoke(json: String) {
        // Only the first response is turned into an ack and forwarded
        if (isFirst.element) {
            // The flag is cleared before the callback runs, so a nested invoke during the callback
            // is ignored.
            isFirst.element = false
            callback(
                ImAckRepository.ackAddNewChat(
                    per.name,
                    null,
                    picJson,
                    json,
                    ImConst.loginUserInfo?.bpId.toString()

                )
            )
        }
    }
}
