/*
 * Decides whether the user can go on to send or receive a red envelope, and walks them through
 * binding an Alipay account if not. It starts by requesting bind info. Each step's result comes
 * back through a view model observable, and the observer starts the next step: bind prompt,
 * password dialog, Alipay login params, Alipay authorization, and finally the bind request. The
 * loading dialog tagged "auth" is opened through the "SHOW_AUTH_LOADING" bus flag and dismissed by
 * closeLoading. Every branch that ends the flow calls finish, so the activity lives only for one
 * check.
 */
package com.zaldario.redenvelope.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.zaldario.databus.DataBus
import com.zaldario.redenvelope.base.BaseActivity
import com.zaldario.redenvelope.data.entity.AuthResult
import com.zaldario.redenvelope.databinding.ActivityCheckAuthLayoutBinding
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.zaldario.redenvelope.uitils.AliPayUtils
import com.zaldario.redenvelope.view.InputPwdDialog
import com.zaldario.resource.routerParam.RouterParamsRedEnvelopeCheck
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdLoading

/**
 *  Function:检查用户是否需要认证绑定等
 */
class CheckAuthActivity : BaseActivity<RedEnvelopeViewModel>() {

    /**
     * Read lazily on first use; the extra key must match the one written in show, or the cast
     * fails.
     */
    private val params by lazy {
        intent.getSerializableExtra("RouterParamsRedEnvelopeCheck") as RouterParamsRedEnvelopeCheck
    }

    private val viewBinding by lazy {
        ActivityCheckAuthLayoutBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Packs the params under the same key that the lazy params property reads back.
         */
        fun show(context: Context, params: RouterParamsRedEnvelopeCheck) {
            val intent = Intent(context, CheckAuthActivity::class.java).apply {
                putExtra("RouterParamsRedEnvelopeCheck", params)
            }
            context.startActivity(intent)
        }
    }

    override fun loadData() {
        viewModel.getBindInfo()
    }

    override fun initListener() {
        // A failed password check only dismisses the loading dialog and leaves the activity open;
        // a passed check asks for the Alipay login parameters.
        viewModel.verifyPwdSuccess.observe(this) {
            if (!it.first) {
                closeLoading()
                return@observe
            }
            viewModel.getAlipayUserLoginParam()
        }
        viewModel.getAuthParamsSuccess.observe(this) {
            if (it.first) {
                // The server returns the auth string URL-encoded, so it is decoded before it is
                // handed to the Alipay SDK.
                authV2(
                    Uri.decode(
                        it.second?.result
                    )
                )
            } else {
                finish()
            }
        }
        // Already bound goes straight to the next screen and closes; not bound shows the bind
        // prompt and keeps the activity open.
        viewModel.getBindInfoSuccess.observe(this) {
            if (it.first) {
                jumpSendRed()
                finish()
            } else {
                showDialog()

            }
        }
        // Success and failure both dismiss the loading dialog and finish; only success continues
        // to jumpSendRed.
        viewModel.bindAuthSuccess.observe(this) {
            if (it) {
                closeLoading()
                jumpSendRed()
            } else {
                closeLoading()
            }
            finish()
        }
        // True opens the loading dialog under tag "auth", which closeLoading later looks up; false
        // ends the check.
        DataBus.with<Boolean>("SHOW_AUTH_LOADING", false).observe(this) {
            if (it) {
                JvtdLoading().show(supportFragmentManager, "auth")
            } else {
                finish()
            }
        }
        DataBus.with<Boolean>("CLOSE_CHECK_ACTIVITY", false).observe(this) {
            finish()
        }
    }

    private fun jumpSendRed() {
        // fromTo 0 means sending: chatType 0 opens the one-to-one send screen, any other chatType
        // opens the group screen with groupCount defaulting to 0. Any other fromTo, null included,
        // instead posts a bus event to let the waiting receive flow continue.
        if (params.fromTo != null && params.fromTo == 0) {
            if (params.chatType == 0) {
                SendPersonRedEnvelopeActivity.show(this, params.chatId.toString(), params.userName.toString())
            } else {
                SendRedEnvelopeActivity.show(this,params.chatId.toString(),params.groupCount?:0)
            }
        } else {
            DataBus.with<Boolean>("DO_CAN_RECEIVE_RED_ENVELOPE", false).postValue(true)
        }
    }

    private fun closeLoading() {
        // Dismisses only a visible JvtdLoading under tag "auth", so calling it when no loading is
        // shown does nothing.
        supportFragmentManager.findFragmentByTag("auth")?.let {
            if (it is JvtdLoading) {
                if (it.isVisible) {
                    it.dismiss()
                }
            }
        }
    }

    private fun showDialog() {
        // Cancel abandons the check. Confirm opens the password dialog, whose result is expected
        // back through verifyPwdSuccess.
        JvtdDialog.Build()
            .setMessage("您还没绑定支付方式，请先绑定支付方式再操作。")
            .setButtonCancel("取消") {
                finish()
            }
            .setButtonYes("确定") {
                val dialog = InputPwdDialog()
                dialog.show(
                    supportFragmentManager
                )
            }
            .show(supportFragmentManager)
    }

    override fun useOwnLayout() = true

    override fun initView() {
    }

    override fun getLayoutContentView(): View {
        return viewBinding.root
    }

    private fun authV2(authInfo: String) {
        // A successful authorization sends its code and user id to bindAliPay, which reports
        // through bindAuthSuccess. A failure posts false on the loading flag and finishes.
        AliPayUtils.aliAuthV2(this, authInfo, object : AliPayUtils.AuthListener {
            override fun onAuthResult(authResult: AuthResult) {
                viewModel.bindAliPay(authResult.authCode.toString(), authResult.userId.toString())
            }

            override fun onAuthFail() {
                DataBus.with<Boolean>("SHOW_AUTH_LOADING", false).postValue(false)
                finish()
            }
        })
    }
}
