/*
 * Launch screen that may show an advertisement with a countdown, then a privacy dialog and guide
 * pages, and finally routes to MainActivity or LoginActivity. AdViewModel drives it through two
 * LiveData values: adImage loads the picture and switches to a visible status bar, and btnText
 * updates the skip button until it drops below zero. checkLogin is the single exit. It copies the
 * launching intent's extras, extracts push routing fields per device brand when logged in, starts
 * the next activity and finishes this one.
 */
package com.zaldario.bop.ui.ad

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zaldario.bop.OAApplication
import com.zaldario.bop.R
import com.zaldario.bop.base.BaseActivity
import com.zaldario.bop.databinding.ActivityAdBinding
import com.zaldario.bop.push.PushUtils
import com.zaldario.bop.ui.MainActivity
import com.zaldario.common.log.ZLog
import com.zaldario.common.statusbar.StatusBarUtil
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import com.xiaomi.mipush.sdk.MiPushMessage
import java.util.Locale

class AdActivity : BaseActivity<AdViewModel, ActivityAdBinding>() {

    /**
     * Stores the new intent so later reads of intent see it, then routes immediately without
     * waiting for the countdown.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        checkLogin(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(true)
        super.onCreate(savedInstanceState)
        // When the launcher icon starts this activity on top of an already running task, it
        // finishes at once, so the user returns to that task instead of seeing the ad again.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
        OAApplication.getInstance().setNormalStart(true)

        // The skip button ends the countdown early by routing right away.
        binding.clickBtn.setOnClickListener {
            checkLogin(intent)
        }
        binding.imageView2.setOnClickListener {
            // An ad tap opens a titled webview only when the view model has a target URL.
            if (!viewModel.getAdGoUrl().isNullOrEmpty()){
                ARouter.getInstance().build("/webview/home/title").withString("key_params_url", viewModel.getAdGoUrl()).navigation()
            }
        }

        viewModel.adImage.observe(this) {
            it?.let {
                // A null or empty URL leaves the image view untouched; a real URL first switches
                // to the visible top bar and then loads with full disk caching and a cross-fade.
                if (!TextUtils.isEmpty(it)){
                    showTopBar()
                    Glide.with(this)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageView2)
                }
            }
        }
        viewModel.btnText.observe(this) {
            // Values of zero and above are formatted into ad_time_str on the visible button; any
            // negative value means the countdown has ended.
            if (it > -1){
                binding.clickBtn.visibility = View.VISIBLE
                binding.clickBtn.text = String.format(getString(R.string.ad_time_str), it)
            }else{
                binding.clickBtn.visibility = View.GONE
                // If the marker written by the guide's finish callback is already stored, the
                // guide and privacy dialog are skipped and the app routes directly; otherwise the
                // guide is shown.
                if (PreferenceHelper.getPreferenceLowSafety("", "")=="2.0.228"){
                    checkLogin(intent)
                }else{
                    showGuide()
                }
            }
        }
        viewModel.getImage()
    }

    private fun showGuide(){
        // 是否提示隐私弹窗
        if (PreferenceHelper.getPreferenceLowSafety("showPrivacyDialog", true)){
            PrivacyDialog.Builder().setOnConfirmListener {
                // The flag is cleared first, and then push, analytics, crash reporting and
                // location SDKs are initialized, so they start only after consent.
                PreferenceHelper.setPreferenceLowSafety(
                    "showPrivacyDialog",
                    false
                )
                // 初始化推送
                PushUtils.init(applicationContext)
                // 友盟初始化
                OAApplication.getInstance().initUmeng()
                // Bugly初始化
                OAApplication.getInstance().initBugly()
                // 高德定位隐私合规
                OAApplication.getInstance().initAMap()
            }.setOnCancelListener {
                // Declining closes the launch screen without routing anywhere.
                finish()
            }.show(supportFragmentManager)
        }
        // The guide pager is shown whether or not the dialog appears; finishing it stores the
        // marker checked in the btnText observer and then routes.
        binding.adViewPager.visibility = View.VISIBLE
        binding.adViewPager.adapter = AdGuideAdapter {
            PreferenceHelper.setPreferenceLowSafety("", "2.0.228")
            checkLogin(intent)
        }
    }

    private fun showTopBar(){
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        StatusBarUtil.setLightStatusBar(window, true, true)
        window.navigationBarColor = ContextCompat.getColor(this, com.zaldario.login.R.color.transparent)
    }

    /**
     * 跳转
     */
    private fun checkLogin(jumpIntent: Intent? = null) {
        // A fresh Intent carries over only the launching intent's extras, not its action, flags or
        // component.
        val intent = Intent()
        jumpIntent?.extras?.let {
            intent.putExtras(it)
        }

        if (UserLocal.isLogin()) {
            val mIntent = intent
            var chatId: String? = null
            var jumpParam: String? = null
            // jumpType starts as "0" and is replaced only by a non-empty value, so it is never
            // null or empty when forwarded.
            var jumpType: String? = "0"
            // The push payload format depends on the brand: Xiaomi and Redmi carry a MiPushMessage
            // under key_message, vivo a JSON string under pushData, and other brands plain string
            // extras.
            if (Build.BRAND.lowercase(Locale.ROOT).contains("xiaomi")
                || Build.BRAND.lowercase(Locale.ROOT)
                    .contains("redmi")
            ) { // 小米
                val miMessage =
                    mIntent.getSerializableExtra("key_message") as MiPushMessage?
                val data: Map<String, String>? = miMessage?.extra
                chatId = data?.get("chatId")
                if (!TextUtils.isEmpty(data?.get("jumpType"))) {
                    jumpType = data!!["jumpType"]
                }
                jumpParam = data?.get("jumpParam")
                ZLog.d("MiPushMessage-----------------miMessage-------$miMessage")
            } else if (Build.BRAND.lowercase(Locale.ROOT).contains("vivo")) { // vivo
                if (mIntent.extras?.get("pushData") != null) {
                    val data =
                        GsonUtil.getInstance().jsonToMap(mIntent.extras?.get("pushData").toString())
                    chatId = data?.get("chatId")
                    if (!TextUtils.isEmpty(data?.get("jumpType"))) {
                        jumpType = data!!["jumpType"]
                    }
                    jumpParam = data?.get("jumpParam")
                }
                ZLog.d("getIntentDataViVo-----------------Bundle-------${mIntent.extras}")
            } else {
                val bundle = mIntent.extras
                chatId = bundle?.getString("chatId")
                if (!TextUtils.isEmpty(bundle?.getString("jumpType"))) {
                    jumpType = bundle?.getString("jumpType")
                }
                jumpParam = bundle?.getString("jumpParam")
                ZLog.d("getIntentData-----------------Bundle-------$bundle")
            }
            ZLog.d("chatId-----------------$chatId")
            ZLog.d("jumpType-----------------$jumpType")
            ZLog.d("jumpParam-----------------$jumpParam")
            intent.putExtra("jumpType", jumpType)
            // chatId takes precedence, and when it is present jumpParam is not forwarded; since
            // jumpType is never empty, jumpParam is otherwise always added, possibly as null.
            if (!TextUtils.isEmpty(chatId)) {
                intent.putExtra("chatId", chatId)
            } else {
                if (!TextUtils.isEmpty(jumpType)) {
                    intent.putExtra("jumpParam", jumpParam)
                }
            }
            intent.setClass(this, MainActivity::class.java)
        } else {
            // Logged-out users get the copied extras but none of the parsed push fields.
            intent.setClass(this, LoginActivity::class.java)
        }
        startActivity(intent)
        // Always finishes after routing, so going back never returns to this screen.
        finish()
    }
}
