/*
 * A password dialog that checks the typed password for the current user's mobile number through
 * the activity-scoped RedEnvelopeViewModel. It closes on success or shows a toast with the
 * returned message on failure. Taps on the buttons are ignored within 800 ms of the previous tap
 * on the same view. DataBus events drive the loading indicator and the closing of the check
 * activity. The clear and eye icons only appear while the field has text.
 */
package com.zaldario.redenvelope.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.redenvelope.R
import com.zaldario.redenvelope.data.repository.ViewModelFactory
import com.zaldario.redenvelope.databinding.DialogInputPwdLayoutBinding
import com.zaldario.redenvelope.ext.lastClickTime
import com.zaldario.redenvelope.ext.gone
import com.zaldario.redenvelope.ext.hideSoftInput
import com.zaldario.redenvelope.ext.visible
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.zaldario.redenvelope.uitils.UserInfoManager
import com.zaldario.ui.toast.JvtdToast

class InputPwdDialog : AppCompatDialogFragment() {

    lateinit var viewBinding: DialogInputPwdLayoutBinding
    var pwdVisible = false

    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelFactory()
        )[RedEnvelopeViewModel::class.java]
    }

    protected var isClick = false

    /**
     * The window is made transparent, full width with 40dp side padding, and cannot be closed by
     * touching outside.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.let {
            it.setBackgroundDrawable(ColorDrawable(0x00000000))
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
            it.decorView.setPaddingRelative(
                DensityUtil.dip2px(context, 40f),
                0,
                DensityUtil.dip2px(context, 40f),
                0
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view re-creation, so the typed text and icon state survive.
        if (!this::viewBinding.isInitialized) {
            viewBinding = DialogInputPwdLayoutBinding.inflate(layoutInflater)
        }
        initView()
        initData()
        return viewBinding.root
    }

    private fun initData() {
        // The pair's first value is the success flag and its second is the message shown on
        // failure.
        viewModel.verifyPwdSuccess.observe(this) {
            // The ViewModel is shared with the activity, so a result can arrive before this dialog
            // has asked for one; those results are ignored.
            if (!isClick) return@observe

            if (it.first) {
                dismiss()
            } else {
                JvtdToast.show(it.second)
            }
        }
    }

    private fun initView() {
        viewBinding.tvCancel.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - it.lastClickTime > 800) {
                it.lastClickTime = currentTime
                it.hideSoftInput()
                dismiss()
                // Tells listeners on CLOSE_CHECK_ACTIVITY to close as well, since cancelling ends
                // the password check.
                DataBus.with("CLOSE_CHECK_ACTIVITY", false).postValue(true)
            }
        }
        viewBinding.tvSure.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - it.lastClickTime > 800) {
                it.lastClickTime = currentTime
                it.hideSoftInput()

                // Returning here means no loading event is posted and isClick stays unchanged for
                // an empty field.
                if (viewBinding.edPwd.text.isNullOrEmpty()) {
                    JvtdToast.show("请输入密码")
                    return@setOnClickListener
                }

                // The loading event is posted before the request starts; the verifyPwdSuccess
                // observer above handles the result.
                DataBus.with("SHOW_AUTH_LOADING", false).postValue(true)
                isClick = true
                viewModel.verifyPwd(
                    UserInfoManager.getUserInfo()?.mobile.toString(),
                    viewBinding.edPwd.text.toString()
                )
            }
        }
        viewBinding.ivSee.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - it.lastClickTime > 800) {
                it.lastClickTime = currentTime
                (it as ImageView).run {
                    // The icon is chosen from the state before the toggle: while pwdVisible is
                    // true, the tap hides the password.
                    if (pwdVisible) setImageResource(R.mipmap.ic_red_eye_open)
                    else setImageResource(R.mipmap.ic_red_eye_close)
                }
                onEyeBtnClick()
                // The icon follows this flag, while onEyeBtnClick checks the EditText's current
                // transformation method.
                pwdVisible = !pwdVisible
            }
        }
        viewBinding.ivClose.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - it.lastClickTime > 800) {
                it.lastClickTime = currentTime
                // Clearing the text fires afterTextChanged with length 0, and that hides both
                // icons.
                viewBinding.edPwd.setText(null)
            }
        }
        viewBinding.edPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable does not equal 0 here, so it falls into the visible branch.
                if (s?.length == 0) {
                    viewBinding.ivSee.gone()
                    viewBinding.ivClose.gone()
                } else {
                    viewBinding.ivSee.visible()
                    viewBinding.ivClose.visible()
                }
            }
        })
        // The mobile number is highlighted between the two fixed text parts.
        val string = SpannableStringUtils.getBuilder("请使用", requireContext())
            .append(UserInfoManager.getUserInfo()?.mobile.toString())
            .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main_level6))
            .append("这个账号的密码").create()
        viewBinding.tvAttention.text = string
    }

    /**
     * 点击眼睛按钮：切换密码的显示与隐藏
     */
    private fun onEyeBtnClick() {
        // The state is read from the field's transformation method, so the eye icon's flag is not
        // used for the switch.
        if (viewBinding.edPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) { //密码原来是可见的，点击后隐藏
            viewBinding.edPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        } else { //密码原来是隐藏的，点击后可见
            viewBinding.edPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        //设置光标到文本尾
        val editText: Editable = viewBinding.edPwd.text
        // Moves the cursor to the end of the text after the transformation method is switched.
        Selection.setSelection(editText, editText.length)
    }

    /**
     * Shows the dialog without a fragment tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

}
