/*
 * Shows a full-width dialog that cannot be cancelled, whose text carries tappable links to the
 * privacy and service agreements. Its cancel and confirm buttons report to callbacks and then
 * close it. A nested Builder holds the two callbacks and creates the fragment, which reads them
 * from that Builder when a button is tapped. The callbacks live only in the Builder, so an
 * instance the system rebuilds from saved state has none and closes itself in onCreate. The window
 * is styled in onStart, once the dialog exists.
 */
package com.zaldario.bop.ui.ad

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.login.R
import com.zaldario.login.TextClickableSpan
import com.zaldario.login.callback.OnResultCallBack
import com.zaldario.login.databinding.DialogLoginPrivacyBinding
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.login.utils.LoginCommonUtils

/**
 * Modal consent prompt; the constructor takes a Builder, and a system re-creation of this fragment
 * uses the no-argument path with an empty Builder.
 */
class PrivacyDialog(private val builder: Builder) : AppCompatDialogFragment() {

    /**
     * The system uses this constructor when it rebuilds the fragment, so both listeners stay null,
     * which onCreate checks.
     */
    constructor() : this(Builder())

    private lateinit var binding: DialogLoginPrivacyBinding

    /**
     * A re-created instance has lost its listeners and closes itself; the re-created screen shows
     * a new prompt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && builder.onConfirmListener == null)
            dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // With both flags off, neither the back key nor a touch outside closes the dialog, so only
        // the two buttons dismiss it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)

        val window = dialog!!.window!!
        // Clearing the window background lets the inflated layout's own background show with no
        // platform frame around it.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogLoginPrivacyBinding.inflate(inflater, container, false)

        binding.tvCancel.singleClick {
            // Cancel passes false and confirm passes true. A null listener is skipped, and the
            // dialog still closes.
            builder.onCancelListener?.onResult(false)
            dismiss()
        }
        binding.tvConfirm.singleClick {
            builder.onConfirmListener?.onResult(true)
            dismiss()
        }

        // This local builder shadows the field for the rest of the method. The click handlers
        // above were made earlier and still use the field. The spans are chained after tips2,
        // tips2 again and tips5, opening the privacy, privacy and service agreements in that
        // order.
        val builder = SpannableStringUtils.getBuilder(
            JvtdRes.getString(R.string.login_privacy_tips1), requireContext()
        )
            .append(JvtdRes.getString(R.string.login_privacy_tips2))
            .setClickSpan(object :
                TextClickableSpan(JvtdRes.getColor(R.color.color_main_level6)) {
                override fun onClick(widget: View) {
                    LoginCommonUtils.toPrivacyAgreement()
                }
            })
            .append(JvtdRes.getString(R.string.login_privacy_tips3))
            .append(JvtdRes.getString(R.string.login_privacy_tips2))
            .setClickSpan(object :
                TextClickableSpan(JvtdRes.getColor(R.color.color_main_level6)) {
                override fun onClick(widget: View) {
                    LoginCommonUtils.toPrivacyAgreement()
                }
            })
            .append(JvtdRes.getString(R.string.login_privacy_tips6))
            .append(JvtdRes.getString(R.string.login_privacy_tips5))
            .setClickSpan(object :
                TextClickableSpan(JvtdRes.getColor(R.color.color_main_level6)) {
                override fun onClick(widget: View) {
                    LoginCommonUtils.toServiceAgreement()
                }
            })
            .append(JvtdRes.getString(R.string.login_privacy_tips4))
        // LinkMovementMethod routes taps on the text to its clickable spans; without it the links
        // would not respond. The transparent highlight keeps a tapped link from showing a coloured
        // block.
        binding.tvDesc.highlightColor = JvtdRes.getColor(android.R.color.transparent)
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDesc.text = builder.create()

        return binding.root
    }

    class Builder {
        var onCancelListener: OnResultCallBack<Any?>? = null
        var onConfirmListener: OnResultCallBack<Any?>? = null
        fun setOnCancelListener(onCancelListener: OnResultCallBack<Any?>?): Builder {
            this.onCancelListener = onCancelListener
            return this
        }

        fun setOnConfirmListener(onConfirmListener: OnResultCallBack<Any?>?): Builder {
            this.onConfirmListener = onConfirmListener
            return this
        }

        /**
         * Every fragment built here keeps a reference to this same Builder, so later setter calls
         * are seen by dialogs already built.
         */
        fun build(): PrivacyDialog {
            return PrivacyDialog(this)
        }

        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }

    fun show(manager: FragmentManager) {
        // The tag is null, so the fragment cannot be found later by tag.
        super.show(manager, null)
    }
}
