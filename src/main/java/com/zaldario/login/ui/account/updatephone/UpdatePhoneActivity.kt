/*
 * Lets the user replace their login phone number: the field starts with the stored number and a
 * notice shows it masked via phoneEncrypt. Tapping Next, wired through singleClick, either shows a
 * toast for an unchanged number or passes the typed number to CheckPasswordActivity with the
 * argument 2.
 */
package com.zaldario.login.ui.account.updatephone

import android.os.Bundle
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.UserLocal
import com.zaldario.login.databinding.ActivityUpdatePhoneLayoutBinding
import com.zaldario.login.ui.account.AccountCenterViewModel
import com.zaldario.login.ui.account.CheckPasswordActivity
import com.zaldario.login.ui.ext.phoneEncrypt
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.resource.R
import com.zaldario.ui.toast.JvtdToast

class UpdatePhoneActivity : BaseActivity<AccountCenterViewModel,ActivityUpdatePhoneLayoutBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.tvNext.singleClick {
            checkPhone()
        }

    }

    private fun initView() {
        setStatusBarPaddingLayout(binding.toolbar)

        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // With no stored user, the mobile value is null, so the field shows no text.
        binding.edPhone.setText(UserLocal.user.value?.mobile)
        binding.tvAttention.text = "你正在修改登录手机号，请输入新手机号完成修改当前手机号：${
            UserLocal.user.value?.mobile?.phoneEncrypt()
        }"
    }

    fun checkPhone(){
        val str = binding.edPhone.text.toString()
        // This is an exact string match with no trimming, so added spaces count as a new number;
        // with no stored user, nothing matches and the check always continues.
        if (str == UserLocal.user.value?.mobile) {
            JvtdToast.show("新手机号与当前手机号相同")
            return
        }
        CheckPasswordActivity.show(this, binding.edPhone.text.toString(), 2)
    }
}
