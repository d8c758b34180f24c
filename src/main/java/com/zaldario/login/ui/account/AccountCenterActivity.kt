/*
 * Shows the account center screen. It fills the account name from the cached user and asks the
 * view model whether a security password exists. Each row tap opens a confirm dialog, a routed
 * screen or another activity. The nullable flag isSetSafePwd is set by the view model's observed
 * result and by the "UPDATE_SET_SOFT_SUCCESS" bus event. showSetPwdDialog reads that flag to offer
 * either set or modify, and does nothing until a value has arrived.
 */
package com.zaldario.login.ui.account

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.UserLocal
import com.zaldario.login.databinding.ActivityAccountCenterLayoutBinding
import com.zaldario.login.ui.account.softpwd.SetOrEditSoftPwdActivity
import com.zaldario.login.ui.ext.phoneEncrypt
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog

/**
 *  @explain：账号中心
 */
class AccountCenterActivity :
    BaseActivity<AccountCenterViewModel, ActivityAccountCenterLayoutBinding>() {

    //安全密码
    private var isSetSafePwd: Boolean? = null

    /**
     * The content view must be set before initView, which reads the toolbar and text views from
     * the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
        loadData()
    }

    private fun loadData() {
        viewModel.getSecurityCode()
        viewModel.isSecurityCode.observe(this) {
            // Cached so showSetPwdDialog and jumpSetSafe can pick the action without asking the
            // view model again.
            isSetSafePwd = it
            if (it) {
                binding.tvAccountPwd.text = "已设置"
            } else {
                binding.tvAccountPwd.text = "未设置"
            }
        }
    }

    private fun initView() {
        setStatusBarPaddingLayout(binding.toolbar)
        binding.toolbar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // When no user is cached, nickName is null and the account text is left empty.
        binding.tvLoginAccount.text = UserLocal.user.value?.nickName
    }

    private fun initListener() {
        binding.clUpdatePhone.singleClick {
            showUpPhoneDialog()
        }
        binding.clLoginPwd.singleClick {
            // Passes the cached mobile under KEY_PARAMS_PHONE, or null when no user is cached.
            ARouter.getInstance().build("/login/reset_password")
                .withString(KEY_PARAMS_PHONE, UserLocal.user.value?.mobile).navigation(this)
        }
        binding.clSafePwd.singleClick {
            showSetPwdDialog()
        }
        binding.clDevice.singleClick {
            ARouter.getInstance().build("/login/device").navigation(this)
        }
        binding.clCancel.singleClick {
            AccountCancelDialog.instance().show(supportFragmentManager)
        }
        // Fired after a password has been saved, so the row flips to "已设置" without a new query.
        DataBus.with<Boolean>("UPDATE_SET_SOFT_SUCCESS", false).observe(this) {
            isSetSafePwd = true
            binding.tvAccountPwd.text = "已设置"
        }
    }

    fun showSetPwdDialog() {
        // Null means the status has not loaded yet, so a tap before then shows nothing.
        if (isSetSafePwd == null) return
        val list = arrayListOf<String>()
        val dialog = if (isSetSafePwd == true) {
            list.add("修改")
            // The list holds exactly one entry, so position 0 is the only choice that leads
            // anywhere.
            JvtdSingleChoiceDialog.newInstance(list, -1, "您已经设置安全密码，修改后需输入新安全密码验证")
        } else {
            list.add("设置")
            JvtdSingleChoiceDialog.newInstance(list, -1, "您未设置安全密码")
        }
        dialog.listener = (object : JvtdSingleChoiceDialog.OnListener {
            override fun onResult(position: Int) {
                if (position == 0) {
                    jumpSetSafe()
                }
            }

            override fun onClear() {}
        })
        dialog.show(supportFragmentManager, null)

    }

    private fun jumpSetSafe() {
        // Passes true only when the flag is false, meaning no password exists yet.
        SetOrEditSoftPwdActivity.show(this, isSetSafePwd == false)
    }

    fun showUpPhoneDialog() {
        JvtdDialog.Build()
            .setTitle("提示")
            .setMessage(
                "你正在修改当前登录的手机号 ${
                    UserLocal.user.value?.mobile?.phoneEncrypt()
                }。修改成功后，需要用新的手机号进行登录"
            )
            .setButtonCancel(JvtdRes.getString(com.zaldario.login.R.string.login_cancel), null)
            .setButtonYes("修改") {
                // Type 1 makes CheckPasswordActivity open the phone update route once the SMS code
                // checks out.
                CheckPasswordActivity.show(this,UserLocal.user.value?.mobile.toString(),1)
            }
            .show(supportFragmentManager)
    }
}
