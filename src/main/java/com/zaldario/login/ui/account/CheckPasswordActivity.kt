/*
 * Verifies identity by SMS code through an embedded LoginSmsFragment, then acts on the FROM_TYPE
 * extra that show put in the intent. The phone and type are read lazily from the launching intent.
 * The fragment gets the phone together with flags to auto-send the code. On success the callback
 * branches: 0 posts "ACCOUNT_CANCEL_NEXT" and closes, 1 opens the phone update route, 2 asks the
 * view model to change the mobile and logs out once that succeeds, and 3 opens the security
 * password screen.
 */
package com.zaldario.login.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.databus.DataBus
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.UserLocal
import com.zaldario.login.databinding.ActivityCheckPwdBinding
import com.zaldario.login.ui.account.softpwd.SetOrEditSoftPwdActivity
import com.zaldario.login.ui.sms.LoginSmsFragment

/**
 * 通过短信验证码验证身份
 */
class CheckPasswordActivity : BaseActivity<AccountCenterViewModel, ActivityCheckPwdBinding>() {
    private val mobile: String? by lazy {
        intent.getStringExtra(MOBILE)
    }
    /**
     * Defaults to 0, so a launch without the extra follows the account-cancel branch.
     */
    private val fromType: Int by lazy {
        intent.getIntExtra(FROM_TYPE, 0)
    }
    companion object {
        const val FROM_TYPE = "FROM_TYPE"
        const val MOBILE = "MOBILE"
        fun show(context: Context,phone:String,i:Int = 0) {
            val intent = Intent(context, CheckPasswordActivity::class.java)
            intent.putExtra(FROM_TYPE, i)
            intent.putExtra(MOBILE, phone)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        // Reached only by type 2, after modifyMobile succeeds; it logs the user out with
        // autoStartLogin set.
        viewModel.modifyMobileSuccess.observe(this){
            UserLocal.exitUser(autoStartLogin = true)
        }
    }

    private var smsFragment: LoginSmsFragment? = null
    private fun initView() {
        setStatusBarPaddingLayout(binding.toolbar)
        binding.toolbar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val transaction = supportFragmentManager.beginTransaction()
        // A fresh fragment is built each time initView runs.
        smsFragment = LoginSmsFragment().apply {
            hideToolBar()
        }
        // Set before the commit so the fragment's success report reaches this activity.
        smsFragment?.smsCheckCallBack = smsCheckCallBack
        smsFragment?.let {
            if (!it.isAdded) {
                transaction.replace(com.zaldario.login.R.id.smsLayout, it)
            } else {
                transaction.show(it)
            }

            val bundle = Bundle()
            bundle.putString(KEY_PARAMS_PHONE, mobile)
            bundle.putBoolean("KEY_PARAMS_IS_EXIST_USER", true)
            bundle.putBoolean("KEY_PARAMS_AUTO_SEND_SMS", true)
            // True for every type other than 0; for example, type 1, 2 or 3 gives true.
            bundle.putBoolean("KEY_PARAMS_IS_NEW_API", fromType!=0)
            it.arguments = bundle
            // commitAllowingStateLoss lets the commit run even after state was saved, at the cost
            // of losing it on restore.
            transaction.commitAllowingStateLoss()
        }
    }

     /**
      * Property initializers run during construction, before onCreate, so this is already non-null
      * when initView assigns it.
      */
     private val smsCheckCallBack = object : LoginSmsFragment.SmsCheckCallBack {
        override fun checkSmsSuccess(username: String?, smsCode: String?) {
            when(fromType){
                0->{
                    DataBus.with<Boolean>("ACCOUNT_CANCEL_NEXT", false).postValue(true)
                    finish()
                }
                1->{
                    //跳转
                    ARouter.getInstance().build("/mine/updatephone").navigation(this@CheckPasswordActivity)
                    finish()
                }
                2->{
                    // No finish here; the modifyMobileSuccess observer handles what follows. Types
                    // outside 0 to 3 do nothing.
                    viewModel.modifyMobile(username.toString(),smsCode.toString())
                }
                3->{
                    SetOrEditSoftPwdActivity.show(this@CheckPasswordActivity,true)
                    finish()
                }

            }
        }
    }
}
