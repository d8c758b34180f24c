/*
 * Sizes an image message card from the image's pixel dimensions, then loads the picture into it.
 * setView turns height divided by width into a target width and height in pixels and a long-image
 * flag. When a card is given, it applies that size to the card and its ImageView, styles both for
 * expression or plain messages, and reports the size to the listener. It then shows or hides the
 * long-image label and passes the chosen URL and size to ImageUtils.showImageGif.
 */
package com.zaldario.jim.base.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldario.jim.R
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoExpressionPojo
import com.zaldario.jim.ext.dp2px
import com.zaldario.service.ossfile.JvtdOSS
import java.net.URLDecoder

object ImageAspectRatioUtil {
     fun setView(
         tvLongFigure:TextView?=null,
        image: ImageView?=null,
        width: Int? =null,
        height: Int? =null,
        cardLayout: androidx.cardview.widget.CardView? = null,
        cardMaxWidth: Int? = 240,
        expressionList: MutableList<ImInfoExpressionPojo>? = null,
        imageUrl: String? = null,
        thumbnail:String?=null,
        calculateListener:CalculateListener?= null,
    ){
        var isLongFigure = false//是否显示长图
        var finalWidth: Int? = null //最终图片宽度
        var finalHight: Int? = null //最终图片高度
        val cardMinWidth = 146 //卡片最小宽度，逻辑判断用
        val cardMinHeight = 80 //卡片最小高度，逻辑判断用
        val longImageHight = 258 //长图卡片高度，逻辑判断用

        if(width!=null && height != null){
            val aspectRatio = height.toFloat() / width.toFloat() //计算长宽比
            val maxWidthPx = cardMaxWidth!!.dp2px

            // Examples with cardMaxWidth 240: 400×600 gives 1.5, so the card is maxWidthPx wide
            // and 1.5 times that high. 200×600 gives 3, a long image fixed at 146×258 dp. 1000×150
            // gives 0.15, a long image maxWidthPx wide and 80 dp high. 600×600 stays square. A
            // zero width with a positive height gives Infinity and lands in the long-image case,
            // while 0×0 gives NaN and falls to else.
            when{
                aspectRatio>=1-> when{
                    aspectRatio> 1 && aspectRatio<= 2 -> {
                        finalWidth = maxWidthPx
                        finalHight =
                            (maxWidthPx*aspectRatio).toInt()
                    }
                    aspectRatio > 2 -> {
                        finalWidth = cardMinWidth.dp2px
                        finalHight = longImageHight.dp2px
                        isLongFigure = true
                    }
                    else -> {
                        finalWidth = maxWidthPx
                        finalHight = maxWidthPx
                    }
                }
                aspectRatio >0&&aspectRatio<=0.25->{
                    finalWidth = maxWidthPx
                    finalHight = cardMinHeight.dp2px
                    isLongFigure = true
                }
                aspectRatio >0.25->{
                    finalWidth = maxWidthPx
                    finalHight = (maxWidthPx*aspectRatio).toInt()
                }
                else ->{
                    finalWidth = null
                    finalHight = null
                }
            }

        }

        // The card path needs a computed size and a non-null image: with missing dimensions or a
        // ratio of zero or below, finalWidth stays null and the !! throws.
        if (cardLayout != null) {
            val viewParams = cardLayout.layoutParams//获取卡片布局的参数
            viewParams.width = finalWidth!! //设置卡片布局的宽度
            cardLayout.layoutParams = viewParams //重新设置卡片布局的参数

            val updateParams = image!!.layoutParams
            if (expressionList!=null&&expressionList.isNotEmpty()){
                cardLayout.setCardBackgroundColor(cardLayout.context?.resources?.getColor(
                    R.color.color_CDDCFF)!!) //设置卡片布局的背景颜色
                // The 6 dp padding on the left, top and right, with none at the bottom, is why the
                // width loses 12 dp and the height only 6 dp.
                updateParams.width = finalWidth- 12.dp2px //设置ImageView的宽度
                updateParams.height = finalHight!! - 6.dp2px//设置ImageView的高度
                cardLayout.setContentPadding(6.dp2px, 6.dp2px, 6.dp2px, 0)


            }else{
                cardLayout.setCardBackgroundColor(cardLayout.context?.resources?.getColor(
                    com.zaldario.resource.R.color.white)!!) //设置卡片布局的背景颜色
                updateParams.width = finalWidth //设置ImageView的宽度
                updateParams.height = finalHight!! //设置ImageView的高度
                cardLayout.setContentPadding(0, 0, 0, 0)
            }
            image.layoutParams = updateParams //重新设置ImageView的参数

            calculateListener?.calculateWithHeight(finalWidth,finalHight?:0)

        }

        if (isLongFigure){
            tvLongFigure?.visibility = View.VISIBLE
        }else{
            tvLongFigure?.visibility = View.GONE
        }

        // A URL that FileUtils.isNetUrl accepts is used as is; otherwise the thumbnail key is
        // turned into an OSS URL for ImConst.bucket and URL-decoded.
        val thumbnailImageUrl:String?
        if (FileUtils.isNetUrl(imageUrl)){
            thumbnailImageUrl = imageUrl
        }else{
            thumbnailImageUrl = URLDecoder.decode(JvtdOSS.getInstance().getOssUrl(
                ImConst.bucket.toString(),thumbnail.toString())
            )
        }

        ImageUtils.showImageGif(image,
            thumbnailImageUrl
            ,finalWidth,finalHight)
    }

}
