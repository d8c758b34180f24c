/*
 * Renders a compact preview of the message being replied to, with the sender's name above one
 * content area picked by the replied message's type. Callers build the view from XML and call
 * flush whenever the bound message changes. For media, link and location types, flush parses the
 * JSON in replyContent into a type-specific bean. Each call hides every content area first and
 * then shows only the one that fits.
 */
package com.zaldario.jim.ui.reply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.base.utils.ImageAspectRatioUtil
import com.zaldario.jim.data.bean.MessageLocationBean
import com.zaldario.jim.data.bean.MessageVideoBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.pojo.ImMessageImagePojo
import com.zaldario.jim.databinding.JimReplyViewLayoutBinding
import com.zaldario.jim.ext.base64ToBitmap
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.visible
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.ui.circleimage.loadImage
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Must be hosted in an AppCompatActivity, because flush casts its context to one to get a
 * coroutine scope.
 */
class JimReplyView  constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent false and added in init, so the layout root becomes this
     * FrameLayout's only child.
     */
    private val binding: JimReplyViewLayoutBinding =
        JimReplyViewLayoutBinding.inflate(LayoutInflater.from(context),this,false)

    init {
        this.addView(binding.root)
    }

    /**
     * A null pojo clears the sender name and falls through to the text branch, which shows a null
     * replyContent.
     */
    fun flush(pojo:ImInfoItemPojo?){
        // Set before the coroutine starts, so the name updates at once while the content area
        // updates on the next main-thread dispatch.
        binding.textView24.text=pojo?.replySenderName
        (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main) {
            // Resetting all four areas first keeps a reused view from showing content left over
            // from an earlier message.
            binding.textView25.gone()
            binding.clLocation.root.gone()
            binding.includedImage.root.gone()
            binding.includedVideo.root.gone()
            // 4 file, 1 image, 3 video, 14 shared link, 19 red packet, 6 location, anything else as text
            when (pojo?.repliedMsgType) {
                4 -> {
                    binding.textView25.visible()
                    val str=context.getString(R.string.fileTag)
                    binding.textView25.setText(str)
                }
               1 ->{
                   binding.includedImage.root.visible()
                   val bean =
                       GsonUtil.getInstance().fromJson(pojo!!.replyContent, ImMessageImagePojo::class.java)!!
                   // Sizes the image card from the bean's width and height, capped at cardMaxWidth
                   // 206, and passes both url and thumbnail for loading.
                   ImageAspectRatioUtil.setView(binding.includedImage.tvLongFigure, binding.includedImage.messageImageView,
                       bean.width ,
                       bean.height,
                       cardMaxWidth = 206,
                       imageUrl = bean.url, thumbnail = bean.thumbnail)
                }
               3 ->{
                   binding.includedVideo.root.visible()
                   val bean =
                       GsonUtil.getInstance().fromJson(pojo.replyContent, MessageVideoBean::class.java)
                   // Joins the configured bucket with the stored first-frame path to get an OSS
                   // URL, then URL-decodes it before loading.
                   val firstImageUrl = URLDecoder.decode(JvtdOSS.getInstance().getOssUrl(ImConst.bucket.toString(), bean?.firstFrameImgUrl.toString()))
                   // The same empty-box drawable serves as both placeholder and error image.
                   binding.includedVideo.ivFirst.loadImage(firstImageUrl, false,
                       placeholder = binding.includedVideo.ivFirst.context.getDrawable(com.zaldario.empty.R.mipmap.empty_normal_box),
                       error = binding.includedVideo.ivFirst.context.getDrawable(com.zaldario.empty.R.mipmap.empty_normal_box))
                   // The duration label is only written when the bean has a duration, so it
                   // otherwise keeps whatever text it already had.
                   if (bean?.videoDuration != null) {
                       binding.includedVideo.tvTime.text = DateUtils.timeStampDateStr(bean.videoDuration?.toLong()?:0, "mm:ss")
                   }
               }
                14 -> {
                    binding.textView25.visible()
                    val linkPojo = GsonUtil.getInstance().fromJson(pojo.replyContent, ImChatLinkPojo::class.java)
                    // The title and abstract follow the prefix directly, with no separator.
                    binding.textView25.setText("[分享]" + linkPojo?.title +linkPojo?.abstract)
                }
                19 -> {
                    binding.textView25.visible()
                    binding.textView25.setText("[红包]")
                }
                6 -> {
                    binding.clLocation.root.visible()
                    val bean = GsonUtil.getInstance().fromJson(pojo.replyContent.toString(), MessageLocationBean::class.java)
                    // The map thumbnail arrives as a base64 string inside the JSON and is decoded
                    // to a bitmap here.
                    binding.clLocation.ivImage.setImageBitmap(bean?.image?.base64ToBitmap())
                    binding.clLocation.tvTitle.text =
                        bean?.title
                    binding.clLocation.tvDesc.text =
                        bean?.address

                }

                else ->{
                    binding.textView25.visible()
                    // Any type not matched above shows replyContent as it is.
                    binding.textView25.setText(pojo?.replyContent, R.color.jvtd_chat_item_subtitle_color)
                }
            }

        }
    }
}
