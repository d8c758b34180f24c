/*
 * Shows a one-off alert dialog. A Build object collects an optional image, title, message, one
 * main button and an optional cancel button, and build() wraps it in a JvtdDialog. onCreateView
 * reads those fields to show or hide each part of the inflated layout. onStart stretches the
 * window to full width, adds side padding and makes the background transparent. Both buttons
 * dismiss the dialog before calling their listener.
 */
package com.zaldario.devkit.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.zaldario.common.util.DensityUtil
import com.zaldario.utils.net.libray.R
import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.WARNING, message = "包迁移入com.jvtd.ui:dialogbox，请更换")
public open class JvtdDialog(private val build: Build) : AppCompatDialogFragment() {

    /**
     * The fragment framework recreates fragments through this no-argument form, which starts from
     * an empty Build: no image, title or message, the layout's own button text and the first
     * button color.
     */
    public constructor() : this(Build())

    /**
     *  主题配置
     *  @color/dialog_color_btn_txt1 or @color/dialog_color_btn_txt2
     */
    public class Build {

        // -1 means no image, and onCreateView hides the image view for it; any other value is used
        // as a drawable resource id.
        var image: Int = -1
        var title: String? = null
        var message: String? = null

        var btnTxtTitle: String? = null
        // A color resource id, resolved with ContextCompat.getColor when the view is built;
        // setButtonNo and setButtonYes overwrite it.
        var btnTxtColor: Int = R.color.dialog_color_btn_txt1

        var onClickListener: View.OnClickListener? = null

        var btnCancelTitle: String? = null
        // The cancel button color is fixed, since no setter changes it.
        val btnCancelColor: Int = R.color.dialog_color_btn_txt1

        var onCancelClickListener: View.OnClickListener? = null

        public fun setImage(image: Int): Build {
            this.image = image
            return this
        }

        public fun setTitle(title: String?): Build {
            this.title = title
            return this
        }

        public fun setMessage(message: String?): Build {
            this.message = message
            return this
        }

        public fun setBtnTxtTitle(btnTxtTitle: String?): Build {
            this.btnTxtTitle = btnTxtTitle
            return this
        }

        /**
         * [R.color.dialog_color_btn_txt1] || [R.color.dialog_color_btn_txt2]
         */
        public fun setBtnTxtColor(btnTxtColor: Int): Build {
            this.btnTxtColor = btnTxtColor
            return this
        }

        /**
         * 深按钮
         *
         * @param btnTxtTitle 文本
         * @param onClickListener 监听
         */
        public fun setButtonNo(btnTxtTitle: String?, onClickListener: View.OnClickListener?): Build {
            // setButtonYes writes the same fields, so whichever is called last defines the single
            // main button and its color.
            this.btnTxtTitle = btnTxtTitle
            this.onClickListener = onClickListener
            this.btnTxtColor = R.color.dialog_color_btn_txt1
            return this
        }

        /**
         * 浅按钮
         *
         * @param btnTxtTitle 文本
         * @param onClickListener 监听
         */
        public fun setButtonYes(btnTxtTitle: String?, onClickListener: View.OnClickListener?): Build {
            // Sets the second color, which also replaces any earlier setBtnTxtColor value.
            this.btnTxtTitle = btnTxtTitle
            this.onClickListener = onClickListener
            this.btnTxtColor = R.color.dialog_color_btn_txt2
            return this
        }

        /**
         * 取消按钮
         *
         * @param btnTxtTitle 文本
         * @param onClickListener 监听
         */
        public fun setButtonCancel(btnTxtTitle: String?, onClickListener: View.OnClickListener?): Build {
            // Only a non-empty cancel title makes the cancel group appear; a listener on its own
            // does not.
            this.btnCancelTitle = btnTxtTitle
            this.onCancelClickListener = onClickListener
            return this
        }

        public fun build(): JvtdDialog {
            return JvtdDialog(this)
        }

        public fun show(manager: FragmentManager) {
            // Each call builds and shows a new instance, so calling it twice shows two dialogs.
            build().show(manager)
        }

    }

