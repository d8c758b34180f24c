/*
 * Renders a topic's header card from one chat message: the sender's avatar, name and send time,
 * then a content block chosen by the message's numeric type. flushData looks up the sender's
 * avatar in the pics map by sender uid. It then parses the message's JSON content with GsonUtil
 * into a bean for that type and fills the matching included layout. Image and video keys become
 * full URLs through JvtdOSS. Taps open an image browser, route to a video player or copy a link.
 * flushData only calls visible(), so blocks it does not show keep their current visibility.
 */
package com.zaldario.jim.ui.topic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.ClipboardHelper
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.ImageAspectRatioUtil
import com.zaldario.jim.data.bean.MessageBodyFileBean
import com.zaldario.jim.data.bean.MessageLocationBean
import com.zaldario.jim.data.bean.MessageVideoBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.data.pojo.ImMessageImagePojo
import com.zaldario.jim.databinding.ImTopicTopViewLayoutBinding
import com.zaldario.jim.ext.base64ToBitmap
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ext.visible
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.ui.circleimage.loadImage
import com.zaldario.ui.imagebrower.ImageBrowseActivity
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zaldario.empty.R as EmptyR

class ImTopicTopView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: ImTopicTopViewLayoutBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding root becomes
        // this FrameLayout's only child.
        binding =
            ImTopicTopViewLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /**
     * Can be called again with new data. Each call rebinds the header and replaces the click
     * listeners on whichever block it fills.
     */
    fun flushData(data: ImMessageEntity?, pics: HashMap<String?, ImChatPicPojo>?) {
        // A null data, null pics map or unknown uid gives a null pojo, so the avatar gets a null
        // url and is drawn from the name text alone.
        val senderPojo = pics?.get(data?.senderUid)
        //头像
        binding.circleTxtImageView.setImageText(
            senderPojo?.url?.buildUrlPath(),
            data?.senderName.toString()
        )
        // toString on a null name, or a null message, sets the literal text "null" rather than
        // leaving the view empty.
        binding.textView26.text = data?.senderName.toString()
        binding.textView27.text = DateUtils.parseTime(data?.serverSendTime)
        //消息内容
        when (data?.type) {
            // Type 1 is an image. Reaching this branch means data is non-null, so the data!! below
            // cannot fail, but the !! on the parsed bean throws if the content parses to null.
            1 -> {
                val sentImageLayout = binding.includedImage.root
                sentImageLayout.visible()
                val imageKey = GsonUtil.getInstance().fromJson(
                    data!!.content,
                    ImMessageImagePojo::class.java
                )!!
                ImageAspectRatioUtil.setView(
                    binding.includedImage.tvLongFigure,
                    binding.includedImage.messageImageView,
                    imageKey.width,
                    imageKey.height,
                    imageUrl = imageKey.url,
                    thumbnail = imageKey.thumbnail
                )
                // A key that is already a network URL is used as is. Any other key is turned into
                // a URL for ImConst.bucket by JvtdOSS and then URL-decoded.
                val imgUrl = if (FileUtils.isNetUrl(imageKey.url)) {
                    imageKey.url!!

                } else {
                    URLDecoder.decode(
                        JvtdOSS.getInstance().getOssUrl(
                            ImConst.bucket.toString(),
                            imageKey.url.toString()
                        )
                    )
                }
                val finallyImgUrl = imgUrl

                binding.includedImage.messageImageView.setOnClickListener {
                    // The browser opens only when the image view sits inside a TopicActivity. In
                    // any other host the tap does nothing.
                    if (binding.includedImage.messageImageView.context is TopicActivity) {
                        val urls = arrayListOf<String>()
                        urls.add(finallyImgUrl)
                        ImageBrowseActivity.open(
                            binding.includedImage.messageImageView.context as TopicActivity,
                            urls
                        )
                    }

                }
            }
            6 -> { //位置消息
                binding.clLocation.root.visible()
                // Unlike the image branch, a failed parse here just leaves the title, address and
                // bitmap null.
                val bean = GsonUtil.getInstance().fromJson(
                    data.content.toString(),
                    MessageLocationBean::class.java
                )
                binding.clLocation.tvTitle.text = bean?.title
                binding.clLocation.tvDesc.text = bean?.address
                // The location preview is a base64 image carried inside the message itself, not a
                // URL.
                binding.clLocation.ivImage.setImageBitmap(bean?.image?.base64ToBitmap())

            }
            //链接消息
            14 -> {
                binding.llLink.root.visible()
                val linkBean = GsonUtil.getInstance().fromJson(
                    data.content,
                    ImChatLinkPojo::class.java
                )
                binding.llLink.tvTitle.text = linkBean?.title
                binding.llLink.tvDesc.text = linkBean?.abstract
                binding.llLink.tvLink.text = linkBean?.linkUrl

                binding.llLink.ivCopy.apply {
                    // singleClick is used here, while the image and video views use plain click
                    // listeners.
                    singleClick {
                        ClipboardHelper.copyStr(linkBean?.linkUrl.toString())
                    }
                }
            }
            3 -> {
                val rlVideo = binding.includedVideo.root
                rlVideo.visible()
                val messageVideoBean =
                    GsonUtil.getInstance().fromJson(data?.content, MessageVideoBean::class.java)
                // The first frame's key always goes through JvtdOSS, with no network-URL check as
                // in the image branch. Missing or failed loads show the same empty-box drawable.
                binding.includedVideo.ivFirst.loadImage(
                    URLDecoder.decode(
                        JvtdOSS.getInstance().getOssUrl(
                            ImConst.bucket.toString(),
                            messageVideoBean?.firstFrameImgUrl.toString()
                        )
                    ),
                    false,
                    placeholder = binding.includedVideo.ivFirst.context.getDrawable(EmptyR.mipmap.empty_normal_box),
                    error = binding.includedVideo.ivFirst.context.getDrawable(EmptyR.mipmap.empty_normal_box)
                )
                binding.includedVideo.videoCardView.setOnClickListener {
                    // Navigation goes by route path, so the player is found by ARouter at runtime.
                    // If parsing failed, the videoUrl extra is null.
                    ARouter.getInstance().build("/im/videoPlay")
                        .withString("videoUrl", messageVideoBean?.videoUrl)
                        .navigation()
                }

            }
            4 -> {
                val fileLayout = binding.llFile
                fileLayout.visible()
                val fileBean = GsonUtil.getInstance()
                    .fromJson(data.content, MessageBodyFileBean.FileMessageBean::class.java)
                binding.includeFile.tvFileName.text = fileBean?.orgFileName
                binding.includeFile.tvFileSize.text =
                    fileBean?.fileSize?.let { FileUtils.byteToFormat(it) }
                // The icon is set only when the file bean and its original file name are present;
                // otherwise the layout's icon stays.
                fileBean?.orgFileName?.let { FileUtils.getFileTypeIcon(it) }?.let {
                    binding.includeFile.ivFile.setImageResource(it)
                }

            }
            19 -> { //红包
                val textView = binding.textView28
                textView.visible()
                (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main) {
                    binding.textView28.setText(
                        "[红包]",
                        R.color.jvtd_chat_item_title_color
                    )
                }

            }
            else -> {
                // Every type not matched above, and a null message, land here and show the raw
                // content as text, for example type 0 content "hi" shows "hi".
                val textView = binding.textView28
                textView.visible()
                (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main) {
                    binding.textView28.setText(
                        data?.content,
                        R.color.jvtd_chat_item_title_color
                    )
                }
            }
        }
    }
}
