package com.zaldario.bop.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.bop.base.BaseActivity
import com.zaldario.bop.data.bean.AppVersionBean
import com.zaldario.bop.data.bean.MainMenuBean
import com.zaldario.bop.data.const_.MainMenuConfig
import com.zaldario.bop.data.repository.ViewModelFactory
import com.zaldario.bop.databinding.ActivityMainBinding
import com.zaldario.bop.ui.bottom.BottomFragment
import com.zaldario.bop.ui.mine.MineFragment
import com.zaldario.bop.ui.more.MoreFragment
import com.zaldario.bop.ui.version.KEY_PARAMS_DATA
import com.zaldario.bop.ui.version.VersionDialog
import com.zaldario.bop.ui.version.VersionViewModel
import com.zaldario.bop.utils.UrlUtils
import com.zaldario.bop.utils.VersionHelper
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.base.utils.JumpUtils
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.ext.isHttp
import com.zaldario.login.data.UserLocal
import com.zaldario.resource.buskey.DataBusAppExit
import com.zaldario.resource.buskey.DataBusCancelNotification
import com.zaldario.resource.buskey.DataBusDoubleClick
import com.zaldario.resource.buskey.DataBusHomeBackPressed
import com.zaldario.resource.buskey.DataBusMainLeftMenuStatus
import com.zaldario.resource.buskey.DataBusNotification
import com.zaldario.resource.buskey.DataBusScanner
import com.zaldario.resource.buskey.DataBusShowUserPage
import com.zaldario.share.utils.UserInfoManager
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.ui.webview.KEY_PARAMS_URL
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 原生主页：左侧“我的”抽屉、底部菜单（超过五项时收进“更多”面板）和各菜单对应的页面。
 * 菜单来自 bp2/menu/config/getMenuList，取不到时用默认菜单。
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(), VersionDialog.OnVersionListener {

    private val handleScanResult: IHandleScanResult = MainHandleScanResult()

    private val bottomFragment: BottomFragment by lazy { BottomFragment() }

    private val moreFragment: MoreFragment by lazy { MainActivityBottomMoreFragment() }

    private val mineFragment: MineFragment by lazy { MineFragment.newInstance("我的") }

    /**
     * 已创建的菜单页面，按 actionKey 缓存
     */
    private val tabFragments = HashMap<String, Fragment>()

    private var currentKey: String? = null
    private var lastSelectTime = 0L

    /**
     * 扫码后需要先校验表单记录的地址
     */
    private var pendingScanUrl: String? = null

    private val versionViewModel: VersionViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(VersionViewModel::class.java)
    }

    private val notificationObserver: Observer<DataBusNotification?> = MainActivityNotificationObservable()
    private val cancelNotificationObserver: Observer<DataBusCancelNotification?> =
        MainActivityCancelNotificationObservable()

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        super.onCreate(savedInstanceState)
        initFragments()
        initDrawer()
        initObserver()
        viewModel.getMainMenuItems()
        versionViewModel.checkVersion()
        handleJump(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleJump(intent)
    }

    private fun initFragments() {
        bottomFragment.listener = object : BottomFragment.OnItemSelectedListener {
            override fun select(bean: MainMenuBean) {
                selectMenu(bean)
            }
        }
        moreFragment.listener = object : MoreFragment.OnListener {
            override fun onDismiss() {
                currentKey?.let { bottomFragment.selectItem(it) }
            }

            override fun onItemClick(bean: MainMenuBean) {
                moreFragment.dismiss()
                showTab(bean)
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.navView.id, bottomFragment)
            .replace(binding.drawerContent.id, mineFragment)
            .replace(binding.bottomMoreLayout.id, moreFragment)
            .hide(moreFragment)
            .commitNow()
    }

    private fun initDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerOpened(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        })
    }

    private fun initObserver() {
        viewModel.tabMenuItems.observe(this) {
            bottomFragment.setMainMenuData(it)
            DataBus.with<Boolean>("tabMenuSuccess", false).postValue(true)
        }
        viewModel.moreMenuItems.observe(this) {
            moreFragment.setMainMenuData(it?.toMutableList())
        }
        viewModel.personMenuItems.observe(this) {
            bottomFragment.setPersonMenuData()
        }
        viewModel.showLeftMenu.observe(this) {
            if (it) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                binding.drawerLayout.openDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }
        viewModel.getFormRecordDetailSuccess.observe(this) {
            pendingScanUrl?.let { url -> openWeb(url, "") }
            pendingScanUrl = null
        }
        versionViewModel.versionUpdateLiveData.observe(this) {
            it?.let { bean -> showNewVersion(bean) }
        }

        DataBus.with<DataBusMainLeftMenuStatus>(DataBusMainLeftMenuStatus::class.java.simpleName, false)
            .observe(this) {
                viewModel.showLeftMenu.postValue(it.showMenu)
            }
        DataBus.with<DataBusShowUserPage>(DataBusShowUserPage::class.java.simpleName, false)
            .observe(this) {
                viewModel.showLeftMenu.postValue(true)
            }
        DataBus.with<Boolean>("SHOW_MAIN_BOTTOM_MENU", false).observe(this) {
            binding.navView.visibility = if (it == false) View.GONE else View.VISIBLE
        }
        DataBus.with<DataBusScanner>(DataBusScanner::class.java.simpleName, false).observe(this) {
            if (it?.text.isNullOrEmpty()) {
                return@observe
            }
            try {
                handleScanResult.onHandleScanResult(this, it)
            } catch (e: Exception) {
                ZLog.e("扫码结果处理失败", e)
                showToast("请扫描正确的二维码")
            }
        }
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false).observe(this) {
            refreshChatCount()
        }
        DataBus.with<DataBusNotification?>(DataBusNotification::class.java.simpleName, false)
            .observeForever(notificationObserver)
        DataBus.with<DataBusCancelNotification?>(DataBusCancelNotification::class.java.simpleName, false)
            .observeForever(cancelNotificationObserver)

        // 注册前已有的退出事件是上一次登录留下的，不再处理
        val exitBus = DataBus.with<DataBusAppExit?>(DataBusAppExit::class.java.simpleName)
        val staleExit = exitBus.value
        exitBus.observe(this) {
            if (it != null && it !== staleExit) {
                appExit(it)
            }
        }
    }

    /**
     * 底部菜单选中
     */
    private fun selectMenu(bean: MainMenuBean) {
        if (bean.actionKey.isNullOrEmpty()) {
            // “更多”
            if (moreFragment.isVisible) {
                moreFragment.dismiss()
                currentKey?.let { bottomFragment.selectItem(it) }
            } else {
                moreFragment.show()
            }
            return
        }
        val now = System.currentTimeMillis()
        if (bean.actionKey == currentKey && now - lastSelectTime < 500) {
            // 双击底部菜单
            DataBus.with<DataBusDoubleClick>(DataBusDoubleClick::class.java.simpleName, false)
                .postValue(DataBusDoubleClick(bean.actionKey))
        }
        lastSelectTime = now
        moreFragment.hide()
        showTab(bean)
    }

    private fun showTab(bean: MainMenuBean) {
        val key = bean.actionKey ?: return
        supportFragmentManager.fragments.forEach {
            val tag = it.tag
            if (tag != null && it.id == binding.fragmentLayout.id && !tabFragments.containsKey(tag)) {
                tabFragments[tag] = it
            }
        }
        var fragment = tabFragments[key]
        if (fragment == null) {
            fragment = createTab(bean) ?: return
            tabFragments[key] = fragment
        }
        val transaction = supportFragmentManager.beginTransaction()
        tabFragments.values.forEach {
            if (it !== fragment && it.isAdded) {
                transaction.hide(it)
            }
        }
        if (!fragment.isAdded) {
            transaction.add(binding.fragmentLayout.id, fragment, key)
        }
        transaction.show(fragment)
        transaction.commitAllowingStateLoss()
        currentKey = key
    }

    /**
     * 按 actionKey 创建页面；模块不在时路由降级到找不到页面，返回 null
     */
    private fun createTab(bean: MainMenuBean): Fragment? {
        return when (bean.actionKey) {
            MainMenuConfig.MAIN_MENU_IM -> MainActivityChatListFragment()
            MainMenuConfig.MAIN_MENU_NEW_ADDRESS_BOOK -> MainActivityMailListFragment()
            MainMenuConfig.MAIN_MENU_WORKBENCH -> MainActivityWorkBenchFragment()
            MainMenuConfig.MAIN_MENU_TASK -> MainActivityWorkTaskFragment()
            MainMenuConfig.MAIN_MENU_CLOUD_DISK -> MainActivityCloudDiskFragment()
            MainMenuConfig.MAIN_MENU_WANG -> MainActivityWangFragment()
            MainMenuConfig.MAIN_MENU_SCHEDULE -> MainActivityScheduleFragment()?.apply { arguments = webArguments(bean) }
            MainMenuConfig.MAIN_MENU_CALL -> MainActivityMeetFragment()?.apply { arguments = webArguments(bean) }
            MainMenuConfig.MAIN_MENU_DOOR_PORT -> MainActivityWebViewFragment()?.apply { arguments = webArguments(bean) }
            else -> MainActivityWebViewFragment()?.apply { arguments = webArguments(bean) }
        }
    }

    private fun webArguments(bean: MainMenuBean): Bundle {
        val bundle = Bundle()
        bundle.putString(KEY_PARAMS_URL, fullUrl(bean.appUrl)?.let { UrlUtils.getUrlWithParams(it) } ?: "")
        bundle.putBoolean("fromAc", false)
        return bundle
    }

    /**
     * 相对地址拼到登录用户的 h5 地址后面
     */
    private fun fullUrl(url: String?): String? {
        if (url.isNullOrEmpty()) {
            return null
        }
        if (url.isHttp()) {
            return url
        }
        val path = if (url.startsWith("/")) url.replaceFirst("/", "") else url
        return "${UserInfoManager.getUserInfo()?.h5Url ?: ""}$path"
    }

    /**
     * 推送进入：有 chatId 打开会话，否则 jumpParam 为网页地址时打开网页
     */
    private fun handleJump(intent: Intent?) {
        val chatId = intent?.getStringExtra("chatId")
        val jumpParam = intent?.getStringExtra("jumpParam")
        if (!TextUtils.isEmpty(chatId)) {
            JumpUtils.jumpToChat(chatId.toString())
        } else if (!jumpParam.isNullOrEmpty() && jumpParam.isHttp()) {
            openWeb(jumpParam, "")
        }
        intent?.removeExtra("chatId")
        intent?.removeExtra("jumpParam")
    }

    private fun refreshChatCount() {
        lifecycleScope.launch {
            val count = withContext(Dispatchers.IO) {
                IMDatabase.get().imChatDao().queryTotalUnReadNum() ?: 0
            }
            bottomFragment.setChatCount(count)
        }
    }

    private fun appExit(exit: DataBusAppExit) {
        if (exit.forceExit || !exit.showDialogInMain || exit.message.isNullOrEmpty()) {
            UserLocal.exitUser()
            return
        }
        JvtdDialog.Build()
            .setTitle("提示")
            .setMessage(exit.message)
            .setButtonYes("确定") {
                UserLocal.exitUser()
            }.show(supportFragmentManager)
    }

    private fun openWeb(url: String, title: String) {
        ARouter.getInstance().build("/webview/home")
            .withString("key_params_url", url)
            .withString("key_params_title", title)
            .navigation(this)
    }

    /**
     * 会议室签到
     */
    fun showSignDialog(appointmentId: String) {
        JvtdDialog.Build()
            .setTitle("提示")
            .setMessage("会议签到")
            .setButtonCancel("取消", View.OnClickListener(MainActivitySignDialogNoop))
            .setButtonYes("立即签到", View.OnClickListener(MainActivitySignDialogSign(this, appointmentId)))
            .show(supportFragmentManager)
    }

    /**
     * 扫码得到的 H5 地址：带表单记录的先校验记录，再打开
     */
    fun buildScanUrl(url: String?, s: String?) {
        val full = fullUrl(url)
        if (full == null) {
            showToast("请扫描正确的二维码")
            return
        }
        val uri = android.net.Uri.parse(full)
        val builder = uri.buildUpon()
        if (!s.isNullOrEmpty()) {
            builder.appendQueryParameter("s", s)
        }
        val scanUrl = UrlUtils.getUrlWithParams(builder.build().toString())
        val formId = uri.getQueryParameter("formId")
        val recordId = uri.getQueryParameter("recordId")
        if (!formId.isNullOrEmpty() && !recordId.isNullOrEmpty()) {
            pendingScanUrl = scanUrl
            viewModel.getFormRecordDetail(formId, recordId)
        } else {
            openWeb(scanUrl, "")
        }
    }

    /**
     * 其他二维码：网址用网页打开，其余显示内容
     */
    fun scanOther(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        if (text.isHttp()) {
            openWeb(text, "")
        } else {
            JvtdDialog.Build()
                .setTitle("扫描结果")
                .setMessage(text)
                .setButtonYes("确定", null)
                .show(supportFragmentManager)
        }
    }

    fun showNewVersion(appVersionBean: AppVersionBean) {
        VersionDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_PARAMS_DATA, GsonUtil.getInstance().toJson(appVersionBean))
            }
        }.show(supportFragmentManager)
    }

    /**
     * A tab page that starts a screen for a result through ARouter starts it from this activity (the chat list's people
     * picker for 发起群聊): the answer is handed on to the pages.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        tabFragments.values.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onListener(info: AppVersionBean): Long? {
        return VersionHelper.downApk(this, info)
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        if (moreFragment.isVisible) {
            moreFragment.dismiss()
            currentKey?.let { bottomFragment.selectItem(it) }
            return
        }
        // 网页类页面先在页面内返回
        val type = when (currentKey) {
            MainMenuConfig.MAIN_MENU_CLOUD_DISK -> 0
            MainMenuConfig.MAIN_MENU_SCHEDULE -> 1
            MainMenuConfig.MAIN_MENU_DOOR_PORT -> 2
            MainMenuConfig.MAIN_MENU_CALL -> 4
            MainMenuConfig.MAIN_MENU_IM, MainMenuConfig.MAIN_MENU_NEW_ADDRESS_BOOK,
            MainMenuConfig.MAIN_MENU_WORKBENCH, MainMenuConfig.MAIN_MENU_TASK,
            MainMenuConfig.MAIN_MENU_WANG, null -> -1
            else -> 2
        }
        if (type >= 0) {
            DataBus.with<DataBusHomeBackPressed>(DataBusHomeBackPressed::class.java.simpleName, false)
                .postValue(DataBusHomeBackPressed(type))
        } else {
            moveTaskToBack(true)
        }
    }

    override fun onDestroy() {
        DataBus.with<DataBusNotification?>(DataBusNotification::class.java.simpleName, false)
            .removeObserver(notificationObserver)
        DataBus.with<DataBusCancelNotification?>(DataBusCancelNotification::class.java.simpleName, false)
            .removeObserver(cancelNotificationObserver)
        super.onDestroy()
    }
}
