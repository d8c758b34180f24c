/*
 * Finishes a password reset: the user types a new password twice and submits it to the view model.
 * onCreate hands the intent extras to the view model, then connects both fields so that every edit
 * sends both values to inputDataChanged. The confirm button follows resetPasswordFormState.
 * Submitting, by the button or the keyboard Done action, calls changePassWord, and either result
 * LiveData ends with the user logged out. Each field has an eye toggle that shows only while the
 * field has focus and a clear icon that shows only while it has text.
 */
package com.zaldario.login.ui.password

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.zaldario.common.util.ToastHelper
import com.zaldario.login.R
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.UserLocal
import com.zaldario.login.databinding.ActivityResetPasswordSecondBinding
import com.zaldario.login.ui.LoginResult
import com.zaldario.login.ui.afterTextChanged
import com.zaldario.login.ui.ext.singleClick

/**
 * @describe 重置密码界面
 */
class ResetPasswordSecondActivity :
    BaseActivity<ResetPasswordSecondViewModel, ActivityResetPasswordSecondBinding>() {

    /**是否显示密码*/
    var isShowPasswordInput: Boolean = false

    /**是否显示再次输入的密码*/
    var isShowPasswordInputAgain: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        // Passes the launching intent's extras, which may be null, to the view model before any
        // observer or listener is attached.
        viewModel.init(intent.extras)
        val etPassword = binding.etPassword//密码输入框
        val etPasswordAgain = binding.etPasswordAgain//再次密码输入框
        val tvConfirm = binding.tvConfirm

        viewModel.resetPasswordFormState.observe(this@ResetPasswordSecondActivity,
            Observer {
                val loginState = it ?: return@Observer
                // Confirm is enabled only while the latest form state reports valid data; null
                // emissions are skipped, so the button keeps its last state.
                tvConfirm.isEnabled = loginState.isDataValid
            })

        viewModel.resetAndLoginResult.observe(this@ResetPasswordSecondActivity, Observer {
            val loginResult = it ?: return@Observer
            resetPasswordResult(loginResult)
        })

        // Every emission, whatever its success value, logs the user out and asks for the login
        // screen to start.
        viewModel.resetPasswordResult.observe(this) { success ->
            UserLocal.exitUser(autoStartLogin = true)
        }
        //密码输入框焦点变化的监听
        etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.ivShowPassword.visibility = View.VISIBLE
            } else {
                binding.ivShowPassword.visibility = View.GONE
            }
        }
        binding.ivShowPassword.singleClick {
            // The flag starts false, so the first tap shows plain text through
            // HideReturnsTransformationMethod and the next tap masks it again; the cursor is then
            // put back at the end of the text.
            isShowPasswordInput = !isShowPasswordInput
            if (isShowPasswordInput) {
                binding.ivShowPassword.setImageResource(R.mipmap.login_eyeopen)
                etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                etPassword.setSelection(etPassword.getText().toString().length)
            } else {
                binding.ivShowPassword.setImageResource(R.mipmap.login_eyeclose)
                etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                etPassword.setSelection(etPassword.getText().toString().length)
            }
        }
        binding.ivShowPasswordAgain.singleClick {
            isShowPasswordInputAgain = !isShowPasswordInputAgain
            if (isShowPasswordInputAgain) {
                binding.ivShowPasswordAgain.setImageResource(R.mipmap.login_eyeopen)
                etPasswordAgain.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                etPasswordAgain.setSelection(etPasswordAgain.getText().toString().length)
            } else {
                binding.ivShowPasswordAgain.setImageResource(R.mipmap.login_eyeclose)
                etPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()
                etPasswordAgain.setSelection(etPasswordAgain.getText().toString().length)
            }
        }
        // Clearing the text fires afterTextChanged below, which hides the clear icon and
        // revalidates both fields.
        binding.ivClearPassword.singleClick {
            etPassword.setText("")
        }
        binding.ivClearPasswordAgain.singleClick {
            etPasswordAgain.setText("")
        }
        //密码输入框文本变化的监听
        etPassword.afterTextChanged {
            if (TextUtils.isEmpty(it)) {
                binding.ivClearPassword.visibility = View.GONE
            } else {
                binding.ivClearPassword.visibility = View.VISIBLE
            }
            // Both fields are always sent together, so validity depends on the pair. For example,
            // editing the first field after the second is filled rechecks the two against each
            // other.
            viewModel.inputDataChanged(
                etPassword.text.toString(),
                etPasswordAgain.text.toString()
            )
        }
        etPasswordAgain.afterTextChanged {
            if (TextUtils.isEmpty(it)) {
                binding.ivClearPasswordAgain.visibility = View.GONE
            } else {
                binding.ivClearPasswordAgain.visibility = View.VISIBLE
            }
            viewModel.inputDataChanged(
                etPassword.text.toString(),
                etPasswordAgain.text.toString()
            )
        }
        //再次密码输入框焦点的变化
        etPasswordAgain.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.ivShowPasswordAgain.visibility = View.VISIBLE
            } else {
                binding.ivShowPasswordAgain.visibility = View.GONE
            }
        }
        //再次密码输入框键盘事件的监听
        etPasswordAgain.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the Done action submits. Returning false leaves the action unconsumed, so
                // its default handling still runs.
                EditorInfo.IME_ACTION_DONE ->
                    viewModel.changePassWord(etPassword.text.toString(), etPasswordAgain.text.toString())
            }
            false
        }
        //确定按钮点击事件的监听
        tvConfirm.setOnClickListener {
            viewModel.changePassWord(
                etPassword.text.toString(),
                etPasswordAgain.text.toString()
            )
        }
    }

    /**
     * 密码重置，重置后直接退出登录
     */
    private fun resetPasswordResult(loginResult: LoginResult) {
        // Error and success are checked separately, so a result carrying both shows the toast and
        // then also finishes.
        if (loginResult.error != null) {
            ToastHelper.show(loginResult.error)
        }
        if (loginResult.success != null) {
            // RESULT_OK is set before finish so the calling screen receives it; the user is then
            // logged out and the login screen is started.
            setResult(Activity.RESULT_OK)
            //完成后直接退出登录
            finish()
            UserLocal.exitUser(autoStartLogin = true)
        }
    }
}
