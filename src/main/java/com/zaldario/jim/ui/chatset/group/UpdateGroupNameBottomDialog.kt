/*
 * Shows a bottom sheet for editing a group name, prefilled from the constructor argument, and
 * hands the edited text to a SaveClickListener; if no listener is set, the sheet closes itself.
 * onCreateView inflates the binding once, and onCreateDialog wraps the sheet so that every dismiss
 * hides the keyboard first. onViewCreated fills the field, focuses it and wires the close, save
 * and clear buttons, each with an 800 ms repeat-click guard. A text watcher keeps the clear icon
 * and the character counter in step with the field.
 */
package com.zaldario.jim.ui.chatset.group

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.jim.R
import com.zaldario.jim.databinding.DialogUpdateGroupNameLayoutBinding
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ext.visible
import com.zaldario.ui.dialogbox.JvtdHeightSheetDialog
import com.zaldario.ui.toast.JvtdToast

/**
 *description:修改群名称弹框
 */
class UpdateGroupNameBottomDialog(private val groupName: String = "") : JvtdHeightSheetDialog() {

    //进行View绑定
    lateinit var viewBinding: DialogUpdateGroupNameLayoutBinding
    /**
     * Set through setSaveClickListener; it is lateinit, so onViewCreated checks it before any
     * click can reach it.
     */
    lateinit var listener: SaveClickListener

    //保存回调
    fun setSaveClickListener(listener: SaveClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses an existing binding, so a second onCreateView call returns the same views and the
        // listeners set on them.
        if (!this::viewBinding.isInitialized) {
            viewBinding = DialogUpdateGroupNameLayoutBinding.inflate(layoutInflater)
        }
        return viewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object :
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle) {
            /**
             * Every close path goes through this dismiss, so the keyboard is hidden whichever
             * button or gesture closes the sheet.
             */
            override fun dismiss() {
                KeyboardHelper.hide(viewBinding.edName)
                super.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created instance has lost its listener and closes itself.
        if (!this::listener.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        viewBinding.edName.setText(groupName)
        viewBinding.tvCount.text = "${groupName.length}/50"
        //取消事件监听
        viewBinding.tvClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                // Clicks are ignored unless more than 800 ms have passed since the last accepted
                // click on this view. For example, an accepted click at t=1000 followed by one at
                // t=1500 gives 500, so the second click is dropped.
                if (currentClickTime - (v as TextView).lastClickTime > 800) {
                    (v as TextView).lastClickTime = currentClickTime
                    dismiss()
                }
            }
        })

        // After 300 ms the field is focused, the cursor is moved to the end of the prefilled name
        // and the keyboard is shown.
        viewBinding.edName.postDelayed({
            viewBinding.edName.requestFocus()
            viewBinding.edName.setSelection(viewBinding.edName.text?.length ?: 0)
            KeyboardHelper.show(viewBinding.edName)
        }, 300)

        //保存群名称
        viewBinding.tvSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - (v as TextView).lastClickTime > 800) {
                    (v as TextView).lastClickTime = currentClickTime
                    // Only the emptiness check uses the trimmed text. "   " is rejected with a
                    // toast, while " a " passes and is saved untrimmed as " a ".
                    if (viewBinding.edName.text.trim().toString().isNotEmpty()) {
                        // A sheet without a listener closed itself in onViewCreated, so it is set
                        // here.
                        listener.save(viewBinding.edName.text.toString())
                        dismiss()
                    } else {
                        JvtdToast.show("群名称不能为空~")
                    }
                }
            }
        })

        viewBinding.ivDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - (v as ImageView).lastClickTime > 800) {
                    (v as ImageView).lastClickTime = currentClickTime
                    // Clearing the field fires afterTextChanged, which hides this icon and resets
                    // the counter to 0/50.
                    viewBinding.edName.setText(null)
                }
            }
        })

        viewBinding.edName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    viewBinding.ivDelete.visible()
                } else {
                    viewBinding.ivDelete.gone()
                }

                // The counter shows the current length against 50, for example "12/50". The shown
                // code does not enforce the limit.
                viewBinding.tvCount.text = "${s?.length}/50"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun getDialogHeight(): Int {
        // The sheet height is the screen height minus 50.dp2px.
        return DensityUtil.getScreenHeight(requireContext()) - 50.dp2px
    }

    interface SaveClickListener {
        fun save(text: String)
    }
}
