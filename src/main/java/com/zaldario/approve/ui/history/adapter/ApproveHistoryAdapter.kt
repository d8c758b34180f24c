/*
 * Shows approval history records as rows, each with an approval number, a nested list of digest
 * name and value items, the originator time and a status label. setData replaces the rows and
 * addData appends them; both refresh the whole list. getItem returns null for positions outside
 * the list. Each bind builds a fresh nested adapter for the digest items. It also lets
 * ApproveCommonUtils style the status view, and hides that view when no status text comes back.
 */
package com.zaldario.approve.ui.history.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveDigestItemBean
import com.zaldario.approve.bean.ApproveHistoryRecordBean
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.utils.ApproveCommonUtils
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.devkit.utils.SpannableStringUtils

class ApproveHistoryAdapter(private val mContext: Context) :
    RecyclerView.Adapter<ApproveHistoryAdapter.ViewHolderAdapter>() {

    /**
     * The adapter owns this list: items from callers are copied in, so later changes to the
     * caller's list don't show until setData or addData runs again.
     */
    private val dataList: MutableList<ApproveHistoryRecordBean> = mutableListOf()

    inner class ViewHolderAdapter(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var title = (convertView.findViewById(R.id.tv_title) as TextView)
        var approveStatus = (convertView.findViewById(R.id.tv_approve_status) as TextView)// 抄送状态、审批状态(通过、驳回、办理中)、挂起
        var time = (convertView.findViewById(R.id.tv_time) as TextView)
        var ivClick = (convertView.findViewById(R.id.iv_click) as View)
        var rvDigest = (convertView.findViewById(R.id.rv_digest) as RecyclerView)
    }

    /**
     * A null or empty list clears every row.
     */
    fun setData(dataList: List<ApproveHistoryRecordBean>?) {
        this.dataList.clear()
        if (CollectionUtils.notEmpty(dataList)) {
            this.dataList.addAll(dataList!!)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends a page of records; a null or empty list adds nothing but still triggers a full
     * refresh.
     */
    fun addData(dataList: List<ApproveHistoryRecordBean>?) {
        if (CollectionUtils.notEmpty(dataList)) {
            this.dataList.addAll(dataList!!)
        }
        notifyDataSetChanged()
    }

    /**
     * Bounds-checked lookup: with 3 items, positions 0 to 2 return records, while -1 or 3 return
     * null.
     */
    fun getItem(position: Int): ApproveHistoryRecordBean? {
        return when (position in 0..<itemCount) {
            true -> dataList[position]
            else -> null
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderAdapter {
        val v = LayoutInflater.from(mContext)
            .inflate(
                R.layout.item_approve_history,
                parent,
                false
            )
        return ViewHolderAdapter(v)
    }

    override fun onBindViewHolder(
        holder: ViewHolderAdapter,
        position: Int
    ) {
        val bean = dataList[position]
        holder.title.text = "审批编号：" + bean.approvalNum

        // Holders are recycled, so the digest list's visibility is set in both branches.
        if (CollectionUtils.isEmpty(bean.dataItemList)) {
            holder.rvDigest.visibility = View.GONE
        } else {
            // A new nested adapter is made on every bind, so digest rows left from a recycled
            // holder never carry over.
            val adapter: BaseQuickAdapter<ApproveDigestItemBean, BaseViewHolder> =
                object : BaseQuickAdapter<ApproveDigestItemBean, BaseViewHolder>(R.layout.item_approve_history_digest) {
                    override fun convert(
                        holder: BaseViewHolder,
                        item: ApproveDigestItemBean
                    ) {
                        // The label starts with the item name and a full-width colon, or with
                        // nothing when the name is empty. The value, or an empty string if it is
                        // null, follows. For example, name A and value 5 give "A：5".
                        val textBuilder = SpannableStringUtils.getBuilder(
                            if (TextUtils.isEmpty(item.itemName)) "" else item.itemName + "：",
                            mContext
                        )
                        textBuilder.append(item.itemValue ?: "")
                            .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_2B2F36))

                        holder.setText(R.id.tv_digest, textBuilder.create())
                    }
                }
            adapter.addData(bean.dataItemList!!)
            holder.rvDigest.visibility = View.VISIBLE
            holder.rvDigest.layoutManager = LinearLayoutManager(mContext)
            holder.rvDigest.adapter = adapter;

        }

        // An empty or null originator time is shown as "--".
        holder.time.text = ("发起时间 " + if (TextUtils.isEmpty(bean.originatorTime)) "--" else bean.originatorTime)

        // A null status becomes 0 and a null hang-up flag becomes false before styling. The label
        // is hidden when the returned pair is null or its first text is empty.
        val statusInfo = ApproveCommonUtils.getApproveStatusView(
            bean.status ?: 0, holder.approveStatus, bean.isHangUp ?: false)
        if (TextUtils.isEmpty(statusInfo?.first)) {
            holder.approveStatus.visibility = View.GONE
        } else {
            holder.approveStatus.visibility = View.VISIBLE
        }


        val ivClick = holder.ivClick
        ivClick.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 800ms 内的重复点击被忽略
                val currentTimeMillis = System.currentTimeMillis()
                // The last accepted click time is read and written through the lastClickTime
                // extension on the icon view. It changes only when more than 800 ms have passed: a
                // click at 1000 after one at 500 is ignored, while a click at 1400 is accepted.
                if (currentTimeMillis - ivClick.lastClickTime > 800) {
                    ivClick.lastClickTime = currentTimeMillis
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
