package com.zaldario.jim.ui.wps.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.WpsEditRecordListResBean
import com.zaldario.jim.databinding.WpsEditRecordItemBinding
import com.zaldario.jim.ext.singleClick

/**
 * 编辑记录列表：修改人、时间和修改描述；保存产生的版本（logType 1）可查看该历史版本。
 */
class WpsEditRecordAdapter : RecyclerView.Adapter<WpsEditRecordAdapter.ViewHolder>() {

    val dataList: MutableList<WpsEditRecordListResBean> = ArrayList()

    /** 查看历史版本 */
    var onLookVersionClick: ((WpsEditRecordListResBean) -> Unit)? = null

    fun setList(list: List<WpsEditRecordListResBean>?) {
        dataList.clear()
        addList(list)
    }

    fun addList(list: List<WpsEditRecordListResBean>?) {
        if (list != null) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            WpsEditRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.apply {
            avatarIv.setImageText(FileUtils.buildFilePath(item.avatar), item.modifierName ?: "", 12f)
            tvName.text = item.modifierName
            // modifyTime is in seconds.
            val time = (item.modifyTime ?: 0) * 1000L
            tvTime1.text = DateUtils.timeStampDateStr(time, "yyyy-MM-dd")
            tvTime2.text = DateUtils.timeStampDateStr(time, "HH:mm")
            if (item.logDesc.isNullOrEmpty()) {
                llWord.visibility = View.GONE
            } else {
                llWord.visibility = View.VISIBLE
                tvWordType.text = item.logDesc
            }
            tvLookVersionHistory.visibility =
                if (item.logType == 1 && !item.versionId.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvLookVersionHistory.singleClick {
                onLookVersionClick?.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    class ViewHolder(val binding: WpsEditRecordItemBinding) : RecyclerView.ViewHolder(binding.root)
}
