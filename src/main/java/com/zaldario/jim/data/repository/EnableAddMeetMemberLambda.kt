/*
 * Passes each JSON string it is given on to the callback unchanged.
 */
package com.zaldario.jim.data.repository

internal class EnableAddMeetMemberLambda(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        callback(json)
    }

}
