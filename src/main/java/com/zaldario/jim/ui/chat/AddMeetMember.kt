/*
 * Forwards meetId and members unchanged to ImRepository.addMeetMember and returns its result.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.repository.ImRepository

import java.util.ArrayList

internal suspend fun addMeetMember(meetId: String?, members: ArrayList<String>?) = ImRepository.addMeetMember(meetId, members)
