/*
 * Binds one feedback record per list row: feedback text, submit time and phone, a detail container
 * shown only when the record's flag is set, a nested four-column image grid, and the handling
 * result with its remarks. Each image tap opens the image browser.
 */
package com.zaldario.jim.ui.feedback

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.base.widget.MyGridSpacingItemDecoration
import com.zaldario.jim.data.bean.FeedRecordBean
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.ui.imagebrower.ImageBrowseActivity

class FeedRecordAdapter : BaseQuickAdapter<FeedRecordBean, BaseViewHolder>(R.layout.item_feed_record_layout) {
    /**
     * 负责绑定单个数据项
     *
     * @param holder 基础视图持有者
     * @param item 反馈记录
     */
    override fun convert(holder: BaseViewHolder, item: FeedRecordBean) {
        holder.setText(R.id.tv_title, item.feedback)
        holder.setText(R.id.tv_time, item.submitTime)
        holder.setText(R.id.tv_phone, "联系电话：${item.mobile}")
        // With isShowDetails false the container is gone, leaving just the title, time and phone
        // lines.
        holder.setGone(R.id.cl_container, !item.isShowDetails)

        //列表
        val mRecyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
        val layoutManager = GridLayoutManager(context, 4)
        mRecyclerView.layoutManager = layoutManager
        // 复用的视图已带有间距装饰，避免重复叠加
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(MyGridSpacingItemDecoration(4, 10))
        }
        //适配器
        val adapter = FeedBackImageAdapter(false)
        adapter.setList(item.imageUrls)
        adapter.setOnItemClickListener { _, _, position ->
            val imgList = arrayListOf(item.imageUrls!![position].buildUrlPath())
            ImageBrowseActivity.open(context as Activity, imgList)

        }
        mRecyclerView.adapter = adapter

        //处理状态:1=重复提交;2=无法重现;3=已解决;4=转为需求;5=不予处理
        val programme = item.programme
        // Both branches set all five views explicitly, because a recycled row would otherwise keep
        // the visibility left by its last record.
        if (programme != null) {
            holder.setGone(R.id.tv_plan_key, false)
            holder.setGone(R.id.tv_plan, false)
            holder.setGone(R.id.tv_mark_key, false)
            holder.setGone(R.id.tv_mark, false)
            holder.setGone(R.id.v_line3, false)
            holder.setText(R.id.tv_mark, item.remarks)
            // A code outside 1 to 5 gives an empty plan text while the plan and remark rows stay
            // visible.
            holder.setText(
                R.id.tv_plan,
                when (programme) {
                    1 -> "重复提交"
                    2 -> "无法重现"
                    3 -> "已解决"
                    4 -> "转为需求"
                    5 -> "不予处理"
                    else -> ""
                }
            )

        } else {
            holder.setGone(R.id.tv_plan_key, true)
            holder.setGone(R.id.tv_plan, true)
            holder.setGone(R.id.tv_mark_key, true)
            holder.setGone(R.id.tv_mark, true)
            holder.setGone(R.id.v_line3, true)
        }


    }
}
