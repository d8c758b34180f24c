/*
 * List adapter for history nodes that keeps one selected node and marks it with a check icon. Each
 * row's avatar and two text lines depend on the node type: the start node shows its starting user.
 * Approve and action nodes join their people's names with a separator and show a group icon when
 * there is more than one person. Tapping a row makes it the selection and redraws the whole list
 * so only that row keeps the mark.
 */
package com.zaldario.approve.ui.fallback

import androidx.activity.ComponentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.response.ApproveHistoryNodeBean
import com.zaldario.approve.ext.buildHeaderPath
import com.zaldario.approve.ext.singleClick
import com.zaldario.ui.circleimage.CircleTxtImageView

class ApproveFallbackAdapter(val activity: ComponentActivity) : BaseQuickAdapter<ApproveHistoryNodeBean, BaseViewHolder>(R.layout.item_approve_fallback) {
    /**
     * Written both by the activity, which preselects the first loaded node, and by row clicks
     * here; read by the activity on submit.
     */
    var selectedItem: ApproveHistoryNodeBean? = null

    override fun convert(holder: BaseViewHolder, item: ApproveHistoryNodeBean) {
        // Selection is matched by nodeId rather than by object, so rows sharing a nodeId all show
        // the mark.
        if (selectedItem?.nodeId == item.nodeId) {
            // setGone with false makes the check icon visible.
            holder.setGone(R.id.iv_selected, false)
        } else {
            holder.setGone(R.id.iv_selected, true);
        }
        val userLogo = holder.getView<CircleTxtImageView>(R.id.user_logo)
        when (item.type) {
            "start" -> {
                val title = item.name ?: ""
                val startUserIcon = item.startUser?.headPortrait?.buildHeaderPath()
                val startUserName = item.startUser?.name ?: ""
                userLogo.setImageText(startUserIcon, startUserName, 14f)
                holder.setText(R.id.tv_content, title)
                holder.setText(R.id.tv_title, item.startUser?.name ?: "")
            }
            "approve" -> {
                val titleBuffer = StringBuffer()
                val nodeName = item.name ?: ""
                // Counts the approvers so one person and a group can be shown differently.
                var size = 0
                var userIcon: String? = ""
                item.approverRules?.approvers?.forEachIndexed { index, it ->
                    if (titleBuffer.isNotEmpty()) {
                        titleBuffer.append("、")
                    }
                    titleBuffer.append(it.name)
                    if (index == 0) {
                        // Only the first approver's portrait is kept for the avatar.
                        userIcon = it.headPortrait
                    }
                    size++
                }
                // For approvers A and B, content becomes "A、B", the title is the node name, and
                // the group drawable is shown. With a single approver A, the title is "A", the
                // content is the node name, and the avatar uses A's portrait and name. With no
                // approvers, this else branch runs with an empty name.
                if (size > 1) {
                    holder.setText(R.id.tv_content, titleBuffer.toString())
                    holder.setText(R.id.tv_title, nodeName)
                    userLogo.setLocalDrawable(R.drawable.ic_approve_flow_history_approve)
                } else {
                    holder.setText(R.id.tv_content, item.name ?: "")
                    holder.setText(R.id.tv_title, titleBuffer.toString())
                    userLogo.setImageText(
                        userIcon?.buildHeaderPath(),
                        titleBuffer.toString(),
                        14f
                    )
                }
            }
            "action" -> {
                val nodeName = item.name ?: ""
                holder.setText(R.id.tv_title, nodeName)
                val titleBuffer = StringBuffer()
                var userIcon: String? = ""
                var size = 0
                // Same joining and counting as the approve branch, applied to the actioners.
                item.actionerRules?.actioners?.forEachIndexed { index, it ->
                    if (titleBuffer.isNotEmpty()) {
                        titleBuffer.append("、")
                    }
                    titleBuffer.append(it.name)
                    if (index == 0) {
                        userIcon = it.headPortrait
                    }
                    size++
                }
                if (size > 1) {
                    holder.setText(R.id.tv_content, titleBuffer.toString())
                    holder.setText(R.id.tv_title, nodeName)
                    // Action groups use their own icon, a mipmap rather than the approve drawable.
                    userLogo.setLocalDrawable(R.mipmap.approve_flow_transactor)
                } else {
                    holder.setText(R.id.tv_content, item.name ?: "")
                    holder.setText(R.id.tv_title, titleBuffer.toString())
                    userLogo.setImageText(
                        userIcon?.buildHeaderPath(),
                        titleBuffer.toString(),
                        14f
                    )
                }
            }
            else -> {
                // Unknown types show the node name as title with an empty content line.
                holder.setText(R.id.tv_title, item.name ?: "")
                holder.setText(R.id.tv_content, "")
                userLogo.setLocalDrawable(R.drawable.ic_approve_flow_history_approve)
            }
        }
        // The listener is set again on every bind, and notifyDataSetChanged rebinds every row so
        // the previous row loses its check mark.
        holder.itemView.singleClick {
            selectedItem = item
            notifyDataSetChanged()
        }
    }
}
