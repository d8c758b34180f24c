/*
 * Holds the data for a personnel announcement card about organization invitations and approvals,
 * and turns it into a localized subtitle line. The subtitle getter reads the logged-in user's id
 * from ImConst and picks a string resource by inviteeMessageType. For types 2 and 3 it hands off
 * to titleString, which also picks a wording by whether that user is the inviter, the approver, or
 * neither. Every branch that matches nothing yields an empty string.
 */
package com.zaldario.jim.data.pojo

import android.text.TextUtils
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.data.constant.ImConst

/**
 * 人事宣告卡片Bean
 */
data class ImMessageApprovePojo(val approveType: Int?,             //审批类型
                                val approver: String?,             //审批人名
                                val approverUid: String?,          //审批人id
                                val inviteeId: Long?,              //邀请记录id
                                val inviter: String?,              //邀请人名
                                val inviterUid: String?,           //邀请人id
                                val inviteeMessageType: Int?,    //邀请消息类型
                                val bpId: Long?,             //机构ID
                                val bpName: String?,        //机构名
                                val joiner: String?,               //被邀请人名
                                val joinerUid: Long?              //被邀请人id
) {
    /**
     * Computed on each read, so it follows the current login state rather than the state when the
     * card was parsed.
     */
    val subtitle: String?
        get() {
            //判断是否登录人，用于替换“我”
            val uid = ImConst.loginUserInfo?.userId

            // Type 1 is a plain invitation, 2 and 3 are approval notices, and 4 is an approval
            // result; a null or any other type gives "".
            return when (inviteeMessageType) {
                1 -> {
                    return if (inviterUid == uid) {
                        JvtdRes.getString(R.string.xYouInvitedToJoinX, joiner, bpName)
                    } else {
                        JvtdRes.getString(
                            R.string.xInvitesXToJoinX,
                            inviter,
                            joiner,
                            bpName
                        )
                    }
                }
                // The inviterUid check runs before approveType, so a card with no inviter stays
                // blank whatever its approval type.
                2, 3 -> {
                    //邀请人id为空或审批类型为0时不显示
                    if (TextUtils.isEmpty(inviterUid) || approveType == 0) ""
                    else return titleString()
                }
                //审核结果
                4 -> when (approveType) {
                    // Only approveType 1 (accepted) and 2 (refused) produce text here; null or
                    // other values give "".
                    1 -> JvtdRes.getString(R.string.xYourEntryHasBeenAcceptedY, approver, bpName)
                    2 -> JvtdRes.getString(R.string.xHasRefusedYouToJoinY, approver, bpName)
                    else -> ""
                }
                else -> ""
            }

        }


    /**
     * 审批通知默认标题。根据不同的审批动作来变换文字
     */
    private fun titleString(): String {
        // Any approveType other than 1, including null, is worded as a refusal.
        val translate = if (approveType == 1) {
            JvtdRes.getString(R.string.label_agree)
        } else {
            JvtdRes.getString(R.string.label_refuse)
        }
        val uid = ImConst.loginUserInfo?.userId
        return when {
            // The inviter check comes first, so a user who is both inviter and approver gets the
            // youHave… wording. For example, with approveType 1 and only the inviter matching, the
            // result is xHasXYouInvitedXToJoinX filled with approver, the agree label, joiner and
            // bpName.
            inviterUid == uid -> {
                //当前用户是邀请人，再区分是否也是审批人
                when (approverUid) {
                    uid -> JvtdRes.getString(
                        R.string.youHaveXYouInvitedXToJoinX,
                        translate,
                        joiner,
                        bpName
                    )
                    else -> JvtdRes.getString(
                        R.string.xHasXYouInvitedXToJoinX,
                        approver,
                        translate,
                        joiner,
                        bpName
                    )
                }
            }
            // Reached only when the current user is the approver but not the inviter.
            approverUid == uid -> {
                //当前用户是审批人
                JvtdRes.getString(
                    R.string.youHaveInvitedXToJoinX,
                    translate,
                    inviter,
                    joiner,
                    bpName
                )
            }
            else -> {
                //都不是
                JvtdRes.getString(
                    R.string.xHasInvitedXToJoinX,
                    approver,
                    translate,
                    inviter,
                    joiner,
                    bpName
                )
            }
        }
    }
}
