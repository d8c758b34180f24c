/*
 * Collects a phone number, either typed by the user or fixed from the launching intent, and asks
 * the view model whether the reset can go on. Text edits feed loginDataChanged, whose form state
 * enables Next. Next calls nextAction, and the gotoSmsCode answer either overlays an SMS fragment
 * in smsLayout or shows a toast. A verified code launches the second step with the phone and code,
 * and an OK result from it ends in UserLocal.exitUser.
 */
package com.zaldario.login.ui.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ToastHelper
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.UserLocal
import com.zaldario.login.databinding.ActivityForgetPasswordBinding
import com.zaldario.login.ui.LoginResult
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.login.ui.sms.LoginSmsFragment

/**
 *  输入手机号，找回密码/修改密码
 */
class ResetPasswordActivity : BaseActivity<ResetPasswordViewModel, ActivityForgetPasswordBinding>() {

    /**
     * Read from the intent in onCreate before initView uses it; a non-empty value locks the field
     * to this number and switches the title.
     */
    var phone: String? = null
    private var smsFragment: LoginSmsFragment? = null

    //重置密码第二步（短信验证正确后）
    val resetPasswordSecond = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK from the second step reaches exitUser; a cancelled second step leaves
            // this screen open.
            UserLocal.exitUser(autoStartLogin = true)
        }
    }

    /**
     * The username and code reported by the fragment are forwarded, rather than being re-read from
     * the input field.
     */
    private val smsCheckCallBack = object : LoginSmsFragment.SmsCheckCallBack {
        override fun checkSmsSuccess(username: String?, smsCode: String?) {
            val intent = Intent(this@ResetPasswordActivity, ResetPasswordSecondActivity::class.java)
            intent.putExtra(KEY_PARAMS_PHONE, username)
            // This literal key has to match what ResetPasswordSecondActivity reads, because it is
            // not shared through a constant.
            intent.putExtra("key_params_sms_code", smsCode)
            resetPasswordSecond.launch(intent)
            smsFragment?.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        // The SMS container gets the same status-bar padding as the toolbar because the fragment
        // is overlaid into it.
        setStatusBarPaddingLayout(binding.smsLayout)

        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener { finish() }
        phone = intent.getStringExtra(KEY_PARAMS_PHONE)

        val username = binding.username
        val tvNext = binding.tvNext
        // Null form states are skipped, so Next keeps its last enabled state until the next valid
        // state arrives.
        viewModel.loginFormState.observe(this) {
            if (it == null) return@observe
            tvNext.isEnabled = it.isDataValid
            if (it.usernameError != null) {
            }
        }

        viewModel.loginResult.observe(this) {
            if (it == null) return@observe
            loginResult(it)
        }


        binding.ivClearUsername.singleClick {
            username.setText("")
        }
        username.afterTextChanged {
            // The clear icon needs both non-empty text and an editable field, so it stays hidden
            // when the phone was preset.
            binding.ivClearUsername.visibility = if (!TextUtils.isEmpty(it) && binding.username.isEnabled) View.VISIBLE else View.GONE
            // An empty second argument is passed because this screen only collects the phone
            // number.
            viewModel.loginDataChanged(username.text.toString(), "")
        }

        tvNext.setOnClickListener {
            // The outcome arrives asynchronously through the gotoSmsCode observer below.
            viewModel.nextAction()
        }

        //下一步获取信息后的跳转
        viewModel.gotoSmsCode.observe(this) {
            if (it) {
                showSmsCode(it)
            } else {
                ToastHelper.show(com.zaldario.login.R.string.phone_unregistered_tips)
            }
        }

        // This runs after the watcher is attached, so the setText calls in initView fire
        // afterTextChanged and let the view model validate a preset phone without any typing.
        initView()

    }

    private fun initView() {
        if (TextUtils.isEmpty(phone)) {
            binding.username.isEnabled = true
            binding.username.setText("")
            binding.username.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_text_h1))
            binding.textView2.setText(com.zaldario.login.R.string.login_forget_password_title)
        } else {
            binding.username.isEnabled = false
            binding.username.setText(phone)
            binding.username.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_text_hint))
            binding.textView2.setText(com.zaldario.login.R.string.login_modify_password_title)
        }
    }

    /**
     * Error and success are checked independently; on success the result is set before finish,
     * then the user is exited.
     */
    fun loginResult(loginResult: LoginResult) {
        if (loginResult.error != null) {
            ToastHelper.show(loginResult.error)
        }
        if (loginResult.success != null) {
            setResult(Activity.RESULT_OK)
            finish()
            UserLocal.exitUser(autoStartLogin = true)
        }
    }


    private fun showSmsCode(isExistUser: Boolean) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Any previously added fragment is removed in the same transaction that adds the
        // replacement, so only one stays in smsLayout.
        smsFragment?.let { if (it.isAdded) fragmentTransaction.remove(it) }
        smsFragment = LoginSmsFragment().apply {
            this.smsCheckCallBack = this@ResetPasswordActivity.smsCheckCallBack
        }
        smsFragment?.let {
            if (!it.isAdded) {
                fragmentTransaction.add(com.zaldario.login.R.id.smsLayout, it)
            } else {
                fragmentTransaction.show(it)
            }
            //传参
            val bundle = Bundle()
            // The phone comes from the field text, which equals the intent phone when the field is
            // locked.
            bundle.putString(KEY_PARAMS_PHONE, binding.username.text.toString())
            bundle.putBoolean("KEY_PARAMS_IS_EXIST_USER", isExistUser)
            bundle.putBoolean("KEY_PARAMS_AUTO_SEND_SMS", false)
            // Arguments are set before commit, while the new fragment is not yet attached.
            it.arguments = bundle
            // commitAllowingStateLoss avoids an exception if this runs after state was saved, at
            // the cost of the change possibly being lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    private fun hideSmsCode() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The transaction is committed whenever a fragment reference exists, even if nothing was
        // removed.
        smsFragment?.let {
            if (it.isAdded) {
                fragmentTransaction.remove(it)
            }
            fragmentTransaction.commitAllowingStateLoss()
        }
    }


    /**
     * Extension function to simplify setting an afterTextChanged action to EditText components.
     */
    fun EditText.afterTextChanged(function: (String) -> Unit) {
        // Each call adds another watcher, and only afterTextChanged is forwarded.
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                function(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }


}
