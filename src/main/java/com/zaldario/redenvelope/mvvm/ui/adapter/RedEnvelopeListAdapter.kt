/*
 * Binds each red envelope item into a row with the sender avatar and name, a description prefixed
 * by envelope type, the chat name, the time and an unread marker. The logged-in user is fetched
 * from DataBus on the first bind and cached in userInfo, so later binds reuse it to decide whether
 * the marker can show.
 */
package com.zaldario.redenvelope.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.redenvelope.R
import com.zaldario.redenvelope.data.entity.RedEnvelopeItemBean
import com.zaldario.redenvelope.ext.buildHeaderPath
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.circleimage.CircleTxtImageView

class RedEnvelopeListAdapter : BaseQuickAdapter<RedEnvelopeItemBean, BaseViewHolder>(R.layout.item_red_envelope_list_layout) {

    /**
     * Stays null until the first convert; if DataBus holds no user, the lookup is repeated on the
     * next bind.
     */
    private var userInfo: DataBusLoginUserInfo? = null

    override fun convert(holder: BaseViewHolder, item: RedEnvelopeItemBean) {
        holder.getView<CircleTxtImageView>(R.id.civ_header).setImageText(item.sendPic.buildHeaderPath(), item.sendName)
        holder.setText(R.id.tv_name, item.sendName)
        // redpkType 2 gets the luck prefix; every other type, 1 included, gets the other prefix,
        // and redDesc is appended unchanged.
        holder.setText(R.id.tv_desc, if (item.redpkType == 2) JvtdRes.getString(R.string.envelope_luck_red_envelope) + item.redDesc else JvtdRes.getString(R.string.envelope_sp_red_envelope) + item.redDesc)
        holder.setText(R.id.tv_chat_name, item.chatName)
        holder.setText(R.id.tv_time, item.createTime)
        if (userInfo == null) {
            userInfo = DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
        }
        // own envelopes and already-read ones hide the unread marker
        if (item.creator == userInfo?.userId) {
            holder.setGone(R.id.v_unread, true)
        } else {
            // A readReportTime above 0 counts as read; 0 or below keeps the marker visible.
            holder.setGone(R.id.v_unread, item.readReportTime > 0)
        }
    }
}
