/*
 * Shows a two-button dialog with the given title as its message. The cancel button has no
 * listener, and the confirm button runs the caller's listener.
 */
package com.zaldario.approve.widget.form

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zaldario.approve.R
import com.zaldario.common.JvtdRes
import com.zaldario.ui.dialogbox.JvtdDialog

object DialogUtils {

    /**
     * 显示弹窗 确定按钮使用默认文案
     */
    fun showDialog(activity: FragmentActivity, title: String?, onClickListener: View.OnClickListener?) {
        // Uses the approve_confirm string resource as the confirm label.
        showDialog(activity, title, JvtdRes.getString(R.string.approve_confirm), onClickListener)
    }

    fun showDialog(activity: FragmentActivity, title: String?, confirmText: String?, onClickListener: View.OnClickListener?) {
        JvtdDialog.Build()
                .setMessage(title)
                .setButtonCancel(JvtdRes.getString(R.string.approve_cancel), null)
                .setButtonYes(confirmText, onClickListener)
                .show(activity.supportFragmentManager)
    }

}
