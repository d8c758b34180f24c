/*
 * Renders a chat video message in an Epoxy list: bind decodes the message's JSON content into a
 * MessageVideoBean and then sets each view from it. It sets, in order, a send spinner, a
 * first-frame thumbnail, a duration label and a card background. The thumbnail comes from a local
 * PNG cache or is loaded remotely, and the background depends on the expression list. isForm picks
 * the layout, and MessageVideoHolder finds the views after inflation so that bind can fill them.
 */
package com.zaldario.jim.ui.chat.model

import android.net.Uri
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.data.bean.MessageVideoBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.ui.circleimage.GlideGif
import java.io.File
import java.net.URLDecoder

class MessageVideoModel constructor(adapter: MessageAdapter,
                                    pojo: ImInfoItemPojo?,
                                    private val isForm: Boolean) : BaseChatModel<MessageVideoModel.MessageVideoHolder>(adapter, pojo) {

    /**
     * Replaced on each bind that has data, and read only inside bind.
     */
    private var messageVideoBean: MessageVideoBean? = null

    override fun bind(holder: MessageVideoHolder) {
        super.bind(holder)
        // With no data only the base binding runs and the video views are left as they are.
        if (data == null) {
            return
        }
        // data.content is parsed as JSON into MessageVideoBean, and every step below reads from
        // the result.
        messageVideoBean = GsonUtil.instance.fromJson(data?.content, MessageVideoBean::class.java)
        // sendState 0 marks a send still in progress; any other value, or null, hides the spinner.
        val isLoading = data?.sendState == 0
        if (isLoading) {
            holder.ivLoading?.visibility = View.VISIBLE
            Glide.with(holder.ivLoading?.context!!)
                .asGif()
                .load(R.drawable.icon_loading)
                .into(holder.ivLoading!!)
        } else {
            holder.ivLoading?.visibility = View.GONE
        }
        // 视频画面
        val localFileName = messageVideoBean?.videoUrl?.split("/")?.last()
        val localFileDir = holder.ivFirst?.context?.getExternalFilesDir("videoFirstImgUrl")?.absoluteFile
        // The cache key is the video file name up to its first dot: a videoUrl ending in /clip.mp4
        // gives clip.mp4, then clip, so the frame is looked for as clip.png in the app's
        // videoFirstImgUrl external files directory.
        val videoFirstFileName = localFileName?.split(".")?.first()
        val localFile = File(localFileDir, "$videoFirstFileName.png")
        // A cached frame is shown straight from disk; this method only reads the cache and never
        // writes localFile.
        if (localFile.exists()) {
            // 如果首帧截图已经存在
            holder.ivFirst?.setImageURI(Uri.parse(localFile.path))
        } else {
            // 如果首帧截图不存在，下载新的图片
            val firstFrameUrl = if (messageVideoBean?.firstFrameImgUrl?.startsWith("http") == false) {
                // A value not starting with http is treated as an object key: it is resolved to a
                // URL through JvtdOSS with ImConst.bucket and then URL-decoded. A null
                // firstFrameImgUrl makes the comparison null rather than false, so null goes to
                // the else branch unchanged.
                URLDecoder.decode(JvtdOSS.instance.getOssUrl(ImConst.bucket.toString(), messageVideoBean?.firstFrameImgUrl.toString()))
            } else {
                messageVideoBean?.firstFrameImgUrl
            }
            GlideGif.loadImage(holder.ivFirst!!,
                    firstFrameUrl,
                    false,
                    null,
                    holder.ivFirst!!.context.getDrawable(R.drawable.jim_message_notice_bg),
                    holder.ivFirst!!.context.getDrawable(R.drawable.jim_message_notice_bg))
        }
        // 设置视频时长
        if (messageVideoBean?.videoDuration != null) {
            holder.tvTime?.let {
                // videoDuration is formatted with the mm:ss pattern.
                it.text = DateUtils.timeStampDateStr((messageVideoBean?.videoDuration)!!.toLong(), "mm:ss")
            }
        } else {
            // Clearing the text keeps a recycled holder from showing the duration of an earlier
            // message.
            holder.tvTime?.text = ""
        }
        // 设置引用背景
        if (data!!.expressionList.isNullOrEmpty()) {
            (holder.cardLayout as CardView).setCardBackgroundColor(
                    holder.cardLayout?.context?.resources!!.getColor(com.zaldario.resource.R.color.white))
            (holder.cardLayout as CardView).setContentPadding(0, 0, 0, 0)
        } else {
            (holder.cardLayout as CardView).setCardBackgroundColor(
                    holder.cardLayout?.context?.resources!!.getColor(R.color.color_CDDCFF))
            (holder.cardLayout as CardView).setContentPadding(6.dp2px, 6.dp2px, 6.dp2px, 0)
        }
    }

    /**
     * isForm true selects message_video_view_layout; false selects message_video_me_view_layout.
     */
    override fun getDefaultLayout(): Int {
        return if (isForm) {
            R.layout.message_video_view_layout
        } else {
            R.layout.message_video_me_view_layout
        }
    }

    override fun createNewHolder(parent: ViewParent): MessageVideoHolder {
        return MessageVideoHolder()
    }

    /**
     * All four view fields stay null until bindView runs, which is why bind reaches them through
     * safe calls.
     */
    inner class MessageVideoHolder : AvatarEpoxyHolder() {
        var ivLoading: ImageView? = null
        var messageCardLayout: androidx.cardview.widget.CardView? = null
        var ivFirst: ImageView? = null
        var tvTime: TextView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            ivFirst = itemView.findViewById(R.id.iv_first)
            messageCardLayout = itemView.findViewById(R.id.message_card_layout)
            tvTime = itemView.findViewById(R.id.tv_time)
            ivLoading = itemView.findViewById(R.id.iv_loading)
        }
    }
}
