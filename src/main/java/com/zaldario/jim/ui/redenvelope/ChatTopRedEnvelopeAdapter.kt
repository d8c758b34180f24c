/*
 * Binds red envelope cards in two layouts chosen by item type: type 1 shows the sender, the send
 * time and possibly a live countdown, and type 2 shows the total amount and a row of receiver
 * avatars. Both layouts end with a position label such as "1/3". Countdown cards share the timers
 * map, which keeps one CountDownTimer per view holder so that a reused holder stops its old
 * countdown before showing a new item. All the time logic reads sendTime, which must be non-null
 * for type 1 items.
 */
package com.zaldario.jim.ui.redenvelope

import android.os.CountDownTimer
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ChatTopRedEnvelopeBean
import com.zaldario.jim.data.bean.RedpkAssignUser
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.jim.ext.diffTime
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.fillingTime
import com.zaldario.jim.ext.is1Minute
import com.zaldario.jim.ext.is3Minute
import com.zaldario.jim.ext.isToady
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.widget.datewheel.DateWheelPicker
import java.util.ArrayList
import java.util.Date

/**
 * 聊天框顶部红包
 */
class ChatTopRedEnvelopeAdapter :
    BaseMultiItemQuickAdapter<ChatTopRedEnvelopeBean, BaseViewHolder>(null) {

    /**
     * Holds the running countdown for each holder; binding a type 1 item to the same holder
     * replaces the entry after cancelling the old timer.
     */
    private val timers = HashMap<BaseViewHolder, CountDownTimer>()

    init {
        initItemType()
    }

    private fun initItemType() {
        // The bean's item type picks the layout: 1 is the countdown card and 2 is the card with
        // receivers.
        addItemType(1, R.layout.layout_chat_top_redenvelope_timer)
        addItemType(2, R.layout.item_chat_top_redenvelope_layout)
    }

    override fun convert(holder: BaseViewHolder, item: ChatTopRedEnvelopeBean) {
        // Any view type other than 2 is bound as a countdown card.
        if (holder.itemViewType == 2) {
            onBindSp(holder, item)
        } else {
            onBindTimer(holder, item)
        }
    }

    private fun onBindTimer(holder: BaseViewHolder, item: ChatTopRedEnvelopeBean) {
        // Stops any countdown this holder still runs for an earlier item, so two timers never
        // write into the same views.
        timers.remove(holder)?.cancel()
        //设置头像
        holder.getView<CircleTxtImageView>(R.id.civ_sender)
            .setImageText(
                item.senderPic?.buildUrlPath(),
                item.senderName,
            )
        //设置用户名
        holder.setText(R.id.tv_sender, JvtdRes.getString(R.string.who_send_luck_red_envelope, item.senderName))
        //设置描述
        holder.setText(R.id.tv_desc, item.desc)

        //头部时间显示
        holder.setText(R.id.tv_hour, DateWheelPicker.getDateStr(Date(item.sendTime!!), "HH"))
        // The hour, minute and second fields first show the send time itself; the branches below
        // may overwrite minute and seconds with a remaining time, or hide fields.
        holder.setText(R.id.tv_minute, DateWheelPicker.getDateStr(Date(item.sendTime!!), "mm"))
        holder.setText(R.id.tv_seconds, DateWheelPicker.getDateStr(Date(item.sendTime!!), "ss"))

        // setGone(id, false) makes every time field and tv_attention visible again, because a
        // reused holder may still have them hidden from a previous item.
        holder.setGone(R.id.tv_attention, false)
        holder.setGone(R.id.tv_time_first_key, false)
        holder.setGone(R.id.tv_hour_key, false)
        holder.setGone(R.id.tv_hour, false)
        holder.setGone(R.id.tv_minute_key, false)
        holder.setGone(R.id.tv_minute, false)
        holder.setGone(R.id.tv_seconds_key, false)
        holder.setGone(R.id.tv_seconds, false)
        // Three cases choose the labels: isToady and is3Minute both true start a live countdown,
        // isToady alone uses the today label, and anything else uses the tomorrow label; only the
        // first case hides the hour fields.
        if (item.sendTime!!.isToady()) {  //今天
            if (item.sendTime!!.is3Minute()) { //3分钟内
                holder.setGone(R.id.tv_hour, true)
                holder.setGone(R.id.tv_hour_key, true)

                holder.setText(R.id.tv_time_first_key, JvtdRes.getString(R.string.then_threre_were))
                holder.setText(R.id.tv_seconds_key, JvtdRes.getString(R.string.seconds_time_open))
                //今天 3分钟内倒计时
                val diffTime = item.sendTime!!.diffTime
                // Integer division splits the remaining milliseconds into whole minutes and
                // leftover seconds, e.g. 125000 ms gives 125000 / 60000 = 2 and 125 % 60 = 5.
                holder.setText(R.id.tv_minute, (diffTime / (1000 * 60)).toString())
                val diffTime1 = item.sendTime!!.diffTime
                holder.setText(R.id.tv_seconds, (diffTime1 / 1000 % 60).toString())
                // A new timer is started on every bind and kept per holder, so the next bind of
                // that holder cancels it.
                timers[holder] = object :
                    CountDownTimer(item.sendTime!!.diffTime, 1000) {
                    // Each tick recomputes both fields from sendTime.diffTime rather than from
                    // millisUntilFinished, and formats them with fillingTime.
                    override fun onTick(millisUntilFinished: Long) {
                        holder.setText(
                            R.id.tv_minute,
                            item.sendTime!!.diffTime.div(1000 * 60).fillingTime
                        )
                        holder.setText(
                            R.id.tv_seconds,
                            (item.sendTime!!.diffTime / 1000 % 60).fillingTime
                        )
                        // Once is1Minute holds, tv_attention is hidden, and no later tick shows it
                        // again.
                        if (item.sendTime!!.is1Minute()) {
                            holder.setGone(
                                R.id.tv_attention,
                                true
                            )
                        }


                    }

                    // At the end both numbers read 00, then the leading label and all hour, minute
                    // and seconds fields except tv_seconds_key are hidden, and that label is
                    // reused for the opened text.
                    override fun onFinish() {
                        holder.setText(R.id.tv_minute, "00")
                        holder.setText(R.id.tv_seconds, "00")
                        cancel()
                        holder.setGone(
                            R.id.tv_time_first_key,
                            true
                        )
                        holder.setGone(R.id.tv_hour, true)
                        holder.setGone(R.id.tv_hour_key, true)
                        holder.setGone(R.id.tv_minute, true)
                        holder.setGone(R.id.tv_minute_key, true)
                        holder.setGone(R.id.tv_seconds, true)
                        holder.setText(
                            R.id.tv_seconds_key,
                            JvtdRes.getString(R.string.red_envelope_has_open)
                        )

                    }
                }.start()


            } else {
                // Today but not is3Minute: the send-time digits set above stay, only the labels
                // change, and no timer starts.
                holder.setText(R.id.tv_time_first_key, JvtdRes.getString(R.string.today))
                holder.setText(R.id.tv_seconds_key, JvtdRes.getString(R.string.seconds_time_open))

            }

        } else {
            // Not today: as the branch above, but with the tomorrow label.
            holder.setText(R.id.tv_time_first_key, JvtdRes.getString(R.string.tomorrow))
            holder.setText(R.id.tv_seconds_key, JvtdRes.getString(R.string.seconds_time_open))

        }

        //展示位置
        val builder = SpannableStringUtils.getBuilder((holder.layoutPosition + 1).toString(), context)
            .setProportion(1.5f)
            .append("/${itemCount}")
        // The 1-based index is drawn 1.5 times larger than the total, e.g. layoutPosition 0 among
        // three items reads "1/3".
        holder.setText(R.id.tv_position, builder.create())
    }

    /**
     * Binds a type 2 card with the same sender and description fields as the countdown card, plus
     * the total amount and the receivers.
     */
    private fun onBindSp(holder: BaseViewHolder, item: ChatTopRedEnvelopeBean) {

        //设置头像
        holder.getView<CircleTxtImageView>(R.id.civ_sender)
            .setImageText(
                item.senderPic?.buildUrlPath(),
                item.senderName,
            )
        //设置用户名
        holder.setText(R.id.tv_sender, JvtdRes.getString(R.string.who_send_sp_red_envelope, item.senderName))
        //设置描述
        holder.setText(R.id.tv_desc, item.desc)
        //设置金额
        holder.setText(R.id.tv_money, JvtdRes.getString(R.string.much_money, item.totalMoney.toString()))
        //展示收红包的人
        val receiverLayout = holder.getView<LinearLayout>(R.id.ll_receiver)
        // redpkAssignUserList must be non-null or the !! throws; the whole list is passed, and
        // setReceiverHeader decides how many receivers to show.
        setReceiverHeader(receiverLayout, item.redpkAssignUserList!!)
        //展示位置
        val builder = SpannableStringUtils.getBuilder((holder.layoutPosition + 1).toString(), context)
            .setProportion(1.5f)
            .append("/${itemCount}")
        holder.setText(R.id.tv_position, builder.create())
    }


    /**
     * 设置红包收到红包的人头像
     */
    private fun setReceiverHeader(
        parentLinearLayout: LinearLayout,
        receiverList: List<RedpkAssignUser>
    ) {
        // Set only when there are more receivers than avatars, so that a trailing dots view is
        // added.
        var showMoreDots = false
        //设置文字说明
        val content = if (receiverList.size == 1) {
            // A single receiver is named; any other count, including zero, shows the count
            // instead, so an empty list never reads index 0.
            JvtdRes.getString(R.string.who_exclusive, receiverList[0].name)
        } else {
            JvtdRes.getString(R.string.total_send_much_person, receiverList.size.toString())
        }
        //追加文字说明
        val tv = TextView(context)
        // The caption is built here but added after the avatar row.
        tv.text = content
        tv.textSize = 16f
        tv.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_333333))

        //加载人员头像
        parentLinearLayout.removeAllViews()
        val tempList = receiverList.toMutableList().apply {
            removeIf { index ->
                receiverList.indexOf(index) > 2
            }
        }

        // At most three receivers get avatars: five receivers show the first three plus the dots,
        // and three or fewer show all of them with no dots.
        val showList = ArrayList<RedpkAssignUser>()
        showList.apply {
            if (receiverList.size > 3) {
                addAll(receiverList.subList(0, 3))
                showMoreDots = true
            } else {
                addAll(receiverList)
            }
        }

        // Width 0 with weight 1 lets this row take whatever width a horizontal parent leaves
        // beside the caption.
        val itemHeaderLayout = LinearLayout(context)
        itemHeaderLayout.layoutParams =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }

        showList.forEach {
            val civ = CircleTxtImageView(context, null)
            // Each avatar is 34 dp square with an 8 dp end margin; setImageText gets the pic URL,
            // the name and a size of 10f.
            civ.layoutParams = LinearLayout.LayoutParams(34.dp2px, 34.dp2px).apply {
                marginEnd = 8.dp2px
            }
            civ.setImageText(it.pic?.buildUrlPath(), it.name, 10f)
            itemHeaderLayout.addView(civ)
        }
        //展示更多
        if (showMoreDots) {
            // Uses the same 34 dp size and margin as an avatar, so the dots line up as one more
            // circle.
            val textView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(34.dp2px, 34.dp2px).apply {
                    marginEnd = 8.dp2px
                }
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.shape_circle_white_bg)
                setPadding(4, 4, 4, 4)
                text = "···"
                textSize = 14f
                setTextColor(JvtdRes.getColor(R.color.color_AE895A))
            }
            itemHeaderLayout.addView(textView)
        }
        // Because removeAllViews ran first, the parent ends with only this bind's avatar row
        // followed by the caption.
        parentLinearLayout.addView(itemHeaderLayout)
        parentLinearLayout.addView(tv)
    }
}
