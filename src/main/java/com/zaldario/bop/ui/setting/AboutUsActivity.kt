/*
 * About screen that shows the app name and version, offers store rating and two web agreements,
 * and runs a version check on open. The check result switches the label between new-version and
 * checked, and a tap on the version row opens VersionDialog only when the check produced a bean.
 * The dialog calls back into onListener, which hands the download to VersionHelper.
 */
package com.zaldario.bop.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.bop.R
import com.zaldario.bop.base.BaseActivity
import com.zaldario.bop.data.bean.AppVersionBean
import com.zaldario.bop.data.repository.ViewModelFactory
import com.zaldario.bop.databinding.ActivityAboutLayoutBinding
import com.zaldario.bop.ui.version.VersionDialog
import com.zaldario.bop.ui.version.VersionViewModel
import com.zaldario.bop.utils.AppUtils
import com.zaldario.bop.utils.PackageUtils
import com.zaldario.bop.utils.VersionHelper
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.devkit.ext.gone
import com.zaldario.devkit.ext.singleClick
import com.zaldario.devkit.ext.visible

class AboutUsActivity : BaseActivity<JvtdViewModel, ActivityAboutLayoutBinding>(),
    VersionDialog.OnVersionListener {

    /**
     * Assigned in onCreate before initView, so every click handler that reads it can rely on it
     * being set.
     */
    lateinit var versionViewModel: VersionViewModel


    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        versionViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(VersionViewModel::class.java)

        // Attached before checkVersion so the result is caught; the spinner is hidden whichever
        // label ends up visible.
        versionViewModel.versionUpdateLiveData.observe(this) {
            binding.progressBar4.gone()
            if (it != null) {
                binding.tvNewVersion.visible()
            } else {
                binding.tvCheckVersion.visible()
            }
        }

        versionViewModel.checkVersion()

        initView()

    }

    private fun initView() {

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Name and version are joined with no separator, so a name A and version 1.2 show as A1.2.
        binding.tvVersion.text = "${JvtdRes.getString(R.string.app_name)}${PackageUtils.versionName}"

        binding.tvScore.singleClick {
            // 评分
            AppUtils.toMarket(this)
        }

        // Both agreement links open the same webview route and differ only in the URL and title
        // extras.
        binding.tvPrivate.singleClick {
            // 隐私协议
            ARouter.getInstance().build("/webview/home/title")
                .withString(
                    "key_params_url",
                    "https://app.example/h5static/page/privacyAgreement.html?lang=zh-CN"
                )
                .withString("key_params_title", "\u4eba\u8109\u65fa\u9690\u79c1\u534f\u8bae")
                .navigation(this)
        }

        binding.tvService.singleClick {
            // 服务协议
            ARouter.getInstance().build("/webview/home/title")
                .withString(
                    "key_params_url",
                    "https://app.example/h5static/page/account_agreement.html?lang=zh-CN"
                )
                .withString("key_params_title", "\u4eba\u8109\u65fa\u670d\u52a1\u534f\u8bae")
                .navigation(this)
        }

        binding.llCheckVersion.singleClick {
            // A null value means either no update was found or the check has not finished, and in
            // both cases the tap does nothing.
            if (versionViewModel.versionUpdateLiveData.value != null) {
                showNewVersion(versionViewModel.versionUpdateLiveData.value)
            }
        }

    }

    /**
     * The bean reaches the dialog as JSON under key_params_data, and a null bean shows no dialog.
     */
    fun showNewVersion(appVersionBean: AppVersionBean?) {
        appVersionBean?.let {
            VersionDialog().apply {
                arguments = Bundle().apply {
                    putString("key_params_data", GsonUtil.instance.toJson(appVersionBean))
                }
            }.show(supportFragmentManager)
        }
    }

    /**
     * Returns whatever Long VersionHelper.downApk gives back for this bean.
     */
    override fun onListener(info: AppVersionBean): Long? {
        return VersionHelper.downApk(this, info)
    }
}
