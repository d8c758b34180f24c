/*
 * Binds approval-center records for the to-do and to-read lists. Each row shows a time line chosen
 * by type, an optional hang-up note, a returned-by note, a status label, a highlighted title and
 * originator name, an avatar and a nested digest list. updateTimeView picks the time text and also
 * decides whether the status label may show, so convert calls it first. setSearchContent rebinds
 * every row to reapply highlighting. updateTime sends a payload that goes to the payload overload
 * of convert and refreshes only the time views.
 */
package com.zaldario.approve.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveDigestItemBean
import com.zaldario.approve.bean.response.ApproveCenterRecordBean
import com.zaldario.approve.ext.buildHeaderPath
import com.zaldario.approve.ext.gone
import com.zaldario.approve.ext.visible
import com.zaldario.approve.utils.ApproveCommonUtils
import com.zaldario.approve.utils.BopDateUtil
import com.zaldario.approve.utils.BopHighlightedTextUtil
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.ui.circleimage.CircleTxtImageView

/**
 * <pre>
 *     desc   : 审批中心（待办、待阅）
 * </pre>
 */
class ApproveCenterListAdapter(
    var type: String = ""
) : BaseQuickAdapter<ApproveCenterRecordBean, BaseViewHolder>(R.layout.item_approve_center_list, null) {

    /**
     * Payload marker sent by updateTime and matched in the payload overload of convert.
     */
    private val NOTIFY_UPDATE_TIME = "NOTIFY_UPDATE_TIME"
    /**
     * Read at bind time both by this adapter and by each nested digest adapter, so a change takes
     * effect only through the full rebind in setSearchContent.
     */
    private var searchContent: String? = null

    fun setSearchContent(searchContent: String?) {
        this.searchContent = searchContent
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ApproveCenterRecordBean) {

        // Must run before the status block, whose visibility depends on the returned flag.
        val isShowTimeView = updateTimeView(holder, item)
        // 退回信息
        val fallBackView = holder.getView<TextView>(R.id.tv_fall_back_info)
        val fallback: Boolean? = item.isFallback
        // The note shows only when isFallback is true and a returner name exists; a null or false
        // flag, or an empty name, hides it.
        if (fallback == true) {
            if (!item.fallbackUserName.isNullOrEmpty()) {
                fallBackView.text = "审批人" + item.fallbackUserName + "退回"
                fallBackView.visible()
            } else {
                fallBackView.gone()
            }
        } else {
            fallBackView.gone()
        }

        // 审批状态
        val tvApproveStatus = holder.getView<TextView>(R.id.tv_approve_status)
        val updateApprovePair = ApproveCommonUtils.getApproveStatusView(item.processStatus ?: 0, tvApproveStatus)

        // The label is hidden when the helper returns null or an empty text. Otherwise it shows
        // only when updateTimeView allowed it, which with the current branches means types "1",
        // "2" and "3".
        if (TextUtils.isEmpty(updateApprovePair?.first)) {
            tvApproveStatus.visibility = View.GONE // 隐藏状态View
        } else {
            // 时间控件允许时才显示状态
            if (isShowTimeView) {
                tvApproveStatus.visibility = View.VISIBLE
            } else {
                tvApproveStatus.visibility = View.GONE
            }
        }

        // 标题
        val settingTitle = item.settingTitle
        val highlightedTextTitle = BopHighlightedTextUtil.matcherSearchTitle(JvtdRes.getColor(com.zaldario.resource.R.color.color_main), settingTitle, searchContent)
        holder.setText(R.id.tv_title, highlightedTextTitle)
        // 用户名字
        val originatorName = item.originatorName
        val highlightedText = BopHighlightedTextUtil.matcherSearchTitle(JvtdRes.getColor(com.zaldario.resource.R.color.color_main), originatorName, searchContent)
        holder.setText(R.id.tv_user_name, highlightedText)

        // 用户头像
        val ownerImageView = holder.getView<CircleTxtImageView>(R.id.user_logo)
        // A null portrait passes a null path, and a null name falls back to an empty string, so
        // the text argument is never null.
        ownerImageView.setImageText(item.originatorHeadPortrait?.buildHeaderPath(), item.originatorName ?: "", 9F)

        // 摘要内容
        val rvDigest = holder.getView<RecyclerView>(R.id.rv_digest)
        val settingDigestList = item.settingDigestList
        if (CollectionUtils.isEmpty(settingDigestList)) {
            rvDigest.visibility = View.GONE
        } else {
            // A new nested adapter is created on each bind. Each of its rows labels the value with
            // the item name and a full-width colon, or shows no label when the name is empty.
            val digestAdapter = object : BaseQuickAdapter<ApproveDigestItemBean, BaseViewHolder>(R.layout.item_approve_center_search_digest, null) {
                override fun convert(holder: BaseViewHolder, digestItemBean: ApproveDigestItemBean) {
                    val itemName = digestItemBean.itemName
                    holder.setText(R.id.tv_first, if (TextUtils.isEmpty(itemName)) "" else "${itemName}：")
                    val itemValue = digestItemBean.itemValue
                    val highlightedTextView = BopHighlightedTextUtil.matcherSearchTitle(JvtdRes.getColor(com.zaldario.resource.R.color.color_main), itemValue, searchContent)
                    holder.setText(R.id.tv_digest, highlightedTextView)
                }
            }
            digestAdapter.setList(settingDigestList)
            rvDigest.visibility = View.VISIBLE
            rvDigest.layoutManager = LinearLayoutManager(holder.itemView.context)
            rvDigest.adapter = digestAdapter
        }
    }

    /**
     * Only the first payload is inspected, and any value other than the time marker leaves the row
     * as it was. A time refresh therefore does not rebuild the title, status or digest.
     */
    override fun convert(holder: BaseViewHolder, item: ApproveCenterRecordBean, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            payloads[0].apply {
                when (this) {
                    NOTIFY_UPDATE_TIME -> {
                        updateTimeView(holder, item)
                    }
                }
            }
        }
    }

    /**
     * 显示时间控件 和 挂起时间，返回是否显示审批状态
     */
    private fun updateTimeView(holder: BaseViewHolder, item: ApproveCenterRecordBean): Boolean {
        // Cleared for type "0", type "5" and unknown types, so convert hides the status label for
        // them.
        var isNeedShowStatus = true
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val pendingTv = holder.getView<TextView>(R.id.tv_hang_up_time)
        var builder: SpannableStringUtils.Builder? = null
        // Type "1" yields the processing time from taskEndedTime, "2" the start time and "3" the
        // arrival time from notifyTime, with a null timestamp formatted as 0L. Type "0" yields the
        // time elapsed since taskStartedTime followed by a delivered suffix.
        val cLeftTimeText = when (type) {
            "0" -> {
                isNeedShowStatus = false
                BopDateUtil.getTimeDiff(item.taskStartedTime) + "前送达"
            }

            "1" -> {
                "处理时间 ${BopDateUtil.getTimeFormat(item.taskEndedTime ?: 0L)}"
            }

            "2" -> {
                "发起时间 ${BopDateUtil.getTimeFormat(item.startedTime ?: 0L)}"
            }

            "3" -> {
                "到达时间 ${BopDateUtil.getTimeFormat(item.notifyTime ?: 0L)}"
            }

            // 挂起
            "5" -> {
                // Hung-up records show the arrival time formatted from hangUpTime and also build
                // the hang-up note, whose elapsed-time part is colored.
                val cLeftTimeText: String = "到达时间 ${BopDateUtil.getTimeFormat(item.hangUpTime ?: 0L)}"
                builder = SpannableStringUtils.getBuilder("该审批单于 ", holder.itemView.context)
                builder.append(BopDateUtil.getTimeDiff(item.hangUpTime) + "前").setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_2B2F36))
                    .append(" 挂起")
                isNeedShowStatus = false
                cLeftTimeText
            }

            else -> {
                // An unrecognized type, including the default empty string, produces empty text,
                // which hides tv_time below.
                isNeedShowStatus = false
                ""
            }
        }

        // 挂起时间
        if (builder == null) {
            // Type "5" is the only branch that creates builder, so the hang-up line appears only
            // for it.
            pendingTv.visibility = View.GONE
        } else {
            pendingTv.visibility = View.VISIBLE
            pendingTv.text = builder.create()
        }

        // 时间
        if (TextUtils.isEmpty(cLeftTimeText)) {
            tvTime.visibility = View.GONE
        } else {
            tvTime.visibility = View.VISIBLE
            tvTime.text = cLeftTimeText
        }
        return isNeedShowStatus
    }

    /**
     * Rebinds all rows with the payload, so only the time texts and the hang-up note change.
     */
    fun updateTime() {
        notifyItemRangeChanged(0, itemCount, NOTIFY_UPDATE_TIME)
    }
}
