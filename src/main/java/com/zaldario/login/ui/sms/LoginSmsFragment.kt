/*
 * Shows an SMS code entry screen whose state is driven entirely by LoginSmsViewModel through
 * LiveData observers. Each change in the IdentifyCodeEditText is passed to viewModel.inputCode,
 * and the view model's inputCode LiveData is then shown in six single-character boxes. Countdown
 * text and the resend button take turns according to timeText. A verified code ends in one of
 * three ways: the smsCheckCallBack is called, RegisterSecondActivity is started, or the login
 * result is forwarded to the host activity. hideToolBar() must be called before the view is
 * created for it to have any effect.
 */
package com.zaldario.login.ui.sms

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdThemeActivity
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.login.base.BaseFragment
import com.zaldario.login.base.IdentifyCodeEditText
import com.zaldario.login.data.repository.ViewModelFactory
import com.zaldario.login.databinding.FragmentLoginSmsBinding
import com.zaldario.login.ui.LoginActivity
import com.zaldario.login.ui.register.RegisterActivity
import com.zaldario.login.ui.register.RegisterSecondActivity
import com.zaldario.login.utils.LoginCommonUtils
import com.zaldario.ui.toolbar.JvtdToolbarHelper

class LoginSmsFragment : BaseFragment(), JvtdToolbarHelper.OnDefaultMenuCloseListener {
    private lateinit var binding: FragmentLoginSmsBinding
    /**
     * Read only in onCreateView, so calling hideToolBar() after the view exists leaves the back
     * icon and listener in place.
     */
    private var hideToolBar = false
    /**
     * Assigned by the host; while null, checkCodeLivaData results are dropped.
     */
    var smsCheckCallBack: SmsCheckCallBack? = null
    private lateinit var viewModel: LoginSmsViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginSmsBinding.inflate(inflater, container, false)
        if (!hideToolBar) {
            binding.paystubSecretToolbar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
            // Toolbar back removes only this fragment, while onClose finishes the whole activity.
            binding.paystubSecretToolbar.setNavigationOnClickListener {
                hide()
            }
        }
        return binding.root
    }

    override fun onClose() {
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so its LiveData values outlive view
        // recreation and are replayed to the new observers.
        viewModel = ViewModelProvider(this, ViewModelFactory())[LoginSmsViewModel::class.java]
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) showLoading()
            else closeLoading()
        }
        viewModel.subTitle.observe(viewLifecycleOwner) {
            initSubtitle(it)
        }
        viewModel.timeText.observe(viewLifecycleOwner) {
            setTimeStr(it)
        }
        // An error resets the screen: it shows a toast, empties the edit text and all six boxes,
        // then calls onStart so focus and the keyboard come back after 500 ms.
        viewModel.errorTip.observe(viewLifecycleOwner) {
            closeLoading()
            ToastHelper.show(it)
            binding.editTextTextPersonName.cleanText()
            clearNum()
            onStart()
        }
        viewModel.checkCodeLivaData.observe(viewLifecycleOwner) {
            // A null value passes null for both mobile and code.
            smsCheckCallBack?.checkSmsSuccess(it?.mobile, it?.smsCode)
        }

        viewModel.toRegisterLivaData.observe(viewLifecycleOwner) {
            //进入注册页面
            hide()
            val intent = Intent(activity, RegisterSecondActivity::class.java)
            intent.putExtra("key_params_phone", it.mobile)
            intent.putExtra("key_params_sms_code", it.smsCode)
            activity?.startActivity(intent)
        }
        viewModel.loginLivaData.observe(viewLifecycleOwner) {
            // Results are forwarded only when success is non-null and the host is LoginActivity or
            // RegisterActivity; any other host ignores them.
            if (it.success != null) {
                when (val activity = activity) {
                    is LoginActivity -> activity.loginResult(it)
                    is RegisterActivity -> {
                        activity.loginResult(it)
                    }
                }
            }
        }
        viewModel.inputCode.observe(viewLifecycleOwner) {
            showNum(it)
        }
        binding.editTextTextPersonName.setOnKeyListener(object : IdentifyCodeEditText.OnResultListener {
            override fun onResult(text: String) {
                viewModel.inputCode(text)
            }
        })
        // A null subtitle means the view model has not yet been initialised, so the arguments are
        // read once per view model and not on every view recreation.
        if (viewModel.subTitle.value == null) {
            viewModel.init(arguments)
        }
    }

    override fun onStart() {
        super.onStart()
        // The 500 ms delay lets the layout settle before focus is requested and the soft keyboard
        // is shown.
        binding.editTextTextPersonName.postDelayed({
            binding.editTextTextPersonName.requestFocus()
            KeyboardHelper.show(binding.editTextTextPersonName)
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        (activity as JvtdThemeActivity).setStatusBarTextDark(true)
    }

    /**
     * 初始化手机号标题部分
     */
    private fun initSubtitle(str: String) {
        val string = SpannableString(str)
        // Colours and bolds characters 3 to 13 (end exclusive, 11 characters); a string shorter
        // than 14 characters makes setSpan throw IndexOutOfBoundsException.
        string.setSpan(
            ForegroundColorSpan(JvtdRes.getColor(com.zaldario.resource.R.color.color_text_h1)),
            3,
            14,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 33 is the integer value of Spannable.SPAN_EXCLUSIVE_EXCLUSIVE.
        string.setSpan(SpannableStringUtils.FakeBoldSpan(), 3, 14, 33)
        binding.textView5.text = string
    }

    private fun setTimeStr(str: String) {
        closeLoading()
        // An empty string means the countdown has ended, so the countdown text is hidden and
        // resend is shown.
        if (!TextUtils.isEmpty(str)) {
            binding.textView7.visibility = View.VISIBLE
            binding.smsResend.visibility = View.GONE
            val string = SpannableString(JvtdRes.getString(com.zaldario.login.R.string.login_sms_time, str))
            // Colours the first str.length characters of the formatted text; for "59", indices 0
            // and 1 are coloured.
            string.setSpan(
                ForegroundColorSpan(JvtdRes.getColor(com.zaldario.resource.R.color.color_main)),
                0,
                str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textView7.text = string
        } else {
            binding.textView7.visibility = View.GONE
            binding.smsResend.visibility = View.VISIBLE
            // The click listener is set again each time an empty string arrives; it shows loading
            // and asks for a new code.
            binding.smsResend.setOnClickListener {
                showLoading()
                viewModel.sendCaptcha()
            }
        }
    }

    private fun showNum(textResult: String) {
        val toCharArray = textResult.toCharArray()
        // Clearing first means shorter input empties the trailing boxes: after "1234", the input
        // "12" leaves boxes 3 to 6 blank. Characters after the sixth are ignored.
        clearNum()
        for (i in toCharArray.indices) {
            when (i) {
                0 -> {
                    setNum(binding.textCode1, toCharArray[i].toString())
                }
                1 -> {
                    setNum(binding.textCode2, toCharArray[i].toString())
                }
                2 -> {
                    setNum(binding.textCode3, toCharArray[i].toString())
                }
                3 -> {
                    setNum(binding.textCode4, toCharArray[i].toString())
                }
                4 -> {
                    setNum(binding.textCode5, toCharArray[i].toString())
                }
                5 -> {
                    setNum(binding.textCode6, toCharArray[i].toString())
                }
            }
        }
    }

    private fun setNum(tv: TextView, s: String) {
        tv.text = s
        // The selected state marks a filled box so its drawable state can differ from an empty
        // one.
        tv.isSelected = true
    }

    private fun clearNum() {
        binding.textCode1.text = ""
        binding.textCode1.isSelected = false
        binding.textCode2.text = ""
        binding.textCode2.isSelected = false
        binding.textCode3.text = ""
        binding.textCode3.isSelected = false
        binding.textCode4.text = ""
        binding.textCode4.isSelected = false
        binding.textCode5.text = ""
        binding.textCode5.isSelected = false
        binding.textCode6.text = ""
        binding.textCode6.isSelected = false
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state; the context is cast to FragmentActivity to reach its fragment manager.
     */
    fun hide() {
        (context as FragmentActivity?)?.supportFragmentManager?.beginTransaction()
            ?.remove(this)?.commitAllowingStateLoss()
        LoginCommonUtils.hideSoft(requireActivity())
    }

    fun hideToolBar() {
        hideToolBar = true
    }

    interface SmsCheckCallBack {
        /**
         * 验证码验证完毕
         */
        fun checkSmsSuccess(username: String?, smsCode: String?)
    }
}
