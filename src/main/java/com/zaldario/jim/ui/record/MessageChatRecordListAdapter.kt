/*
 * Renders a read-only list of chat record messages, choosing one of five row layouts from each
 * message's numeric type. getItemViewType reports the message type, onCreateViewHolder maps that
 * number to a layout and holder class, and onBindViewHolder dispatches on the holder class. Every
 * branch first fills the shared avatar, name and time header through headDataProcessing, then
 * decodes the message's JSON content into a type-specific object for the body. Image and video
 * bodies resolve their pictures either from a direct URL or from an OSS object key, and click
 * listeners open the image browser, the video player route or copy a link.
 */
package com.zaldario.jim.ui.record

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.bumptech.glide.Glide
import com.zaldario.common.util.GsonUtil
import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.ClipboardHelper
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.ImageUtils
import com.zaldario.jim.data.bean.MessageVideoBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.pojo.ImMessageImagePojo
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.circleimage.GlideGif
import com.zaldario.ui.imagebrower.ImageBrowseActivity

import java.io.File
import java.net.URLDecoder
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 消息聊天记录列表adapter
 */
class MessageChatRecordListAdapter(var context: Context, var imMessageList: List<ImInfoItemPojo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 文本类型ViewHolder
     */
    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var tvTime: TextView = view.findViewById(R.id.tv_time)
        var tvContent: JimTextView = view.findViewById(R.id.tv_content)
    }

    /**
     * 链接类型viewHolder
     */
    class LinkTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var tvTime: TextView = view.findViewById(R.id.tv_time)
        var tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvLink: TextView = itemView.findViewById(R.id.tv_link)
        var ivCopy: ImageView = itemView.findViewById(R.id.iv_copy)
        /**
         * This container holds the title and description; it is hidden when both are empty.
         */
        var llContent: LinearLayout = itemView.findViewById(R.id.ll_content)
    }

    /**
     * 图片类型viewHolder
     */
    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var tvTime: TextView = view.findViewById(R.id.tv_time)
        var ivImage: ImageView = view.findViewById(R.id.iv_image)
    }
    /**
     * 视频类型viewHolder
     */
    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
        var tvName: TextView = view.findViewById(R.id.tv_name)
        /**
         * This looks up R.id.tvTime, a different id from the tv_time TextView inside
         * includedVideo, which onBindViewHolder fills with the video duration instead of the send
         * time.
         */
        var tvTime: TextView = view.findViewById(R.id.tvTime)
        /**
         * This card holds the iv_first preview image and the tv_time duration label, which are
         * looked up from it on each bind.
         */
        var includedVideo: CardView = view.findViewById(R.id.included_video)
    }

    /**
     * 点赞类型viewHolder
     */
    class PraiseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var tvTime: TextView = view.findViewById(R.id.tv_time)
        var messagePraise: ImageView = view.findViewById(R.id.message_praise)
    }

    /**
     * Only types 1, 14, 3 and 13 get dedicated layouts; every other value, including unknown ones,
     * falls through to the plain text row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.record_image_item, parent, false)
                ImageViewHolder(itemView)
            }
            14 -> {
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.record_link_item, parent, false)
                LinkTextViewHolder(itemView)
            }
            3 -> {
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.record_video_item, parent, false)
                VideoViewHolder(itemView)
            }
            13 -> {
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.record_praise_item, parent, false)
                PraiseViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.record_text_item, parent, false)
                TextViewHolder(itemView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The message type becomes the view type directly, so it must be non-null; a null type
        // throws here before any holder is created.
        return imMessageList[position].type!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imInfoItemPojo = imMessageList[position]
        // Branches match on the holder class, not the type, so a row inflated by the else branch
        // is always bound as text regardless of its content.
        when (holder) {
            is TextViewHolder -> {
                headDataProcessing(imInfoItemPojo, holder.avatarIv, holder.tvName, holder.tvTime)
                //数据处理
                (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                    holder.tvContent.setText(imInfoItemPojo.content)
                }
            }
            is VideoViewHolder -> {
                headDataProcessing(imInfoItemPojo, holder.avatarIv, holder.tvName, holder.tvTime)
                // The JSON content is parsed leniently; every later access uses safe calls, so a
                // null bean leaves the preview, duration and click URL empty rather than throwing.
                val videoMessageVideoBean = GsonUtil.getInstance()
                    .fromJson(imInfoItemPojo.content, MessageVideoBean::class.java)
                //设置视频第一帧
                val videoFileName = videoMessageVideoBean?.videoUrl?.split("/")?.last()
                // Cached first-frame images live in the app's external files directory under
                // videoFirstImgUrl, named after the video file, e.g. a URL ending in clip.mp4 is
                // looked up as clip.png; a null file name produces null.png.
                val path = holder.includedVideo.findViewById<ImageView>(R.id.iv_first)?.context?.getExternalFilesDir("videoFirstImgUrl")?.absoluteFile
                val videoFirstImg = File(
                    path,
                    videoFileName?.split(".")?.first() + ".png"
                )
                // A locally cached frame is shown directly; otherwise the firstFrameImgUrl key is
                // resolved to an OSS URL, URL-decoded and loaded with a placeholder and error
                // drawable.
                if (videoFirstImg.exists()) {
                    holder.includedVideo.findViewById<ImageView>(R.id.iv_first)
                        ?.setImageURI(Uri.parse(videoFirstImg.path))
                } else {
                    //OSS上获取第一帧图
                    val ossUrl = JvtdOSS.getInstance().getOssUrl(ImConst.bucket.toString(), "${videoMessageVideoBean?.firstFrameImgUrl}")
                    GlideGif.loadImage(
                        holder.includedVideo.findViewById<ImageView>(R.id.iv_first),
                        URLDecoder.decode(ossUrl),
                        false,
                        placeHolder = holder.includedVideo.findViewById<ImageView>(R.id.iv_first).context.getDrawable(
                            com.zaldario.empty.R.mipmap.empty_normal_box
                        ),
                        error = holder.includedVideo.findViewById<ImageView>(R.id.iv_first).context.getDrawable(
                            com.zaldario.empty.R.mipmap.empty_normal_box
                        )
                    )
                }
                //视频时长
                videoMessageVideoBean?.videoDuration?.let {
                    // The duration is converted to a Long and formatted with an mm:ss pattern into
                    // the label inside the video card.
                    holder.includedVideo.findViewById<TextView>(R.id.tv_time)
                        .text = DateUtils.timeStampDateStr(it.toLong(), "mm:ss")
                }
                //视频点击播放
                holder.includedVideo.setOnClickListener {
                    // Tapping the card opens the video play route, passing the raw videoUrl from
                    // the parsed content.
                    ARouter.getInstance().build("/im/videoPlay")
                        .withString("videoUrl", videoMessageVideoBean?.videoUrl)
                        .navigation(context)
                }
            }
            is LinkTextViewHolder -> {
                headDataProcessing(imInfoItemPojo, holder.avatarIv, holder.tvName, holder.tvTime)
                val imChatLinkPojo = GsonUtil.getInstance().fromJson(
                    imInfoItemPojo.content,
                    ImChatLinkPojo::class.java
                )
                // Visibility is set in both branches because holders are recycled, and a row that
                // hid the box must show it again for a link that has a title or abstract.
                if (TextUtils.isEmpty(imChatLinkPojo?.title) && TextUtils.isEmpty(
                        imChatLinkPojo?.abstract
                    )
                ) {
                    holder.llContent.visibility = View.GONE
                } else {
                    holder.llContent.visibility = View.VISIBLE
                }
                holder.tvTitle.text = imChatLinkPojo?.title
                holder.tvDesc.text = imChatLinkPojo?.abstract
                holder.tvLink.text = imChatLinkPojo?.linkUrl
                // The listener is replaced on every bind so it copies the link of the message
                // currently shown in this recycled row.
                holder.ivCopy.setOnClickListener {
                    val nowTime = System.currentTimeMillis()
                    // Clicks within 800 ms of the last accepted click on this same view are
                    // ignored; e.g. a second tap 500 ms later does nothing.
                    if (nowTime - it.lastClickTime > 800L) {
                        it.lastClickTime = nowTime
                        ClipboardHelper.copyStr("${imChatLinkPojo?.linkUrl}")
                    }
                }
            }
            is ImageViewHolder -> {
                headDataProcessing(imInfoItemPojo, holder.avatarIv, holder.tvName, holder.tvTime)
                // Unlike the other branches, this asserts the parse succeeded, so image content
                // that parses to null throws during binding.
                val imChatImagePojo = GsonUtil.getInstance().fromJson(
                    imInfoItemPojo.content,
                    ImMessageImagePojo::class.java
                )!!
                //网络图片直接使用，否则取OSS缩略图
                val ossUrl = if (FileUtils.isNetUrl(imChatImagePojo.url)) {
                    imChatImagePojo.url
                } else {
                    URLDecoder.decode(JvtdOSS.getInstance().getOssUrl(ImConst.bucket.toString(), "${imChatImagePojo.thumbnail}"))
                }
                // The stored width and height are passed along with the URL so the image can be
                // sized before it loads.
                ImageUtils.showImageGif(
                    holder.ivImage,
                    ossUrl,
                    imChatImagePojo.width,
                    imChatImagePojo.height
                )
                holder.ivImage.setOnClickListener {
                    // The browser opens only when the image view's context is
                    // MessageChatRecordListActivity; in any other host the tap does nothing.
                    if (holder.ivImage.context is MessageChatRecordListActivity) {
                        val images: ArrayList<String> = ArrayList()
                        images.add(ossUrl!!)
                        ImageBrowseActivity.open(
                            (holder.ivImage.context as MessageChatRecordListActivity),
                            images
                        )
                    }
                }
            }
            is PraiseViewHolder -> {
                headDataProcessing(imInfoItemPojo, holder.avatarIv, holder.tvName, holder.tvTime)
                // Praise rows show a fixed animated drawable, loaded as a GIF, rather than
                // anything from the message content.
                Glide.with(holder.messagePraise.context)
                    .asGif()
                    .load(R.drawable.great)
                    .into(holder.messagePraise)
            }
        }
    }

    private fun headDataProcessing(
        imInfoItemPojo: ImInfoItemPojo,
        avatarIv: CircleTxtImageView,
        tvName: TextView,
        tvTime: TextView
    ) {
        // The name goes through a string template, so a null sender name is passed as the text
        // "null" here while the name label below falls back to an empty string.
        avatarIv.setImageText(
            imInfoItemPojo.senderHeadPortrait,
            "${imInfoItemPojo.senderName}",
            12F
        )
        tvName.text = imInfoItemPojo.senderName ?: ""
        //发送时间
        tvTime.text = if (imInfoItemPojo.serverSendTime == null) {
            ""
        } else {
            // serverSendTime is treated as epoch milliseconds by the Date constructor; a null time
            // leaves the label empty instead of formatting.
            DateUtils.getTimeByChatMessage(Date(imInfoItemPojo.serverSendTime!!))
        }
    }

    override fun getItemCount(): Int {
        // The count always follows the current list, so a new list assigned to imMessageList is
        // reflected on the next layout pass.
        return imMessageList.size
    }
}
