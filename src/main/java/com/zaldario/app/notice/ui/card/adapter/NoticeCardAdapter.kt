package com.zaldario.app.notice.ui.card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.notice.R
import com.zaldario.app.notice.data.pojo.NoticeInfoPojo
import com.zaldario.app.notice.databinding.NoticeCardItemLayoutBinding

/**
 *  通知卡片的列表：每条显示标题，点开详情
 */
class NoticeCardAdapter(private val list: ArrayList<NoticeInfoPojo>, private val fragment: Fragment) :
        RecyclerView.Adapter<NoticeCardAdapter.ViewHolder>() {

    class ViewHolder(val binding: NoticeCardItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(NoticeCardItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.circleIv.setLocalDrawable(R.drawable.notice_icon)
        holder.binding.textView13.text = item.title
        holder.binding.root.setOnClickListener {
            ARouter.getInstance().build("/notice/detail").withString("newsId", item.newsId)
                    .navigation(fragment.requireActivity())
        }
    }

    override fun getItemCount() = list.size
}
