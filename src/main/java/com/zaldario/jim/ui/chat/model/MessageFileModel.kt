/*
 * Binds a chat message whose content is a JSON file description into one of two layouts, picked by
 * isForm, showing the file's name, formatted size and type icon. bind parses the content into the
 * fileMessageBean field. It then labels the two action buttons by whether the file is a cloud-disk
 * object, and shows the button row when WpsUtil accepts the name for both edit and preview, or for
 * any cloud-disk object. Each click area forwards the message and a click type to HChatActivity
 * when the view's context is that activity, and long presses on the file bubble go to onLongClick.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.WpsUtil
import com.zaldario.jim.data.bean.MessageBodyFileBean
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.visible
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.ui.circleimage.CircleTxtImageView

/**
 * Description: 文件消息体显示
 */
class MessageFileModel(adapter: MessageAdapter, messageItem: ImInfoItemPojo?, private val isForm: Boolean) :
    BaseChatModel<MessageFileModel.MessageFileHolder>(adapter, messageItem) {

    override fun bind(holder: MessageFileHolder) {
        super.bind(holder)
        data?.let {
            // The message is parsed again on every bind into a model field, and the click
            // listeners below read that field when they fire rather than keeping their own value.
            fileMessageBean = GsonUtil.getInstance().fromJson(it.content, MessageBodyFileBean.FileMessageBean::class.java)
            // Cloud-disk files hide the button icons and relabel the buttons; the else branch
            // restores icons and labels, so a recycled holder never keeps the cloud-disk look.
            if (fileMessageBean?.isCloudDiskObject == true) {
                holder.ivLeft?.gone()
                holder.ivRight?.gone()
                holder.tvLeft?.text = "打开目录"
                holder.tvRight?.text = "编辑文件"
            } else {
                holder.ivLeft?.visible()
                holder.ivRight?.visible()
                holder.tvLeft?.text = "在线编辑"
                holder.tvRight?.text = "编辑记录"
            }
            holder.tvFileName?.text = fileMessageBean?.orgFileName
            // When fileSize is absent the text becomes null and the view is emptied; otherwise the
            // byte count is formatted by FileUtils.byteToFormat.
            holder.tvFileSize?.text = fileMessageBean?.fileSize?.let { fileSize -> FileUtils.byteToFormat(fileSize) }

            // Clears the icon if the bean failed to parse or has no orgFileName, so a recycled
            // holder keeps no earlier icon.
            val fileIcon = fileMessageBean?.orgFileName?.let { fileName -> FileUtils.getFileTypeIcon(fileName) }
            if (fileIcon != null) holder.ivFile?.setImageResource(fileIcon) else holder.ivFile?.setImageDrawable(null)
            // Both WpsUtil checks must pass for the row to show; a null name is passed to them as
            // it is.
            if (WpsUtil.isWpsEdit(fileMessageBean?.orgFileName) && WpsUtil.isWpsPreview(fileMessageBean?.orgFileName)) {
                holder.llFunctionButton?.setVisibility(View.VISIBLE)
            } else {
                holder.llFunctionButton?.setVisibility(View.GONE)
            }

            // Runs after the WPS check, so a cloud-disk object shows the buttons even when its
            // name fails that check.
            if (fileMessageBean?.isCloudDiskObject == true) {
                holder.llFunctionButton?.visible()
            }

            // click types: 0 = file bubble, 1 = edit, 2 = edit record
            holder.includedFile?.setOnClickListener {
                // The type check guards the cast: in any other host context the click does
                // nothing. data is read when the click happens and must not be null then.
                if (holder.includedFile?.context is HChatActivity) {
                    (holder.includedFile?.context as HChatActivity).fileBubblesOnClick(
                        data!!,
                        0,
                        fileMessageBean?.isCloudDiskObject
                    )
                }
            }
            // Returns onLongClick's result so the view knows whether the long press was consumed.
            holder.includedFile?.setOnLongClickListener { view ->
                return@setOnLongClickListener onLongClick(view)
            }

            holder.llEdit?.setOnClickListener {
                if (holder.llEdit?.context is HChatActivity) {
                    (holder.llEdit?.context as HChatActivity).fileBubblesOnClick(
                        data!!,
                        1,
                        fileMessageBean?.isCloudDiskObject
                    )
                }
            }
            holder.llEditRecord?.setOnClickListener {
                if (holder.llEditRecord?.context is HChatActivity) {
                    (holder.llEditRecord?.context as HChatActivity).fileBubblesOnClick(
                        data!!,
                        2,
                        fileMessageBean?.isCloudDiskObject
                    )
                }
            }
        }
    }

    /**
     * isForm true selects message_file_view_layout, false selects message_file_me_view_layout.
     */
    override fun getDefaultLayout(): Int {
        return if (isForm) R.layout.message_file_view_layout else R.layout.message_file_me_view_layout
    }

    override fun createNewHolder(parent: ViewParent): MessageFileHolder {
        return MessageFileHolder()
    }

    /**
     * Holds the bean from the most recent bind; it is null before the first bind or when parsing
     * yields null.
     */
    private var fileMessageBean: MessageBodyFileBean.FileMessageBean? = null

    /**
     * Each view is looked up once per item view in bindView; an id missing from the chosen layout
     * leaves its field null, which the safe calls in bind tolerate.
     */
    inner class MessageFileHolder : AvatarEpoxyHolder() {
        var avatarIv: CircleTxtImageView? = null
        var messageCardLayout: CardView? = null
        var tvFileName: TextView? = null
        var tvFileSize: TextView? = null
        var tvLeft: TextView? = null
        var tvRight: TextView? = null
        var ivFile: ImageView? = null
        var ivLeft: ImageView? = null
        var ivRight: ImageView? = null
        var llEdit: LinearLayout? = null
        var llEditRecord: LinearLayout? = null
        var llFunctionButton: LinearLayout? = null
        var includedFile: LinearLayout? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            avatarIv = itemView.findViewById(R.id.avatar_iv)
            messageCardLayout = itemView.findViewById(R.id.message_card_layout)
            tvFileName = itemView.findViewById(R.id.tv_fileName)
            tvFileSize = itemView.findViewById(R.id.tv_fileSize)
            ivFile = itemView.findViewById(R.id.iv_file)
            llEdit = itemView.findViewById(R.id.ll_edit)
            llEditRecord = itemView.findViewById(R.id.ll_edit_record)
            llFunctionButton = itemView.findViewById(R.id.ll_function_button)
            includedFile = itemView.findViewById(R.id.included_file)
            ivLeft = itemView.findViewById(R.id.iv_left)
            ivRight = itemView.findViewById(R.id.iv_right)
            tvLeft = itemView.findViewById(R.id.tv_left)
            tvRight = itemView.findViewById(R.id.tv_right)
        }
    }
}
