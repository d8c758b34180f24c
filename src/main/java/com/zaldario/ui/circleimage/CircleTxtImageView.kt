/*
 * Shows a round avatar that is either an image or up to two characters of a name drawn over a
 * solid round background. A call to setImageText stores the name, address, placeholder, error
 * image, color and size in fields, then showImage picks the path: an http or https address goes
 * through GlideGif, and anything else shows the placeholder or the text. When the network load
 * fails and there is no error image, the text avatar is shown on the main thread. The shorter
 * setImageText overloads reuse the placeholder and error image kept from the last call, and every
 * load is skipped once the host activity is finishing or destroyed.
 */
package com.zaldario.ui.circleimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zaldario.ui.circleimage.databinding.CircleTxtImageLayoutBinding

/**
 * CircleTxtImageView
 * 此控件为圆图和文字的组合，背景为纯色，两者合并为一个头像
 */

class CircleTxtImageView : FrameLayout {

    /**
     * Text shown in the circle; it is always the result of getNewText, so it holds at most two
     * characters.
     */
    private var showName = ""
    private var showUrl = ""

    private lateinit var binding: CircleTxtImageLayoutBinding

    /**
     * Kept between calls: the setImageText overloads without drawable parameters pass these stored
     * values on again.
     */
    private var placeHolder: Drawable? = null
    private var error: Drawable? = null
    private var defaultColor = Color.parseColor("#3370FF")
    /**
     * Target size in pixels, handed to Glide's override as both width and height; it falls back to
     * 80 when a null size is given.
     */
    private var reSize: Int = 80


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without attaching and then added explicitly, so the layout root becomes a child
        // of this FrameLayout.
        binding = CircleTxtImageLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        //获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTxtImageView)
        // Reads circle_driver with 0 as the default and applies it as equal padding on all four
        // sides, so the circle is inset from the view's edges.
        val driver = typedArray.getInt(R.styleable.CircleTxtImageView_circle_driver, 0)
        typedArray.recycle()
        setPadding(driver, driver, driver, driver)
    }

    /****************************** public *****************************/
    fun setBgColor(@ColorInt color: Int) {
        // Loads the color through Glide with a circle crop, which gives a solid disc; the current
        // image is copied into the placeholder so it stays visible until the new load finishes.
        if (binding.imageView.context.isValid()) {
            Glide.with(binding.imageView)
                .load(ColorDrawable(color))
                .placeholder(copyOf(binding.imageView.drawable))
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.imageView)
        }

    }

    fun setLocalDrawable(@DrawableRes drawable: Int) {
        //本机图片
        if (binding.imageView.context.isValid()) {
            binding.textView.visibility = View.GONE
            // Loading a local resource hides the text first, and dontAnimate skips the transition
            // so the new image replaces the previous one at once.
            Glide.with(binding.imageView).load(drawable)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.imageView)
        }
    }

    fun setLocalDrawable(drawable: Drawable) {
        //本机图片
        if (binding.imageView.context.isValid()) {
            binding.textView.visibility = View.GONE
            Glide.with(binding.imageView).load(drawable)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.imageView)
        }
    }

    fun setImageText(
        url: String?,
        name: String,
        textSize: Float = 14f
    ) {
        // Passes the stored placeHolder, error and defaultColor, so the settings from an earlier
        // full call stay in effect.
        setImageText(url, name, textSize, placeHolder, error, defaultColor)
    }

    fun setImageText(
        url: String?,
        name: String,
        textSize: Float = 14f,
        defaultBgColor: Int = defaultColor
    ) {
        setImageText(url, name, textSize, placeHolder, error, defaultBgColor)
    }

    fun setImageText(
        url: String?,
        name: String,
        textSize: Float = 14f,
        defaultBgColor: Int = defaultColor,
        reSize: Int? = 80
    ) {
        setImageText(url, name, textSize, placeHolder, error, defaultBgColor, reSize)
    }

    fun setImageText(
        url: String?,
        name: String,
        textSize: Float = 14f, //SP
        placeHolder: Drawable? = null,
        error: Drawable? = placeHolder,
        defaultBgColor: Int = defaultColor,
        //glide相关
        reSize: Int? = 80
    ) {
        // A name such as "abcd" becomes "ab", while a name with Chinese characters keeps its last
        // two characters.
        showName = getNewText(name)
        // A null url becomes the string "null", which isNetUrl rejects, so it takes the
        // placeholder or text path.
        showUrl = url.toString()
        this.placeHolder = placeHolder
        this.error = error
        defaultColor = defaultBgColor
        // A null size falls back to 80 rather than turning the resize off.
        this.reSize = reSize ?: 80


        binding.textView.textSize = textSize

        showImage()
    }


    /**
     * Exposes the inner ImageView so callers can style it or load into it directly.
     */
    fun getRealImageView(): ImageView {
        return binding.imageView
    }






    /****************************** private *****************************/
    private fun showImage() {
        if (binding.imageView.context.isValid()) {
            //网络图片图
            if (!isNetUrl(showUrl)) {
                // A local or empty address never loads anything: the placeholder is preferred, and
                // the text avatar is the fallback.
                if (placeHolder != null) {
                    binding.textView.visibility = View.GONE
                    binding.imageView.setImageDrawable(placeHolder)
                } else {
                    showText()
                }
            } else {
                // Loads the address with a circle crop at reSize; an error image, when set, is
                // shown and reported as success, so the text appears only when there is no error
                // image.
                GlideGif.loadImage(binding.imageView,showUrl,true,reSize,placeHolder,error,
                    object :GlideGif.Listener{
                        override fun onLoadSuccess(drawable: Drawable?) {
                            binding.textView.visibility = View.GONE
                        }
                        override fun onFailed() {
                            // Posted to the main thread so that showText, which starts a new Glide
                            // load into the same view, runs after this failure callback returns
                            // rather than inside it.
                            Handler(Looper.getMainLooper()).post {
                                //如果失败，显示文字头像
                                showText()
                            }
                        }
                    })

            }

        }
    }

    private fun showText() {
        // The colored disc arrives through Glide after a delay, while the text below is set at
        // once.
        setBgColor(defaultColor)
        binding.textView.visibility = View.VISIBLE
        binding.textView.text = showName
    }


    /*************************************私有方法***************************************/
    private fun copyOf(drawable: Drawable?): Drawable? {
        // Bitmaps are copied rather than shared; a null or recycled bitmap gives no placeholder at
        // all.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap == null || bitmap.isRecycled) return null
            // A bitmap with no known config is copied as ARGB_8888.
            return BitmapDrawable(resources, bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
        }
        // Drawables without an intrinsic size, such as a plain ColorDrawable, are returned as they
        // are because there is no size to draw them at.
        if (drawable == null || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return drawable
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        // The original bounds are saved and restored around the draw, so making the copy does not
        // move or resize the drawable where it is still shown.
        val oldBounds = drawable.copyBounds()
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = oldBounds
        return BitmapDrawable(resources, bitmap)
    }

    /**
     * Chinese names keep their last two characters and other names their first two; for example
     * "abcdef" becomes "ab", and any text of two characters or fewer is kept whole.
     */
    private fun getNewText(text: String): String {
        var newText = text
        // A single Chinese character anywhere switches the whole text to the last-two rule, so
        // "ab中cd" gives "cd".
        if (isChinese(text)) {
            newText = if (text.length > 2) {
                text.substring(
                    text.length - 2,
                    text.length
                )
            } else {
                text
            }
        } else {
            if (text.length > 2) {
                newText = text.substring(0, 2)
            }
        }
        return newText
    }

    private fun isChinese(str: String?): Boolean {
        if (str == null) {
            return false
        }
        val char: CharArray = str.toCharArray()
        for (aChar in char) {
            if (isChinese(aChar))
                return true
        }
        return false
    }

    private fun isChinese(c: Char): Boolean {
        // Only characters from U+4E00 through U+9FA5 count as Chinese; letters, digits and
        // punctuation return false.
        return c in '\u4E00'..'\u9FA5'
    }

    fun Context.isValid(): Boolean {
        // A finishing or destroyed FragmentActivity turns every load in this view into a no-op;
        // any other context is treated as valid.
        if (this is FragmentActivity) {
            return !(isFinishing || isDestroyed)
        }
        return true
    }

    fun isNetUrl(showUrl: String?): Boolean {
        if (showUrl.isNullOrEmpty()) return false
        return showUrl.startsWith("http://") || showUrl.startsWith("https://")
    }



}
