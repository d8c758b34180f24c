package com.zaldario.login.ui.register

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.login.R
import com.zaldario.login.TextClickableSpan
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.databinding.ActivityRegisterBinding
import com.zaldario.login.ui.LoginResult
import com.zaldario.login.ui.afterTextChanged
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.login.ui.sms.KEY_PARAMS_AUTO_SEND_SMS
import com.zaldario.login.ui.sms.KEY_PARAMS_IS_EXIST_USER
import com.zaldario.login.ui.sms.KEY_PARAMS_PHONE
import com.zaldario.login.ui.sms.KEY_PARAMS_SMS_ACTION_TYPE
import com.zaldario.login.ui.sms.LoginSmsFragment
import com.zaldario.login.ui.sms.SMS_ACTION_TYPE_REGISTER
import com.zaldario.login.utils.LoginCommonUtils

/**
 * 注册：输入手机号，同意协议后发送验证码；验证码通过后，已有账号直接登录，新账号进入设置昵称页面
 */
class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {

    private var smsFragment: LoginSmsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        setStatusBarPaddingLayout(binding.smsLayout)

        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener { finish() }

        val username = binding.username
        val tvNext = binding.tvNext

        viewModel.loginFormState.observe(this, Observer {
            val formState = it ?: return@Observer
            tvNext.isEnabled = formState.isDataValid
        })

        viewModel.loginResult.observe(this, Observer {
            val loginResult = it ?: return@Observer
            loginResult(loginResult)
        })

        binding.ivClearUsername.singleClick {
            username.setText("")
        }
        username.afterTextChanged {
            binding.ivClearUsername.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
            // Registration asks for the phone only, so no password goes with it.
            viewModel.loginDataChanged(username.text.toString(), "")
        }

        tvNext.singleClick {
            KeyboardHelper.hide(binding.username)
            viewModel.nextAction()
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkAgreement.value = isChecked
        }

        viewModel.gotoSmsCode.observe(this, Observer {
            showSmsCode(it)
        })

        initAgreement()
    }

    private fun initAgreement() {
        binding.tvAgreement.highlightColor = JvtdRes.getColor(android.R.color.transparent)
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        val builder = SpannableStringUtils.getBuilder("", this)
        builder.append(JvtdRes.getString(R.string.login_label_user_agreement))
            .setClickSpan(
                object : TextClickableSpan(JvtdRes.getColor(R.color.color_main_level6)) {
                    override fun onClick(widget: View) {
                        LoginCommonUtils.toServiceAgreement()
                    }
                })
        builder.append("与")
        builder.append(JvtdRes.getString(R.string.login_label_privacy_agreement))
            .setClickSpan(
                object : TextClickableSpan(JvtdRes.getColor(R.color.color_main_level6)) {
                    override fun onClick(widget: View) {
                        LoginCommonUtils.toPrivacyAgreement()
                    }
                })
        binding.tvAgreement.text = builder.create()
    }

    /**
     * Called by LoginSmsFragment when an existing account logs in with the code.
     */
    fun loginResult(loginResult: LoginResult) {
        if (loginResult.error != null) {
            ToastHelper.show(loginResult.error)
        }
        if (loginResult.success != null) {
            LoginCommonUtils.loginToMain()
        }
    }

    /**
     * 显示短信验证码页面
     * @param isExistUser Boolean true:账号已存在
     */
    private fun showSmsCode(isExistUser: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        val targetFragment = LoginSmsFragment()
        smsFragment?.let { if (it.isAdded) transaction.remove(it) }
        smsFragment = targetFragment
        transaction.add(R.id.smsLayout, targetFragment)
        val bundle = Bundle()
        bundle.putString(KEY_PARAMS_PHONE, binding.username.text.toString())
        bundle.putInt(KEY_PARAMS_SMS_ACTION_TYPE, SMS_ACTION_TYPE_REGISTER)
        bundle.putBoolean(KEY_PARAMS_IS_EXIST_USER, isExistUser)
        // The code was sent by nextAction already.
        bundle.putBoolean(KEY_PARAMS_AUTO_SEND_SMS, false)
        targetFragment.arguments = bundle
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // Back first closes a visible SMS screen, then this screen.
        if (smsFragment?.isVisible == true) {
            smsFragment?.hide()
        } else {
            super.onBackPressed()
        }
    }
}
