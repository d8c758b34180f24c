/*
 * Shows a preview of the message being replied to. flush fills in the sender name, builds a short
 * content label from the message type, and wires the close icon to the Listener with the same
 * entity. Calling flush again replaces all three.
 */
package com.zaldario.jim.ui.reply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.databinding.JimBottomReplyViewLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @Description: im底部回复预览视图
 */
class JimBottomReplyView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val binding = JimBottomReplyViewLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }

    var listener: Listener? = null

    fun flush(entity: ImInfoItemPojo?) {
        binding.textView24.text = getReplySendName(entity)
        (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            binding.textView25.setText(getReplyContent(entity))
        }
        binding.imageView8.setOnClickListener { listener?.onClose(this@JimBottomReplyView, entity) }
    }

    private fun getReplySendName(entity: ImInfoItemPojo?): String? {
        val s = entity?.replySenderName
        // A null or empty replySenderName falls back to senderName; a null entity gives null.
        return if (s.isNullOrEmpty()) entity?.senderName else s
    }

    private fun getReplyContent(entity: ImInfoItemPojo?): String? {
        var replyContent = entity?.content
        // Types not listed here, and a null entity, keep the raw content unchanged.
        when (entity?.type) {
            //文件预览
            4 -> {
                replyContent = context.getString(R.string.fileTag)
            }
            //图片预览
            1 -> {
                replyContent = context.getString(R.string.imageTag)
            }
            //视频预览
            3 -> {
                replyContent = context.getString(R.string.videoTag)
            }
            //位置
            6 -> {
                replyContent = context.getString(R.string.positionTag)
            }
            //链接
            14 -> {
                // For links the content is parsed as JSON, and the sharing tag is followed by the
                // title and abstract joined with no separator.
                val linkPojo = GsonUtil.getInstance()
                    .fromJson(entity?.content, ImChatLinkPojo::class.java)
                replyContent =
                    context.getString(R.string.sharingTag) + "${linkPojo?.title}${linkPojo?.`abstract`}"
            }
            //红包预览
            19 -> {
                replyContent = context.getString(R.string.redEnvelopeTag)
            }
        }
        return replyContent
    }

    interface Listener {
        /*关闭预览*/
        fun onClose(view: View, entity: ImInfoItemPojo?)
    }
}
