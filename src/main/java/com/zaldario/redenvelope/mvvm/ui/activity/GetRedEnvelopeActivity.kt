/*
 * Loads a red envelope's details and picks what the user sees next: the receive dialog or the
 * detail page. It shows a loading dialog tagged "getRedDetail", requests the details, and handles
 * the result in the getRedDetailSuccess observer. A failed request just closes the activity. The
 * activity itself only routes, and every exit plays a slide-down animation through the overridden
 * finish.
 */
package com.zaldario.redenvelope.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.zaldario.redenvelope.base.BaseActivity
import com.zaldario.redenvelope.data.entity.RedDetailBean
import com.zaldario.redenvelope.databinding.ActivityCheckAuthLayoutBinding
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.zaldario.redenvelope.uitils.UserInfoManager
import com.zaldario.redenvelope.view.RedEnvelopeDialog
import com.zaldario.resource.routerParam.RouterParamsRedEnvelopeDialog
import com.zaldario.ui.dialogbox.JvtdLoading

/**
 * Function: 中间接口，获取红包的各种状态，并处理跳转
 */
class GetRedEnvelopeActivity : BaseActivity<RedEnvelopeViewModel>() {

    private val viewBinding by lazy {
        ActivityCheckAuthLayoutBinding.inflate(layoutInflater)
    }

    private val params by lazy {
        intent.getSerializableExtra("RouterParamsRedEnvelopeDialog") as RouterParamsRedEnvelopeDialog
    }

    companion object {
        fun show(context: Context, params: RouterParamsRedEnvelopeDialog) {
            val intent = Intent(context, GetRedEnvelopeActivity::class.java).apply {
                putExtra("RouterParamsRedEnvelopeDialog", params)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutContentView(): View = viewBinding.root

    override fun initView() {
    }

    override fun useOwnLayout() = true

    /**
     * The loading dialog is shown before the request so that the observer's closeLoading has
     * something to dismiss.
     */
    override fun loadData() {
        JvtdLoading().show(supportFragmentManager, "getRedDetail")
        viewModel.getRedDetail(params.redEnvelopeId.toString(), params.chatId.toString())
        viewModel.getRedDetailSuccess.observe(this) {
            closeLoading()
            if (it.first) {
                showReceiveDialog(it.second)
            } else {
                finish()
            }
        }
    }


    /**
     * Looks up the loading dialog by its tag and dismisses it only if it is a visible JvtdLoading.
     */
    private fun closeLoading() {
        supportFragmentManager.findFragmentByTag("getRedDetail")?.let {
            if (it is JvtdLoading) {
                if (it.isVisible) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Replaces the default exit transition with a slide-down animation for every finish call,
     * including those made inside showReceiveDialog.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, com.zaldario.devkit.R.anim.jvtd_out_to_down)
    }

    /**
     * 接收红包弹窗
     */
    private fun showReceiveDialog(detailBean: RedDetailBean?) {
        // A non-null receiver is taken to mean this envelope has already been claimed, so the user
        // is sent to the detail page instead of the receive dialog.
        if (detailBean?.receiver != null) {
            RedDetailActivity.show(this, params)
            finish()
            return
        }
        val dialog = RedEnvelopeDialog.instance(params, detailBean)
        // Type 3 only offers the receive dialog when the current user's id is in the assigned
        // list. If it is not, or the list is null, the user gets the detail page. For example,
        // assignees 5 and 8 with current user 8 shows the dialog.
        if (params.redEnvelopeType == 3) {
            detailBean?.redMsg?.redpkAssignUserList?.forEach {
                if (it.uid == UserInfoManager.getUserInfo()?.userId) {
                    dialog.show(supportFragmentManager)
                    return
                }
            }
            RedDetailActivity.show(this, params)
            finish()
        } else {
            dialog.show(supportFragmentManager)
        }

    }
}
