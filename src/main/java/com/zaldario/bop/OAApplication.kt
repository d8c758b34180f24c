package com.zaldario.bop

import androidx.startup.AppInitializer
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.amap.api.location.AMapLocationClient
import com.tencent.bugly.Bugly
import com.zaldario.bop.base.NetInterceptor
import com.zaldario.bop.push.PushUtils
import com.zaldario.common.StartInitializer
import com.zaldario.common.net.Net
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdBaseApplication
import com.zaldario.jim.base.ImInitializer
import com.zaldario.login.data.UserLocal
import com.zaldario.login.data.pojo.StaffInfo
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.share.utils.UmengUtils

/**
 * The app's Application: points the network layer and every module's base URLs at the server named
 * by one setting, the system property `oa.server` (default: the string resource `oa_server`), and
 * the OSS storage at `oa.oss` (default: `oa_oss_endpoint`).
 */
class OAApplication : JvtdBaseApplication() {

    /* 是否经由启动页正常启动 */
    private var normalStart = false

    companion object {
        private lateinit var instance: OAApplication

        @JvmStatic
        fun getInstance(): OAApplication = instance
    }

    override fun onCreate() {
        instance = this
        // Net.init below reads the preferences through the context that StartInitializer keeps;
        // AppInitializer runs each once, whether or not the startup provider already has.
        AppInitializer.getInstance(this).initializeComponent(StartInitializer::class.java)
        AppInitializer.getInstance(this).initializeComponent(ImInitializer::class.java)
        super.onCreate()
        val server = (System.getProperty("oa.server") ?: getString(R.string.oa_server)).trimEnd('/')
        val baseUrl = "$server/"
        Net.INS.init(server, System.getProperty("oa.secretKey") ?: getString(R.string.oa_secret_key),
            listOf(NetInterceptor()))
        // 文件存储（OSS）的地址：设置 oa.oss（缺省为字符串资源 oa_oss_endpoint）
        JvtdOSS.instance.init(System.getProperty("oa.oss") ?: getString(R.string.oa_oss_endpoint),
            OSSPlainTextAKSKCredentialProvider(getString(R.string.oa_oss_access_key_id), getString(R.string.oa_oss_access_key_secret)))
        DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).postValue(
            DataBusAppInfo(
                icon = R.mipmap.ic_launcher,
                debug = BuildInfo.DEBUG,
                applicationId = BuildInfo.PACKAGE_NAME,
                buildType = BuildInfo.BUILD_TYPE,
                flavor = BuildInfo.CHANNEL,
                versionCode = BuildInfo.VERSION_CODE,
                versionName = BuildInfo.VERSION_NAME,
                baseImUrl = baseUrl,
                basePhpPaystub = baseUrl,
                basePhpSmart = baseUrl,
                basePlatFormEvn = baseUrl,
                baseUrl = baseUrl,
                baseH5Url = baseUrl + "h5/",
                ossBucket = getString(R.string.oa_oss_bucket)
            )
        )
        // 登录用户（UserLocal）变化时发出 DataBusLoginUserInfo：主页菜单、IM 和各模块从这里读用户与企业
        UserLocal.user.observeForever { u ->
            DataBus.with<DataBusLoginUserInfo?>(DataBusLoginUserInfo::class.java.simpleName).postValue(u?.let { loginUserInfo(it) })
        }
        // 之后的启动：隐私政策已同意过（AdActivity 首次启动时的确认），同样初始化推送、友盟、Bugly 和高德定位
        if (!PreferenceHelper.getPreferenceLowSafety("showPrivacyDialog", true)) {
            PushUtils.init(applicationContext)
            initUmeng()
            initBugly()
            initAMap()
        }
    }

    private fun loginUserInfo(u: StaffInfo) = DataBusLoginUserInfo(
        userFullName = u.userFullName, nickName = u.nickName, mobile = u.mobile, userId = u.userId,
        staffId = u.staffId, staffName = u.staffName, staffCode = u.staffCode, headPortrait = u.headPortrait,
        position = u.position, bpId = u.bpInfo?.bpId, bpType = u.bpInfo?.bpType, bpName = u.bpInfo?.bpName,
        bpLogo = u.bpInfo?.bpLogo, parentCode = u.parentCode, deptId = u.deptId,
        userBpList = u.bpList?.map {
            DataBusLoginUserInfo(mobile = u.mobile, userId = u.userId, bpId = it.bpId, bpType = it.bpType,
                bpName = it.bpName, bpLogo = it.bpLogo)
        }?.toMutableList(),
        loginToken = u.loginToken, accessToken = u.accessToken, encryptKey = u.encryptKey,
        refreshToken = u.refreshToken, authorization = u.authorization,
        h5Url = u.bpInfo?.appConfig?.h5Url, imUrl = u.bpInfo?.appConfig?.imUrl, apiUrl = u.bpInfo?.appConfig?.apiUrl,
        socketUrl = u.bpInfo?.appConfig?.socketUrl, fileUrl = u.bpInfo?.appConfig?.fileUrl
    )

    fun setNormalStart(normalStart: Boolean) {
        this.normalStart = normalStart
    }

    /**
     * 友盟初始化，同意隐私政策后调用
     */
    fun initUmeng() {
        UmengUtils.init(this)
    }

    /**
     * Bugly初始化，同意隐私政策后调用
     */
    fun initBugly() {
        Bugly.init(this, getString(R.string.bugly_app_id), BuildInfo.DEBUG)
    }

    /**
     * 高德定位隐私合规（隐私政策含高德 SDK、已弹窗展示并经用户同意），同意隐私政策后调用；
     * 地图 2D（map2d 6.0.0）与搜索（search 7.9.0）SDK 这两个版本没有隐私合规接口
     */
    fun initAMap() {
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
    }
}