    override fun onStart() {
        super.onStart()
        // Only touches outside the dialog are blocked here; cancelling with the back button is
        // left unchanged.
        dialog!!.setCanceledOnTouchOutside(false)
        val window: Window = dialog!!.window!!
        //设置window背景
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val powerHelp = window.attributes
        // Full width with content height, then 36dp of start and end padding on the decor view
        // insets the card: on a 360dp-wide screen the content gets about 288dp.
        powerHelp.width = WindowManager.LayoutParams.MATCH_PARENT
        powerHelp.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置生效
        window.attributes = powerHelp
        window.decorView.setPaddingRelative(DensityUtil.dip2px(context, 36F), 0, DensityUtil.dip2px(context, 36F), 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(com.zaldario.utils.net.libray.R.layout.jvtd_dialog_layout, container, false)
        // Each optional part is set to VISIBLE or GONE either way, so the result does not depend
        // on the layout's defaults.
        if (build.image != -1) {
            view.findViewById<View>(com.zaldario.utils.net.libray.R.id.dialogImage).visibility = View.VISIBLE
            view.findViewById<ImageView>(com.zaldario.utils.net.libray.R.id.dialogImage).setImageResource(build.image)
        } else {
            view.findViewById<View>(com.zaldario.utils.net.libray.R.id.dialogImage).visibility = View.GONE
        }
        // TextUtils.isEmpty already treats null as empty, so both null and "" hide the title.
        if (build.title != null && !TextUtils.isEmpty(build.title)) {
            view.findViewById<View>(com.zaldario.utils.net.libray.R.id.dialogTitle).visibility = View.VISIBLE
            view.findViewById<TextView>(com.zaldario.utils.net.libray.R.id.dialogTitle).text = build.title
        } else {
            view.findViewById<View>(com.zaldario.utils.net.libray.R.id.dialogTitle).visibility = View.GONE
        }
        if (build.message != null && !TextUtils.isEmpty(build.message)) {
            view.findViewById<View>(com.zaldario.utils.net.libray.R.id.dialogMessage).visibility = View.VISIBLE
            view.findViewById<TextView>(com.zaldario.utils.net.libray.R.id.dialogMessage).text = build.message
        } else {
            view.findViewById<View>(com.zaldario.utils.net.libray.R.id.dialogMessage).visibility = View.GONE
        }

        // An empty title keeps the layout's own button text and does not hide the button, because
        // the main button's visibility is never changed here.
        if (build.btnTxtTitle != null && !TextUtils.isEmpty(build.btnTxtTitle)) {
            view.findViewById<TextView>(com.zaldario.utils.net.libray.R.id.dialogBtn).text = build.btnTxtTitle
        }

        // The color is applied even when no title is set, so it also styles the default text.
        view.findViewById<TextView>(com.zaldario.utils.net.libray.R.id.dialogBtn).setTextColor(ContextCompat.getColor(requireContext(), build.btnTxtColor))

        if (build.btnCancelTitle != null && !TextUtils.isEmpty(build.btnCancelTitle)) {
            view.findViewById<View>(com.zaldario.utils.net.libray.R.id.group).visibility = View.VISIBLE
            view.findViewById<TextView>(com.zaldario.utils.net.libray.R.id.dialogBtnCancel).text = build.btnCancelTitle
            view.findViewById<TextView>(com.zaldario.utils.net.libray.R.id.dialogBtnCancel).setTextColor(ContextCompat.getColor(requireContext(), build.btnCancelColor))
            // Dismisses first, then calls the optional listener with the clicked view; with no
            // listener it only dismisses.
            view.findViewById<View>(com.zaldario.utils.net.libray.R.id.dialogBtnCancel).setOnClickListener {
                this.dismiss()
                build.onCancelClickListener?.onClick(it)
            }
        } else {
            view.findViewById<View>(com.zaldario.utils.net.libray.R.id.group).visibility = View.GONE
        }
        // Same order as the cancel button: dismiss, then the listener from setButtonNo or
        // setButtonYes, if there is one.
        view.findViewById<View>(com.zaldario.utils.net.libray.R.id.dialogBtn).setOnClickListener {
            this.dismiss()
            build.onClickListener?.onClick(it)
        }
        return view
    }

    public fun show(manager: FragmentManager) {
        super.show(manager, null)
    }
}
