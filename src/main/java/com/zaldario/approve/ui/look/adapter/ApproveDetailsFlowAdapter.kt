/*
 * Binds each step of an approval flow as one row of a vertical timeline: an avatar or icon, the
 * node name, optional titles, a time label, a connecting line, approver avatars and an optional
 * comment with attachments. The full convert sets every view. The payload overload handles partial
 * rebinds carrying NOTIFY_UPDATE_TIME and rewrites only the time label, and updateTime fires it
 * for every row. The comment area shows a deletion notice when item.deleted is 1, or after a
 * successful delete request, which also changes the item so later binds keep that state.
 */
package com.zaldario.approve.ui.look.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveDetailsFlowDrawingBean
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.databinding.ApproveDetailsFlowItemBinding
import com.zaldario.approve.ext.gone
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ext.visible
import com.zaldario.approve.ui.ext.dp2px
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.BopDateUtil
import com.zaldario.approve.utils.RecyclerViewUtils
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.JvtdRes
import com.zaldario.ui.tab.decoration.GridSpacingItemDecoration

/**
 * 审批的流程图的适配器
 */
class ApproveDetailsFlowAdapter(private val mContext: Context) :
    BaseQuickAdapter<ApproveDetailsFlowDrawingBean, BaseViewHolder>(R.layout.approve_details_flow_item) {

    /**
     * Payload marker that tells the partial rebind to refresh only the time label.
     */
    private val NOTIFY_UPDATE_TIME = "NOTIFY_UPDATE_TIME"

    override fun convert(
        holder: BaseViewHolder, item: ApproveDetailsFlowDrawingBean, payloads: List<Any>
    ) {
        // Only a first payload equal to the marker is handled here; any other payload leaves the
        // row unchanged in this method.
        if (payloads.isNotEmpty()) {
            if (payloads[0] == NOTIFY_UPDATE_TIME) {
                updateTimeView(holder, item)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ApproveDetailsFlowDrawingBean) {
        // Compared with itemCount - 1 to detect the last row, which gets a shorter bottom gap and
        // no connecting line.
        val layoutPosition = holder.layoutPosition

        val binding = ApproveDetailsFlowItemBinding.bind(holder.itemView)

        val imgOperate = holder.getView<ImageView>(R.id.iv_img)
        val ivApproveStatus = holder.getView<ImageView>(R.id.iv_approve_status)
        val tvTitle = holder.getView<TextView>(R.id.tv_second_title)
        val tvState = holder.getView<TextView>(R.id.tv_third_title)
        val nodeName = holder.getView<TextView>(R.id.tv_nodeName)
        val llLine = holder.getView<LinearLayout>(R.id.ll_line)
        val tvFlowComment = holder.getView<TextView>(R.id.tv_flowComment)
        val rvFile = holder.getView<RecyclerView>(R.id.rv_file)

        val lpBottomSplitView = binding.viewBottomSplit.layoutParams

        // For example, with 5 items the row at position 4 gets 16dp and rows 0 to 3 get 32dp.
        if (layoutPosition == itemCount - 1) {//最后一个间隔较小
            lpBottomSplitView.height = 16.dp2px
        } else {
            lpBottomSplitView.height = 32.dp2px
        }

        // A statusImgId of 0 means there is no status badge, so the view is hidden.
        if (item.statusImgId != 0) {
            ivApproveStatus.visibility = View.VISIBLE
            ivApproveStatus.setImageResource(item.statusImgId)
        } else {
            ivApproveStatus.visibility = View.GONE
        }

        nodeName.text = item.title

        updateHeader(binding, item)

        // A null secondTitle or an empty built text hides the view, so no blank line takes space.
        tvTitle.text = item.secondTitle?.create() ?: ""
        if (tvTitle.text.toString().isEmpty()) {
            tvTitle.gone()
        } else {
            tvTitle.visible()
        }
        tvState.text = item.thirdTitle?.create() ?: ""
        if (tvState.text.toString().isEmpty()) {
            tvState.gone()
        } else {
            tvState.visible()
        }
        // The same method is called by the payload path, so a full bind and a time-only refresh
        // produce the same text.
        updateTimeView(holder, item)

        //根据状态设置竖线的颜色
        if (item.nodeProcess == 2) {
            llLine.setBackgroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
        } else {
            llLine.background =
                JvtdRes.getDrawable(R.drawable.approve_shape_line_split_dfdfdf_vertical)
        }
        // INVISIBLE rather than GONE, so the last row keeps its layout space but shows no line.
        llLine.visibility = if (itemCount - 1 == layoutPosition) {
            View.INVISIBLE //最后一个隐藏竖线
        } else {
            View.VISIBLE
        }

        initUserListRecycleView(binding, item)

        // Skips the whole comment block when opinions are hidden or the node is not a history
        // node.
        if (item.isHideApproveOpinion || !item.isHistoryNode()) {
            binding.llComment.visibility = View.GONE
            return
        }


        // The block is also hidden when there is no remark, no images and no files.
        if (TextUtils.isEmpty(item.operateRemark) && item.commentImg.isNullOrEmpty() && item.commentFile.isNullOrEmpty()) {
            binding.llComment.visibility = View.GONE
            return
        }
        binding.llComment.visibility = View.VISIBLE
        // Resets the size to 14sp, because setCommentDelete shrinks it to 13sp on a recycled view.
        binding.tvFlowComment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

        if (item.deleted == 1) {
            //显示删除后的评论，隐藏附件
            setCommentDelete(binding, item)
            return
        }
        //显示删除
        binding.tvDeleteComment.gone()
        // The button appears only when originatorId equals the current user's id and operateType
        // is 6.
        if (item.originatorId == UserInfoManager.getUserInfo()?.userId
            && item.operateType == 6
        ) {
            val tvDeleteComment = binding.tvDeleteComment
            tvDeleteComment.visible()

            tvDeleteComment.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val nowTime = System.currentTimeMillis()
                    val lastTime = tvDeleteComment.lastClickTime
                    // Debounces taps with a per-view timestamp, so a second tap 500ms after the
                    // first sends no second request.
                    if (nowTime - lastTime > 800) {
                        tvDeleteComment.lastClickTime = nowTime
                        ApproveActionRequestUtil.getInstance()
                            .deleteFlowComment(item.opLogId, object : OnResultCallBack<Boolean> {
                                override fun onResult(result: Boolean?) {
                                    if (result == true) {
                                        // The result is posted to the view so that the view
                                        // changes run on the UI thread.
                                        binding.tvDeleteComment.post(object : Runnable {
                                            override fun run() {
                                                // Changes the item itself, so a later full bind
                                                // takes the deleted == 1 branch.
                                                item.deleted = 1
                                                item.deletedTime = System.currentTimeMillis()
                                                setCommentDelete(binding, item)
                                            }
                                        })
                                    }
                                }
                            })
                    }
                }
            })
        }

        // Images come first and files follow, both shown in one grid.
        val dataList = ArrayList<ApproveFileBean>()
        item.commentImg?.forEach { imgBean ->
            dataList.add(ApproveFileBean(imgBean.name, imgBean.url))
        }
        item.commentFile?.forEach { fileBean ->
            dataList.add(ApproveFileBean(fileBean.name, fileBean.url))
        }
        val fileAdapter = ApproveFlowFileAdapter(mContext, dataList)
        // The grid has 3 columns with 10dp spacing and gets a new adapter on every full bind.
        RecyclerViewUtils.setGridLayoutManager(
            3, rvFile, fileAdapter,
            GridSpacingItemDecoration(3, 10.dp2px, false)
        )
        if (fileAdapter.itemCount == 0) {
            binding.rvFile.gone()
        } else {
            binding.rvFile.visible()
        }


        if (!TextUtils.isEmpty(item.operateRemark)) {
            tvFlowComment.text = item.operateRemark
            tvFlowComment.visibility = View.VISIBLE
        } else {
            tvFlowComment.visibility = View.GONE
        }
    }

    /**
     * 设置头像
     */
    private fun updateHeader(binding: ApproveDetailsFlowItemBinding, item: ApproveDetailsFlowDrawingBean) {
        // A non-empty headPortrait shows the avatar built from it. ivImg stays INVISIBLE so it
        // still holds its layout space.
        if (!TextUtils.isEmpty(item.headPortrait)) {
            binding.ivHeaderImg.setImageText(
                ApproveDataUtil.buildHeaderPath(item.headPortrait), item.title ?: "", 14f
            )
            binding.ivImg.visibility = View.INVISIBLE
            binding.ivHeaderImg.visibility = View.VISIBLE
        } else {
            // An operateImgId of 0 falls back to the default start icon.
            binding.ivImg.setImageResource(if (item.operateImgId != 0) item.operateImgId else R.drawable.approve_flow_start)
            binding.ivImg.visibility = View.VISIBLE
            binding.ivHeaderImg.visibility = View.GONE
        }
    }

    /**
     * Finished nodes (nodeProcess 2) show item.time. Waiting nodes (1) with a start time show the
     * elapsed wait, for example "已等待 …". Anything else clears the label, so a recycled view shows
     * no old time.
     */
    private fun updateTimeView(holder: BaseViewHolder, item: ApproveDetailsFlowDrawingBean) {
        val time = holder.getView<TextView>(R.id.tv_time)
        if (item.nodeProcess == 2 && !TextUtils.isEmpty(item.time)) {
            time.text = item.time
        } else if (item.nodeProcess == 1 && item.taskStartedTime != null) {
            time.text = "已等待 ${BopDateUtil.getTimeDiff(item.taskStartedTime ?: 0L, false)}"
        } else {
            time.text = ""
        }
    }

    /**
     * Shows the deletion notice in 13sp and hides the attachments and the delete button. A null
     * deletedTime falls back to the current time.
     */
    fun setCommentDelete(
        binding: ApproveDetailsFlowItemBinding,
        item: ApproveDetailsFlowDrawingBean
    ) {
        binding.tvFlowComment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
        binding.tvFlowComment.visible()
        binding.tvFlowComment.text =
            "已于 ${BopDateUtil.timeStamp2Date(item.deletedTime ?: System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")} 删除评论"
        binding.rvFile.gone()
        //隐藏删除按钮
        binding.tvDeleteComment.gone()
    }

    /**
     * 初始化指定人的头像列表
     */
    private fun initUserListRecycleView(
        binding: ApproveDetailsFlowItemBinding,
        item: ApproveDetailsFlowDrawingBean
    ) {
        val dataList = ArrayList<ApproveFlowUser>()
        val userAdapter = ApproveFlowUserAdapter().apply {
            // The right arrow appears only when multiActionType is "ONE_BY_ONE".
            this.showRightArrow = item.multiActionType == "ONE_BY_ONE"
        }
        if (item.userList.isNotEmpty()) {
            binding.rvUserList.visibility = View.VISIBLE
            // With more than 8 users and the list not yet expanded, only the first 8 are shown
            // plus an expand item. For example, 12 users give 9 entries.
            if (item.userList.size > 8 && !item.isOpenAllUser) {
                val list = item.userList.filter { data -> !dataList.contains(data) }.take(8)
                dataList.addAll(list)
                //第九个是展开全部的箭头
                dataList.add(userAdapter.getOpenAllItem())
            } else {
                dataList.addAll(item.userList)
            }
            val layoutManager = FlexboxLayoutManager(binding.root.context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            binding.rvUserList.layoutManager = layoutManager
            userAdapter.setDataList(dataList, false)
            binding.rvUserList.adapter = userAdapter
            userAdapter.addChildClickViewIds(R.id.iv_open_all)
            // A tap on the expand item sets isOpenAllUser, so later binds show every user, and it
            // swaps the adapter's data to the full list at once.
            userAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_open_all) {
                    item.isOpenAllUser = true
                    (adapter as ApproveFlowUserAdapter).setList(item.userList)
                }
            }
        } else {
            binding.rvUserList.visibility = View.GONE
        }
    }


    /**
     * Sends the payload for every row, so the payload convert overload refreshes only the time
     * labels.
     */
    fun updateTime() {
        //只刷新各项的时间显示
        notifyItemRangeChanged(0, itemCount, NOTIFY_UPDATE_TIME)
    }
}
