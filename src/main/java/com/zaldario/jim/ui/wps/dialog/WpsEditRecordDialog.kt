/*
 * A bottom sheet showing one file version's icon, name and a sender, date and size line, plus an
 * edit-record action. Build carries a click listener, a file bean and a sender name. show()
 * creates the dialog around that Build and adds it with no tag. onCreateView closes itself when no
 * listener is set. Otherwise the action's click dismisses the sheet before calling the listener.
 * The file rows are filled only when a bean was given, and they keep the layout's defaults
 * otherwise.
 */
package com.zaldario.jim.ui.wps.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.WpsFileVersionResBean

/**
 * 描述：wps文件编辑记录弹窗
 */
class WpsEditRecordDialog(private val build: Build = Build()) : AppCompatDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Taps outside the content cancel the dialog. Unlike the comment dialog, there is no extra
        // touch handler on the decor view.
        dialog!!.setCanceledOnTouchOutside(true)

        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Width and height change only once the modified attributes are assigned back to the
        // window.
        window.attributes = layoutParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.wps_edit_record_dialog, container, false)
        // A re-created instance has lost its listener and closes itself.
        if (build.editRecordOnClickListener == null) {
            dismissAllowingStateLoss()
            return rootView
        }

        // The sheet closes first, then the listener is told. The two happen in that order on every
        // click.
        rootView.findViewById<View>(R.id.tv_edit_record).setOnClickListener {
            dismiss()
            build.editRecordOnClickListener?.onClick()
        }
        // Without a bean, the icon, name and message views keep whatever the layout defines.
        if (build.wpsBean != null) {
            // A null name turns into the text "null" before the icon lookup.
            val img = FileUtils.getFileTypeIcon(build.wpsBean?.name.toString())
            rootView.findViewById<ImageView>(R.id.iv_file).setImageResource(img)
            rootView.findViewById<TextView>(R.id.tv_fileName).setText(build.wpsBean?.name)
            // The line reads sender, date and size, separated by spaces. create_time is multiplied
            // by 1000 before formatting, so a value of 5 is passed as 5000. A null sender, time or
            // size prints as "null" in the template.
            rootView.findViewById<TextView>(R.id.tv_fileMessage).setText(
                    "${build.sendName} ${
                        build.wpsBean?.create_time?.let {
                            DateUtils.timeStampDateStr(it.toLong() * 1000)
                        }
                    } ${build.wpsBean?.size?.let { FileUtils.byteToFormat(it.toLong()) }}"
            )
        }
        return rootView
    }

    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    /**
     * 描述：内部构造类
     */
    class Build {
        /** 编辑记录 */
        var editRecordOnClickListener: EditRecordOnClickListener? = null

        /** 编辑记录 */
        fun setEditRecordClick(editRecordOnClickListener: EditRecordOnClickListener?): Build {
            // Returns this so setters can be chained before build() or show().
            this.editRecordOnClickListener = editRecordOnClickListener
            return this
        }

        /** wps 文件属性*/
        var wpsBean: WpsFileVersionResBean? = null

        /**
         * Set only through setWpsBean, together with the bean.
         */
        var sendName: String? = null

        /** 编辑记录 */
        fun setWpsBean(
                wpsBean: WpsFileVersionResBean,
                sendName: String
        ): Build {
            this.wpsBean = wpsBean
            this.sendName = sendName
            return this
        }

        /** 创建 */
        fun build(): WpsEditRecordDialog {
            // The dialog keeps this same Build, so its fields are read when the view is created,
            // not copied here.
            return WpsEditRecordDialog(this)
        }

        /** 展示 */
        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }

    /**
     * 描述：编辑记录 点击事件
     */
    interface EditRecordOnClickListener {
        /** 编辑记录 */
        fun onClick()
    }
}
