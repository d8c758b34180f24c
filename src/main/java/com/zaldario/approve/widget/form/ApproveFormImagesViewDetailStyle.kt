/*
 * Fills a read-only image field of an approval form detail page from an ApproveEditDrawingBean,
 * using views taken from a generated binding. initView must run first, because it stores the
 * context and the binding's views in lateinit fields that initFormImages reads, and calling
 * initFormImages earlier throws. initFormImages sets the title and scale type and picks a size
 * from the bean's width and height auto flags. It then hands the URL to BopNetworkImageUtil, and
 * behavior sets visibility and turns focus off.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.databinding.ApproveFormImagesLayoutDetailStyleBinding
import com.zaldario.approve.utils.ApproveViewUtils
import com.zaldario.utils.base.utils.BopNetworkImageUtil
import com.zaldario.approve.utils.BopUiUtil

class ApproveFormImagesViewDetailStyle {
    private lateinit var mContext: Context
    private lateinit var binding: ApproveFormImagesLayoutDetailStyleBinding
    private lateinit var tv_imagesTitle: TextView
    private lateinit var iv_images: ImageView
    private lateinit var ll_parent: View
    private lateinit var view_read_only: View

    fun initView(context: Context, binding: ApproveFormImagesLayoutDetailStyleBinding) {
        this.binding = binding
        mContext = context
        tv_imagesTitle = binding.tvImagesTitle
        iv_images = binding.ivImages
        ll_parent = binding.llParent
        view_read_only = binding.viewReadOnly
        // The empty listener makes the read-only overlay clickable, so taps on it are consumed
        // instead of reaching the views under it.
        view_read_only.setOnClickListener { }
    }

    fun initFormImages(drawingBean: ApproveEditDrawingBean) {
        tv_imagesTitle.text = drawingBean.labelByZhCN

        // Only these three fit values change scaleType; any other value keeps whatever scale type
        // the ImageView already had.
        when {
            TextUtils.equals("fill", drawingBean.fit) -> {
                iv_images.scaleType = ImageView.ScaleType.FIT_XY
            }
            TextUtils.equals("cover", drawingBean.fit) -> {
                iv_images.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            TextUtils.equals("contain", drawingBean.fit) -> {
                iv_images.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }
        //默认是使用悬赏宽度，不过图片的宽度要小于屏幕的宽度
        //计算图片外面的padding 这里是16dp
        val padding16 = BopUiUtil.dp2px(mContext, (16).toFloat()) * 2
        val maxWidth = BopUiUtil.getScreenWidth(mContext) - padding16.toInt()


        //但是如果都是自适应就直接定下他的自适应的大小
        var roundValue = drawingBean.roundValue
        // A roundValue of -1 means the corner radius comes from customRoundValue instead.
        if (roundValue == -1) {
            roundValue = drawingBean.customRoundValue
        }
        var imageUrl = "" + drawingBean.imgUrl
        val defaultRes: Int = R.mipmap.icon_placeholder_error
        // The four branches cover every combination of the two auto flags, so exactly one of them
        // runs.
        if (!(drawingBean.wIsAuto || drawingBean.hIsAuto)) {
            //都不是自适应
            //wItem  hItem转化为px
            val wItem = BopUiUtil.dp2px(mContext, (drawingBean.width).toFloat())
            val hItem = BopUiUtil.dp2px(mContext, (drawingBean.height).toFloat())
            var imageViewParam: LinearLayout.LayoutParams? = null
            // Only the width is capped and the height keeps its converted value, so the box can
            // change shape: a 1200 px width becomes 984 with the same height.
            imageViewParam = if (wItem.toInt() > maxWidth) LinearLayout.LayoutParams(
                maxWidth,
                hItem.toInt()
            ) else LinearLayout.LayoutParams(
                wItem.toInt(),
                hItem.toInt()
            )
            iv_images.layoutParams = imageViewParam
            BopNetworkImageUtil.loadImage(
                mContext,
                imageUrl,
                defaultRes,
                defaultRes,
                iv_images,
                roundValue
            )
        } else if (drawingBean.wIsAuto && drawingBean.hIsAuto) { //都是自适应
            // With both sides automatic, the view wraps the loaded image.
            val imageViewParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            iv_images.layoutParams = imageViewParam
            BopNetworkImageUtil.loadImage(
                mContext,
                imageUrl,
                defaultRes,
                defaultRes,
                iv_images,
                roundValue
            )
        } else if (!drawingBean.wIsAuto && drawingBean.hIsAuto) { //固定宽度多自适联高度
            var wTemp = BopUiUtil.dp2px(mContext, (drawingBean.width).toFloat()).toInt()
            // The fixed width is capped at maxWidth as in the fixed-size branch, and the height is
            // left to the loader.
            wTemp = Math.min(wTemp, maxWidth)
            BopNetworkImageUtil.loadFitSizeImageBySelfWidth(
                mContext,
                imageUrl,
                iv_images,
                wTemp,
                defaultRes,
                roundValue
            )
        } else if (drawingBean.wIsAuto && !drawingBean.hIsAuto) { //固定高度  宽度自适应
            // The fixed height goes to the loader without any cap, and the width is left to it.
            val t = BopUiUtil.dp2px(mContext, (drawingBean.height).toFloat()).toInt()
            BopNetworkImageUtil.loadFitSizeImageBySelfHeight(
                mContext,
                imageUrl,
                iv_images,
                t,
                defaultRes,
                roundValue
            )
        }
        behavior(drawingBean)
    }

    private fun behavior(drawingBean: ApproveEditDrawingBean) {
        ll_parent.visibility = if (drawingBean.isHiddenView) View.GONE else View.VISIBLE
        // Focus is always off, because this style only displays the image.
        ApproveViewUtils.setFocusable(ll_parent, false)
    }
}
