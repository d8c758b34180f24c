/*
 * Renders each approval group as a title row with a nested list of its light apps, built by a
 * fresh ApproveSectionItemAdapter on every bind. That nested adapter receives searchContent,
 * isDataStatistics, needEdit and editCommonlyCallBack from this adapter. Whether a group is
 * expanded is kept in openMap by lightAppGroupId, so the state survives rebinding and recycling,
 * and a missing entry counts as expanded. The arrow click toggles the state, and openItem lets
 * callers force a group open and rebind it.
 */
package com.zaldario.approve.ui.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.ext.lastClickTime
import java.lang.System

/**
 * <pre>
 *     desc   : 全部审批adapter
 * </pre>
 */
class AllApproveAdapter(
    var searchContent: String = "",

    // 是否是审批数据统计页
    var isDataStatistics: Boolean = false,
    var needEdit: Boolean = false,
) : BaseQuickAdapter<ApproveFunctionBean.FunctionData, BaseViewHolder>(R.layout.all_approve_home_adapter_item, null) {

    var editCommonlyCallBack: EditCommonlyCallBack? = null
    /**
     * Maps group id to expanded flag; only groups that were toggled or opened have entries, and
     * all others read as true.
     */
    val openMap: HashMap<String, Boolean> = hashMapOf()

    override fun convert(holder: BaseViewHolder, item: ApproveFunctionBean.FunctionData) {
        holder.setText(R.id.tv_group_title, item.lightAppGroupName)
        val rv = holder.getView<RecyclerView>(R.id.rv_all_approve_item)
        // The callback and flags are copied when the row is bound, so later changes to them reach
        // a group only after it is rebound.
        val sectionAdapter2 = ApproveSectionItemAdapter(searchContent, isDataStatistics, needEdit).apply {
            editCommonlyCallBack = this@AllApproveAdapter.editCommonlyCallBack
            setList(item.lightAppList)
        }
        rv.layoutManager = LinearLayoutManager(holder.itemView.context)
        rv.adapter = sectionAdapter2

        val upImageView = holder.getView<ImageView>(R.id.if_up)
        // A local copy captured by the click listener below; each bind sets a new listener, so the
        // closure works on the item currently shown.
        var isShow = openMap[item.lightAppGroupId] ?: true
        rv.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        upImageView.setImageResource(if (isShow) R.mipmap.icon_approve_group_up else R.mipmap.icon_approve_group_down)
        upImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClick = System.currentTimeMillis()
                // Clicks within 800 ms of the last accepted one are ignored: after a toggle at
                // 1000, a tap at 1500 (500 ms later) does nothing, while one at 1900 (900 ms
                // later) toggles again.
                if (currentClick - upImageView.lastClickTime > 800) {
                    upImageView.lastClickTime = currentClick
                    isShow = !isShow
                    if (!isShow) {
                        rv.visibility = View.GONE
                        upImageView.setImageResource(R.mipmap.icon_approve_group_down)
                    } else {
                        rv.visibility = View.VISIBLE
                        upImageView.setImageResource(R.mipmap.icon_approve_group_up)
                    }
                    openMap[item.lightAppGroupId] = isShow
                }
            }
        })

    }

    /**
     * Rebinds only when the group is collapsed, so calling it on an open group causes no redraw.
     */
    fun openItem(currentGroupIndex: Int) {
        if (!isItemOpen(getItem(currentGroupIndex))) {
            openMap[getItem(currentGroupIndex).lightAppGroupId] = true
            notifyItemChanged(currentGroupIndex)
        }
    }

    fun isItemOpen(folder: ApproveFunctionBean.FunctionData?): Boolean {
        return if (folder == null) {
            false
        } else {
            openMap[folder.lightAppGroupId] ?: true
        }
    }
}
