/*
 * Shows a confirm dialog whose content travels to the fragment as a serializable
 * JvtdDialogDataBean in its arguments bundle. The nested Build class fills the bean. Its build()
 * stores the bean under KEY_PARAMS_DATA and copies the click listeners onto the fragment's
 * callback fields. onCreate reads the bean back, and onCreateView sets up the inflated views from
 * the bean and from which callbacks are set, so each button appears only when its callback exists.
 */
package com.zaldario.ui.dialogbox

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldario.common.JvtdRes
import com.zaldario.ui.dialogbox.databinding.JvtdBaseDialogLayoutBinding
import com.zaldario.ui.dialogbox.ext.singleClick
import java.io.Serializable

/**
 * Bundle key that build() writes the bean under and onCreate reads it from; subclasses get the
 * bean through the same onCreate.
 */
const val KEY_PARAMS_DATA = "key_params_data"

open class JvtdDialog : JvtdBaseDialog() {
    /**
     * Each callback runs after its button dismisses the dialog; leaving one null hides that button
     * in onCreateView.
     */
    var onOkListener: ((View) -> Unit)? = null
    var onCancelListener: ((View) -> Unit)? = null

    /**
     * Loaded in onCreate from the arguments and left null when the fragment has no arguments
     * bundle.
     */
    protected var dialogData: JvtdDialogDataBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dialogData = it.getSerializable(KEY_PARAMS_DATA) as JvtdDialogDataBean?
        }
    }

    class Build {
        val data = JvtdDialogDataBean()

        /**
         * Also resets both button text colors to color_main, so setBtnTxtColor or
         * setBtnCancelColor must be called after this to take effect.
         */
        fun setDarkStyle(isDarkStyle: Boolean): Build = apply {
            data.isDarkStyle = isDarkStyle
            data.btnCancelColor = com.zaldario.resource.R.color.color_main
            data.btnTxtColor = com.zaldario.resource.R.color.color_main
        }

        /**
         * The bean default of -1 hides the image view; any other value is shown as a drawable
         * resource.
         */
        fun setImage(image: Int): Build = apply {
            data.image = image
        }

        fun setTitle(title: String?): Build = apply {
            data.title = title
        }

        fun setMessage(message: String?): Build = apply {
            data.message = message
        }

        fun setBtnTxtTitle(btnTxtTitle: String?): Build = apply {
            data.btnTxtTitle = btnTxtTitle
        }

        fun setBtnTxtColor(btnTxtColor: Int): Build = apply {
            data.btnTxtColor = btnTxtColor
        }

        fun setBtnCancelColor(btnCancelColor: Int): Build = apply {
            data.btnCancelColor = btnCancelColor
        }

        var yesListener: View.OnClickListener? = null
        var cancelListener: View.OnClickListener? = null

        /**
         * A null listener becomes an empty one so the OK button is still shown; the text color is
         * reset to color_main, overriding an earlier setBtnTxtColor.
         */
        fun setButtonYes(
            btnTxtTitle: String?,
            onClickListener: View.OnClickListener?
        ): Build = apply {
            data.btnTxtTitle = btnTxtTitle
            yesListener = onClickListener ?: View.OnClickListener {}
            data.btnTxtColor = com.zaldario.resource.R.color.color_main
        }

        /**
         * As in setButtonYes, a null listener becomes a no-op so the cancel button still appears.
         */
        fun setButtonCancel(
            btnTxtTitle: String?,
            onClickListener: View.OnClickListener?
        ): Build = apply {
            data.btnCancelTitle = btnTxtTitle
            cancelListener = onClickListener ?: View.OnClickListener {}
        }

        fun build(): JvtdDialog {
            val dialog = JvtdDialog()

            val bundle = Bundle()
            bundle.putSerializable(KEY_PARAMS_DATA, data)
            dialog.arguments = bundle

            // The wrapper is installed only if a listener exists now, but it reads yesListener
            // from the builder at click time, so a later reassignment on the builder is the one
            // that runs.
            yesListener?.let {
                dialog.onOkListener = {
                    yesListener?.onClick(it)
                }
            }
            cancelListener?.let {
                dialog.onCancelListener = {
                    cancelListener?.onClick(it)
                }
            }

            return dialog
        }

        /**
         * Creates a new dialog on every call.
         */
        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = JvtdBaseDialogLayoutBinding.inflate(inflater, container, false)

        // Dark style recolors background, texts and dividers; the two button colors set here are
        // overwritten below by the bean's btnTxtColor and, when shown, btnCancelColor.
        if (dialogData?.isDarkStyle == true) {
            binding.clDialogRoot.background = JvtdRes.getDrawable(R.drawable.jvtd_dialog_background_dark)
            binding.dialogTitle.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_FFFFFF))
            binding.dialogMessage.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_FFFFFF))
            binding.dialogBtnCancel.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
            binding.dialogBtn.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
            binding.view.setBackgroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
            binding.view2.setBackgroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
        }

        // The value -1 marks no image.
        if (dialogData?.image != -1) {
            binding.dialogImage.visibility = View.VISIBLE
            dialogData?.image?.let {
                binding.dialogImage.setImageResource(it)
            }
        } else {
            binding.dialogImage.visibility = View.GONE
        }

        // TextUtils.isEmpty only catches null and length zero, so a title of spaces is still
        // shown.
        if (dialogData?.title != null && !TextUtils.isEmpty(dialogData?.title)) {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = dialogData?.title
        } else {
            binding.dialogTitle.visibility = View.GONE
        }

        if (dialogData?.message != null && !TextUtils.isEmpty(dialogData?.message)) {
            binding.dialogMessage.visibility = View.VISIBLE
            binding.dialogMessage.text = dialogData?.message
        } else {
            binding.dialogMessage.visibility = View.GONE
        }

        if (onOkListener != null) {
            binding.dialogBtn.visibility = View.VISIBLE
            binding.dialogBtn.text = dialogData?.btnTxtTitle
            // dismiss() runs before the callback, so the callback fires with the dialog already
            // closing.
            binding.dialogBtn.singleClick {
                dismiss()
                onOkListener?.invoke(it)
            }
        } else {
            binding.dialogBtn.visibility = View.GONE
        }

        // Applied after the dark-style block, so the bean's OK color always wins over the one set
        // there.
        dialogData?.let {
            binding.dialogBtn.setTextColor(JvtdRes.getColor(it.btnTxtColor))
        }

        if (onCancelListener != null) {
            binding.dialogBtnCancel.visibility = View.VISIBLE
            binding.dialogBtnCancel.text = dialogData?.btnCancelTitle ?: null
            dialogData?.let {
                binding.dialogBtnCancel.setTextColor(JvtdRes.getColor(it.btnCancelColor))
            }
            binding.dialogBtnCancel.singleClick {
                dismiss()
                onCancelListener?.invoke(it)
            }
        } else {
            binding.dialogBtnCancel.visibility = View.GONE
        }

        // view2 appears only when both buttons do; for example setButtonYes alone gives one button
        // and no view2.
        if (onOkListener != null && onCancelListener != null) {
            binding.view2.visibility = View.VISIBLE
        } else {
            binding.view2.visibility = View.GONE
        }

        return binding.root
    }
}
