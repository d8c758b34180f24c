/*
 * Displays a single image from a URL with a title and an optional HTML description. Each
 * constructor inflates the layout into this view and looks up the child views. initFormImages then
 * sets the description, title and scale type, works out the image size, and loads the image
 * through BopNetworkImageUtil. Last, behavior applies the hidden and read-only flags.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.utils.ApproveViewUtils
import com.zaldario.utils.base.utils.BopNetworkImageUtil
import com.zaldario.approve.utils.BopUiUtil
import kotlin.math.min

//图片组件
class ApproveFormImagesView : LinearLayout {
    /**
     * These are nullable because they come from findViewById, so every use below goes through a
     * safe call.
     */
    private var iv_images: ImageView? = null
    private var tv_imagesTitle: TextView? = null
    private var view_read_only: View? = null
    private var tv_desc: TextView? = null
    private var ll_parent: View? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing this as the root attaches the inflated layout directly to this LinearLayout.
        var itemView = LayoutInflater.from(context)
            .inflate(R.layout.approve_form_images_layout, this)
        tv_imagesTitle = itemView.findViewById(R.id.tv_imagesTitle)
        iv_images = itemView.findViewById(R.id.iv_images)
        ll_parent = itemView.findViewById(R.id.ll_parent)
        view_read_only = itemView.findViewById(R.id.view_read_only)
        view_read_only?.setOnClickListener {
            // 阻止触摸事件继续传递
        }
        tv_desc = itemView.findViewById(R.id.tv_desc)
    }

    fun initFormImages(drawingBean: ApproveEditDrawingBean) {
        // An empty description hides the view, but its text is still set below.
        tv_desc?.visibility = if (TextUtils.isEmpty(drawingBean.descByZhCN)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Html.fromHtml renders any markup in the description as styled text.
        tv_desc?.text = Html.fromHtml(drawingBean.descByZhCN)


        tv_imagesTitle?.text = drawingBean.labelByZhCN


        // Only "fill", "cover" and "contain" are mapped; any other value keeps the scale type set
        // in the layout or by an earlier call.
        if (TextUtils.equals("fill", drawingBean.fit)) {
            iv_images?.scaleType = ImageView.ScaleType.FIT_XY
        } else if (TextUtils.equals("cover", drawingBean.fit)) {
            iv_images?.scaleType = ImageView.ScaleType.CENTER_CROP
        } else if (TextUtils.equals("contain", drawingBean.fit)) {
            iv_images?.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }


        //图片 width height
        val screenWidth = BopUiUtil.getScreenWidth(context)//像素px
        // This is 16dp of margin on each side. For example, a 1080px screen at density 3 gives
        // hMargin 96 and maxCanUseWidth 984.
        val hMargin: Int = (BopUiUtil.dp2px(context, (16).toFloat()) * 2).toInt()//像素px
        val maxCanUseWidth = screenWidth - hMargin
        // A roundValue of -1 selects customRoundValue as the corner radius; any other value is
        // used as given.
        val radius = if (drawingBean.roundValue == -1) {//自定义
            drawingBean.customRoundValue
        } else {
            drawingBean.roundValue
        }
        val imageUrl = "" + drawingBean.imgUrl
        val defaultImageRes = R.mipmap.icon_placeholder_error

        // There are four cases: both sizes automatic, width fixed with height automatic, height
        // fixed with width automatic, or both fixed.
        if (drawingBean.wIsAuto || drawingBean.hIsAuto) {//URL自动获取加载宽高
            if (drawingBean.wIsAuto && drawingBean.hIsAuto) {//加载自己大小
                // With both sizes automatic, the view wraps whatever size the loaded image has.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                iv_images?.layoutParams = layoutParams
                BopNetworkImageUtil.loadImage(
                    context,
                    imageUrl,
                    defaultImageRes,
                    defaultImageRes,
                    iv_images,
                    radius
                )
            } else if (!drawingBean.wIsAuto && drawingBean.hIsAuto) {//获取宽，缩放高
                val originalViewWidth: Int = BopUiUtil.dp2px(context, (drawingBean.width).toFloat()).toInt()
                // The width is clamped to the usable screen width. For example, 400dp at density 3
                // is 1200px, which becomes 984.
                val imageSrcWidth = min(originalViewWidth, maxCanUseWidth)//可用于加载的宽度

                BopNetworkImageUtil.loadFitSizeImageBySelfWidth(
                    context,
                    imageUrl,
                    iv_images,
                    imageSrcWidth,
                    defaultImageRes,
                    radius
                )
            } else if (drawingBean.wIsAuto && !drawingBean.hIsAuto) {//获取高，缩放宽
                // The fixed height is converted to px but not clamped; the width then follows from
                // the image's own proportions.
                val imageHeight: Int = BopUiUtil.dp2px(context, (drawingBean.height).toFloat()).toInt()
                BopNetworkImageUtil.loadFitSizeImageBySelfHeight(
                    context,
                    imageUrl,
                    iv_images,
                    imageHeight,
                    defaultImageRes,
                    radius
                )
            }
        } else {//两个都不是自动的
            val originalViewWidth: Int = BopUiUtil.dp2px(context, (drawingBean.width).toFloat()).toInt()
            val imageViewHeight: Int = BopUiUtil.dp2px(context, (drawingBean.height).toFloat()).toInt()
            var layoutParams: LinearLayout.LayoutParams
            var imageWidth: Int
            // Only the width is capped. With the numbers above, a 400dp by 200dp image becomes 984
            // by 600px, so its proportions can change.
            if (originalViewWidth > maxCanUseWidth) {//宽度 > 最大宽度，使用最大宽度
                imageWidth = maxCanUseWidth
                layoutParams =
                    LinearLayout.LayoutParams(imageWidth, imageViewHeight)
            } else {//宽度 <= 最大宽度
                imageWidth = originalViewWidth
                layoutParams =
                    LinearLayout.LayoutParams(imageWidth, imageViewHeight)
            }
            iv_images?.layoutParams = layoutParams
            BopNetworkImageUtil.loadImage(
                context,
                imageUrl,
                defaultImageRes,
                defaultImageRes,
                iv_images,
                radius
            )
        }

        //根据关联行为处理隐藏显示和其他行为
        behavior(drawingBean)
    }

    //根据关联行为处理隐藏显示和其他行为
    private fun behavior(drawingBean: ApproveEditDrawingBean) {
        // Read-only disables focus on the container and shows the overlay, which takes taps
        // through its empty click listener.
        ll_parent?.visibility = if (drawingBean.isHiddenView) View.GONE else View.VISIBLE
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly)
        view_read_only?.visibility = if (drawingBean.isReadOnly) View.VISIBLE else View.GONE
    }
}
