/*
 * Binds each receiver of a red envelope into a row with the avatar, name, reply text, received
 * time and a money column. When content is empty and the row belongs to the current user from
 * UserInfoManager, the reply column shows a 留言 prompt in the main color; otherwise it shows the
 * content in dark text. isSp switches the money column from an amount to a received or
 * not-received label.
 */
package com.zaldario.redenvelope.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.JvtdRes
import com.zaldario.redenvelope.R
import com.zaldario.redenvelope.data.entity.RedDetailReceiveBean
import com.zaldario.redenvelope.ext.buildHeaderPath
import com.zaldario.redenvelope.uitils.UserInfoManager
import com.zaldario.ui.circleimage.CircleTxtImageView
import java.text.DecimalFormat

/**
 * isSp defaults to false, so the money column shows amounts unless a caller opts in.
 */
class RedReceiverAdapter(private val isSp : Boolean = false) : BaseQuickAdapter<RedDetailReceiveBean, BaseViewHolder>(R.layout.item_red_receiver_layout){

    override fun convert(holder: BaseViewHolder, item: RedDetailReceiveBean) {
        holder.getView<CircleTxtImageView>(R.id.civ_header).setImageText(item.pic?.buildHeaderPath(), item.userName)
        holder.setText(R.id.tv_name, item.userName)
        if (item.content.isNullOrEmpty()) {
            // A null user info makes the right side null, which matches only a null receiverId.
            if (item.receiverId == UserInfoManager.getUserInfo()?.userId) {
                holder.setText(R.id.tv_reply, "留言")
                holder.setTextColor(R.id.tv_reply, JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
            } else {
                holder.setText(R.id.tv_reply, item.content)
                holder.setTextColor(R.id.tv_reply, JvtdRes.getColor(com.zaldario.resource.R.color.color_333333))
            }
        } else {
            holder.setText(R.id.tv_reply, item.content)
            holder.setTextColor(R.id.tv_reply, JvtdRes.getColor(com.zaldario.resource.R.color.color_333333))
        }

        holder.setText(R.id.tv_time, item.receivedTime)
        if (isSp) {
            // receiveStatus 1 shows the received label; any other value shows the not-received
            // label.
            if (item.receiveStatus == 1) {
                holder.setText(R.id.tv_money, "已领取")
            } else {
                holder.setText(R.id.tv_money, "未领取")
            }
        } else {
            // receivedMoney is in cents, scaled by 0.01 and forced to two decimals: 5 gives 0.05元
            // and 1200 gives 12.00元.
            val df = DecimalFormat("#0.00")
            holder.setText(R.id.tv_money, df.format(item.receivedMoney * 0.01) + "元")
        }
    }
}
