/*
 * Binds each file record to one row of item_file_record_layout. The row shows a type icon picked
 * from the file name, the name as the title, and a line with the creator's name and the last
 * modification time, which is multiplied by 1000 before formatting.
 */
package com.zaldario.jim.ui.chatset.record.file

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.FileRecordBean
import com.zaldario.jim.ext.completeTime

class FileRecordAdapter : BaseQuickAdapter<FileRecordBean, BaseViewHolder>(R.layout.item_file_record_layout) {


    override fun convert(holder: BaseViewHolder, item: FileRecordBean) {
        holder.apply {
            setImageResource(R.id.iv_type,FileUtils.getFileTypeIcon(item.name.toString()))
            setText(R.id.tv_title,item.name)
            setText(R.id.tv_desc,item.creatorName+" 创建 最新修改 "+item.modifyTime.times(1000).completeTime)
        }
    }
}
