/*
 * Stateless helpers for the approval screens: price and date formatting, showing and hiding the
 * soft keyboard, reading and writing the clipboard, scaling bitmaps, rendering a view into a
 * Drawable, building file Uris, and styling status tags. getApproveStatusView is the only method
 * that chains the others. It maps a status code to text, color and background through JvtdRes. It
 * then either styles the caller's TextView or inflates a tag layout and renders it through
 * convertViewToDrawable. Nothing is shared between calls; each method fetches its own system
 * service, formatter or Matrix.
 */
package com.zaldario.approve.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.zaldario.approve.R
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic

object ApproveCommonUtils {

    /**
     * 格式化价格
     * @param price Double
     * @return String
     */
    fun formatPrice(price: Double): String {
        // The 0.00 pattern has no grouping and always gives two decimals, rounding half-even, so
        // 1234.5 gives ¥1234.50 and 0.125 gives ¥0.12.
        return "¥" + DecimalFormat("0.00").format(price)
    }


    /**
     * 隐藏键盘
     */
    @JvmStatic
    fun hideSoft(context: Activity) {
        // The window token of the activity's content root is used, so the keyboard hides whichever
        // view has focus; flag 0 adds no extra hide conditions.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            context.findViewById<View>(android.R.id.content).windowToken,
            0
        )
    }


    /**
     * 点开键盘
     */
    fun openKeybord(
        mEditText: EditText?,
        mContext: Context
    ) {
        val imm =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

    /**
     * 得到 年 月 日 时 分 秒
     */
    fun getDateTime(): String {
        // A new formatter is built on each call, using the device's default locale and time zone;
        // HH gives 24-hour hours.
        val formatter =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.format(Date())
    }

    /**
     * 得到 年 月 日
     */
    fun getYearTime(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.format(Date())
    }

    /**
     * 获取系统剪切板内容
     */

    @SuppressLint("ServiceCast")
    fun getCopyData(activity: Context): String? {
        val mClipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first clip item is read. Null comes back when there is no clip, no items, no
        // text in the first item, or empty text.
        val data = mClipboardManager.primaryClip
        if (null != data && data.itemCount > 0 && data.getItemAt(0).text != null) {
            val content = data.getItemAt(0).text.toString()
            if (!TextUtils.isEmpty(content)) return content
        }
        return null
    }

    /**
     * 用空格覆盖剪切板内容
     */
    @SuppressLint("ServiceCast")
    fun setPasteData(activity: Context) {
        val mClipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets a single space, not empty text, so a later getCopyData returns " "
        // rather than null.
        val clip = ClipData.newPlainText(null, " ")
        mClipboardManager.setPrimaryClip(clip)
    }


    /**
     * 将内容copy到剪切板
     */
    @SuppressLint("ServiceCast")
    fun saveCopyData(
        context: Context,
        text: String?
    ): Boolean {
        val clipboard = context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        if (clipboard.hasPrimaryClip()) {
            clipboard.primaryClip!!.getItemAt(0).text
        }
        // True is returned whatever setPrimaryClip did; the primaryClip read above does not affect
        // the result.
        return true
    }

    /**
     * 按指定宽高缩放图片
     */
    fun setImgSize(
        bm: Bitmap,
        newWidth: Float,
        newHeight: Float
    ): Bitmap { // 获得图片的宽高.

        val width = bm.width
        val height = bm.height //取得想要缩放的matrix参数
        val matrix = Matrix()
        // Each scale factor is the target size over the current size. A 200x100 bitmap with
        // newWidth 100 and newHeight 100 gets factors 0.5 and 1.0, so the result is 100x100.
        matrix.postScale(newWidth / width, newHeight / height) // 得到新的图片.
        // Filtering is on (the last argument), and a new bitmap is returned while bm itself is
        // left as is.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    /**
     * 把 View 绘制成 Drawable，失败时返回 null
     */
    fun convertViewToDrawable(view: View): Drawable? {
        var drawable: Drawable? = null
        try {
            // Size 0 with UNSPECIFIED lets the view measure to the size it wants, so a freshly
            // inflated view with no parent gets real dimensions before layout.
            val measuredSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED
            )
            view.measure(measuredSpec, measuredSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val cacheBitmap = Bitmap.createBitmap(
                view.measuredWidth, view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(cacheBitmap)
            // Translating by the negative scroll offset draws the scrolled content at the bitmap
            // origin.
            canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
            view.draw(canvas)
            view.isDrawingCacheEnabled = true
            val cBitmap = view.drawingCache
            // The drawing cache is copied into a mutable ARGB_8888 bitmap before the cache is
            // destroyed and recycled, so the returned drawable does not hold the cache bitmap.
            val bitmap = cBitmap.copy(Bitmap.Config.ARGB_8888, true)
            view.destroyDrawingCache()
            // If OriginalContext has no context, the !! throws inside the try, the exception is
            // swallowed, and null is returned.
            drawable = BitmapDrawable(OriginalContext.INSTANCE.context!!.resources, bitmap)
            cBitmap.recycle()
        } catch (e: Exception) {
        }
        return drawable
    }

    @JvmStatic
    fun getUriForFile(
        context: Context,
        file: File?
    ): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getUriForFile24(
                context,
                file
            )
        } else Uri.fromFile(file)
    }


    fun getUriForFile24(
        context: Context,
        file: File?
    ): Uri {
        // The authority is the package name plus .fileProvider and must match the provider
        // declared in the manifest; a null file throws here.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileProvider",
            file!!
        )
    }


    /**
     * 根据审批状态设置标签文字、颜色和背景；未传入 TextView 时生成标签 Drawable
     */
    fun getApproveStatusView(
        status: Int,
        textView: TextView? = null,
        isHangUp: Boolean = false
    ): Pair<String, Drawable?>? {

        var statusView: View? = null

        var bgRes: Drawable? = null

        var tagDrawable: Drawable? = null

        var colorRes: Int = 0

        // Each branch sets bgRes and colorRes and yields the label text. Codes 1 and 2 share the
        // underway label, switched to the orange hand-up label when isHangUp is true. Codes 4 and
        // 8 share the gray recall label. Any other code yields null. For example, status 5 gives
        // the refused label with color_FF5046 on the fff0ef background.
        var statusText = when (status) {
            1, 2 -> {
                if (isHangUp) {
                    bgRes = JvtdRes.getDrawable(R.drawable.approve_shape_rounded_rect_bg_fff3e8_r_2dp)
                    colorRes = JvtdRes.getColor(R.color.color_FF8D1A)
                    JvtdRes.getString(R.string.approve_label_search_status_hand_up)
                } else {
                    bgRes = JvtdRes.getDrawable(R.drawable.approve_shape_rounded_rect_bg_eaf0ff_r_2dp)
                    colorRes = JvtdRes.getColor(com.zaldario.resource.R.color.color_main)
                    JvtdRes.getString(R.string.approve_label_search_status_underway)
                }
            }
            3 -> {
                bgRes = JvtdRes.getDrawable(R.drawable.approve_shape_rounded_rect_bg_e9fae5_r_2dp)
                colorRes = JvtdRes.getColor(com.zaldario.resource.R.color.color_5ABB3C)
                JvtdRes.getString(R.string.approve_label_search_status_pass)
            }
            4,
            8 -> {
                bgRes = JvtdRes.getDrawable(R.drawable.approve_shape_rounded_rect_bg_eff0f1_r_2dp)
                colorRes = JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E)
                JvtdRes.getString(R.string.approve_label_search_status_recall)
            }
            5 -> {
                bgRes = JvtdRes.getDrawable(R.drawable.approve_shape_rounded_rect_bg_fff0ef_r_2dp)
                colorRes = JvtdRes.getColor(com.zaldario.resource.R.color.color_FF5046)
                JvtdRes.getString(R.string.approve_label_search_status_refused)
            }
            6 -> {
                bgRes = JvtdRes.getDrawable(R.drawable.approve_shape_rounded_rect_bg_fff3e8_r_2dp)
                colorRes = JvtdRes.getColor(R.color.color_FF8D1A)
                JvtdRes.getString(R.string.approve_label_search_status_in_abolish)
            }
            7 -> {
                bgRes = JvtdRes.getDrawable(R.drawable.approve_shape_rounded_rect_bg_eff0f1_r_2dp)
                colorRes = JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E)
                JvtdRes.getString(R.string.approve_label_search_status_abolished)
            }
            else -> null
        }
        // Unknown codes, or an empty label string, return null and leave textView untouched.
        if (TextUtils.isEmpty(statusText)) {
            return null
        }
        // With no TextView, the tag layout is inflated from the app context and rendered to a
        // drawable. With a TextView, it is styled in place and the second Pair value stays null.
        if (textView == null) {
            statusView = LayoutInflater.from(
                OriginalContext.INSTANCE.context
            )
                .inflate(R.layout.view_approve_status_tag_type_item, null)
            val tvApproveTag = statusView.findViewById<TextView>(R.id.tv_approve_tag)
            tvApproveTag.text = statusText
            tvApproveTag.setTextColor(colorRes)
            tvApproveTag.background = bgRes
            tagDrawable = convertViewToDrawable(statusView)
            // A new drawable has no bounds, so they are set from the rendered bitmap's intrinsic
            // width and minimum height; if rendering failed, tagDrawable is null and this is
            // skipped.
            tagDrawable?.setBounds(0, 0, tagDrawable.intrinsicWidth, tagDrawable.minimumHeight)
        } else {
            textView.text = statusText
            textView.setTextColor(colorRes)
            textView.background = bgRes
        }
        // statusText cannot be null after the empty check; the elvis only satisfies the nullable
        // type.
        return Pair(statusText ?: "", tagDrawable)
    }
}
