/*
 * Shows an image chat message whose on-screen size is worked out from the stored image dimensions.
 * Each bind first clears the image and hides the loading overlay. It then passes the dimensions,
 * url, thumbnail and expression list to ImageAspectRatioUtil.setView, capped at a card width of
 * 240. That utility reports back the size it chose. The callback then sizes the loading overlay to
 * match, and shows it only while the message is still sending.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zaldario.jim.R
import com.zaldario.jim.base.utils.CalculateListener
import com.zaldario.jim.base.utils.ImageAspectRatioUtil
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.MessageAdapter

class MessageImageModel(
    adapter: MessageAdapter,
    data: ImInfoItemPojo?,
    private val isFrom: Boolean
) : BaseChatModel<MessageImageModel.ImageMessageHolder>(
    adapter,
    data
) {
    /**
     * Returns an empty holder; its views are looked up later in bindView.
     */
    override fun createNewHolder(parent: ViewParent): ImageMessageHolder {
        return ImageMessageHolder()
    }

    override fun getDefaultLayout(): Int {
        return if (isFrom) R.layout.hchat_message_image_from_layout else R.layout.hchat_message_image_send_layout
    }

    override fun bind(holder: ImageMessageHolder) {
        super.bind(holder)
        // Clearing the previous drawable stops a recycled row from briefly showing another
        // message's image while the new one loads.
        holder.sendImage?.setImageDrawable(null)
        holder.llLoading?.visibility = View.GONE
        data?.apply {
            imagePojo?.apply {
                // Layout is sized from the stored width and height, so an image with either
                // dimension 0 is skipped and the holder keeps the cleared state set above.
                if (imagePojo?.width != 0 && imagePojo?.height != 0) {
                    // The cardLayout cast throws if that view is not a CardView.
                    ImageAspectRatioUtil.setView(
                        holder.tvLongFigure,
                        holder.sendImage,
                        width,
                        height,
                        holder.cardLayout as CardView,
                        // the chat's card width (the util's default, which a null does not take)
                        cardMaxWidth = 240,
                        this@MessageImageModel.data!!.expressionList?.toMutableList(),
                        url,
                        thumbnail,
                        object : CalculateListener {
                            //根据图片返回的宽高来进行展示
                            override fun calculateWithHeight(width: Int?, height: Int?) {
                                //正在发送中
                                if (this@MessageImageModel.data?.sendState == 0) {
                                    // The overlay gets exactly the computed size, so it covers the
                                    // image. For example, a callback of (180, 320) makes the
                                    // overlay 180 by 320. The !! operators throw if the utility
                                    // passes a null width or height.
                                    val params = holder.llLoading!!.getLayoutParams()
                                    params.width = width!!
                                    params.height = height!!
                                    holder.llLoading!!.setLayoutParams(params)
                                    holder.llLoading?.visibility = View.VISIBLE
                                } else {
                                    // Any sendState other than 0 hides the overlay.
                                    holder.llLoading?.visibility = View.GONE
                                }
                            }
                        })
                }
            }
        }
    }

    inner class ImageMessageHolder : AvatarEpoxyHolder() {
        var sendImage: ImageView? = null
        var tvLongFigure: TextView? = null
        var llLoading: LinearLayout? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            sendImage = itemView.findViewById(R.id.message_image_view)
            tvLongFigure = itemView.findViewById(R.id.tv_longFigure)
            llLoading = itemView.findViewById(R.id.ll_loading)
        }
    }
}
