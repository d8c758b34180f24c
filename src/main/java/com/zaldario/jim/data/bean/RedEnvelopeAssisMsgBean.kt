/*
 * Red-envelope assistant message that turns server fields into display text. refundType picks the
 * template that content uses, by matching the RedEnvelopeNoticeType codes 1 to 4. type, sendTime,
 * refundMoney and the private descSubString fill those templates. Each getter rebuilds its string
 * from localized resources on every read.
 */
package com.zaldario.jim.data.bean

import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.ext.hmTime
import com.zaldario.jim.ext.isToady
import java.math.BigDecimal

class RedEnvelopeAssisMsgBean {
    var chatId: String? = null
    var chatType = 0
    var createTime: Long = 0
    var desc: String? = null
    var mid: String? = null
    var payRefundId: String? = null
    /**
     * Refund amount in hundredths: refundMoney scales it by two decimals, so 1250 shows as 12.50.
     */
    var payRefundMoney = 0
    var payRefundTime: Long = 0
    var redpkId: String? = null
    var redpkStatus = 0
    var redpkType  = 0
    /**
     * Selects the content template: 1 refund, 2 rush, 3 expiration, 4 red envelope; any other
     * value gives empty text.
     */
    var refundType = 0
    var senderName: String? = null
    var senderUid: String? = null
    var totalMoney: Double? = null
    val type: String
        get() {
            // Only code 1 gets the refund-notice label; every other code yields an empty string.
            if (refundType == 1) {
                return JvtdRes.getString(R.string.jim_label_aRefundNotice)
            }
            return ""
        }

    //退款金额
    val refundMoney: String
        get() = JvtdRes.getString(R.string.jin_label_yuanUnit, BigDecimal.valueOf(payRefundMoney.toLong(), 2).toPlainString())

    //退款时间
    val refundTime: String
        get() = DateUtils.timeStampDateStr(payRefundTime, "yyyy-MM-dd HH:mm")

    //发送时间
    val sendTime: String
        get() = DateUtils.timeStampDateStr(createTime, "yyyy-MM-dd HH:mm")

    /**
     * Epoch time read by descSubString; when it is null, the expiry part of the reminder stays
     * empty.
     */
    var expireTime: Long? = 0

    var bpId: String = ""

    val content: String
        get() {
            // The codes are compared against RedEnvelopeNoticeType's mutable vars, so reassigning
            // those changes which branch matches.
            if (refundType == RedEnvelopeNoticeType.refund) {
                return  JvtdRes.getString(R.string.reminderOnRefundMethod, type, sendTime, refundMoney)
            }else if (refundType == RedEnvelopeNoticeType.rush) {
                return  JvtdRes.getString(R.string.redEnvelopeNotification, senderName)
            }else if (refundType == RedEnvelopeNoticeType.expiration) {
                return  JvtdRes.getString(R.string.redEnvelopeExpiredReminder, descSubString(desc))
            }else if (refundType == RedEnvelopeNoticeType.redEnvelope) {
                return  JvtdRes.getString(R.string.label_redX, desc)
            }
            return  ""
        }

    private fun descSubString(des: String?): String {
        var des = des
        // Keeps the first 10 characters and appends "...", so a 12-character message becomes 10
        // characters plus "..."; null stays null.
        if (des != null && des.length > 10) {
            des = des.substring(0, 10) + "..."
        }
        // This local shadows the expireTime property, so the property is read through this.
        var expireTime: String? = ""
        val expireTimeLong = this.expireTime
        if (expireTimeLong != null&&expireTimeLong.toString()!=""){
            // A time that falls today gets the today label plus hour and minute; any other time
            // gets the tomorrow label.
            expireTime =  if (expireTimeLong.isToady()) {
                JvtdRes.getString(R.string.today)+ expireTimeLong.hmTime
            } else {
                JvtdRes.getString(R.string.tomorrow) + expireTimeLong.hmTime
            }
        }
        return JvtdRes.getString(R.string.expirationReminderForExclusiveRedEnvelopes, des, expireTime)
    }

    var redpkAssignUserList: List<RedEnvelopeReceiveBean> = emptyList()
}
