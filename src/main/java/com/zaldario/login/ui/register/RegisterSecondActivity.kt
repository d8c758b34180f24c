package com.zaldario.login.ui.register

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.databinding.ActivityRegisterSecondBinding
import com.zaldario.login.ui.LoginResult
import com.zaldario.login.ui.afterTextChanged
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.login.utils.LoginCommonUtils

/**
 * 注册第二步：验证码通过后设置昵称，完成注册并登录
 * 启动参数：key_params_phone 手机号，key_params_sms_code 已验证的短信验证码
 */
class RegisterSecondActivity : BaseActivity<RegisterSecondViewModel, ActivityRegisterSecondBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener { finish() }

        // The phone and code must be in the repository before register is called.
        viewModel.init(intent.extras)

        val nickName = binding.nickName
        val tvRegister = binding.tvRegister

        viewModel.registerFormState.observe(this, Observer {
            val formState = it ?: return@Observer
            tvRegister.isEnabled = formState.isDataValid
        })

        viewModel.registerResult.observe(this, Observer {
            val result = it ?: return@Observer
            registerResult(result)
        })

        binding.ivClearUsername.singleClick {
            nickName.setText("")
        }
        nickName.afterTextChanged {
            binding.ivClearUsername.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            viewModel.registerDataChanged(it)
        }

        tvRegister.singleClick {
            KeyboardHelper.hide(binding.nickName)
            viewModel.register(nickName.text.toString())
        }
    }

    private fun registerResult(result: LoginResult) {
        if (result.error != null) {
            ToastHelper.show(result.error)
        }
        if (result.success != null) {
            LoginCommonUtils.loginToMain()
        }
    }
}
