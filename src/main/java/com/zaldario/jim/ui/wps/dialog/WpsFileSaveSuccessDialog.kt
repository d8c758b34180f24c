/*
 * Shows a save-success notice with cancel and confirm buttons after a 500 ms delay. The singleton
 * object keeps one confirm listener shared by every caller. setSureOnClick replaces it.
 * fileSaveSuccessDialog builds a JvtdDialog, whose OK button calls whichever listener is stored at
 * the moment of the click.
 */
package com.zaldario.jim.ui.wps.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean

/**
 * 描述：保存成功弹窗
 */
object WpsFileSaveSuccessDialog {

    /** 确定 */
    var sureOnClickListener: SureOnClickListener? = null

    /** 确定 */
    fun setSureOnClick(sureOnClickListener: SureOnClickListener) {
        // Replaces any earlier listener for every later dialog, because the object holds only one.
        this.sureOnClickListener = sureOnClickListener
    }

    /** 保存成功弹窗 */
    fun fileSaveSuccessDialog(context: Context, fragmentManager: FragmentManager) {
        // The dialog is built and shown on the main looper 500 ms after the call, using the
        // context and manager captured now.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            JvtdDialog().apply {
                val bundle = Bundle()
                val jytDialogDataBean = JvtdDialogDataBean().apply {
                    title = context.getString(R.string.save_success)
                    message = context.getString(R.string.file_edit_notice)
                    btnCancelTitle = JvtdRes.getString(R.string.cancel)
                    btnTxtTitle = JvtdRes.getString(R.string.sure)
                    btnTxtColor = R.color.color_F54A45
                }
                // The dialog's texts and button colour travel as a Serializable argument under
                // this key.
                bundle.putSerializable("key_params_data", jytDialogDataBean)
                arguments = bundle
                // 设置取消点击监听
                onCancelListener = { }
                // 设置确定点击监听
                onOkListener = {
                    sureOnClickListener?.onClick()
                }
            }.show(fragmentManager)
        }, 500)
    }

    /**
     * 描述：确定 点击事件
     */
    interface SureOnClickListener {
        /** 确定 */
        fun onClick()
    }
}
