package com.zaldario.common.net

import android.net.ConnectivityManager
import android.widget.TextView
import com.zaldario.bop.data.repository.AdRepository
import com.zaldario.bop.data.repository.MainRepository
import com.zaldario.common.R
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import stub.backend.BackendTest
import stub.backend.Store

/** Server replies through the app's Net stack: RootBean parsed into the module's bean, and a failed reply's message shown. */
@RunWith(RobolectricTestRunner::class)
class ServerReplyTest : BackendTest() {

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_text)?.text?.toString()

    @Test
    fun launchImageReplyIsParsedIntoTheAdBean() {
        val store = BackendServer.shared().store()
        synchronized(store) {
            store.launchImages.clear()
            store.launchImages.add(Store.LaunchImage().apply {
                imgId = "img-1"
                imgUrl = "https://static.example/launch/newyear.png"
                imgType = 1
                imgDesc = "新年快乐"
                startShowTime = "2026-12-01 00:00:00"
                endShowTime = "2027-01-31 23:59:59"
            })
        }

        val ad = runBlocking { AdRepository().netAd().first() }!!
        assertEquals("img-1", ad.imgId)
        assertEquals("https://static.example/launch/newyear.png", ad.imgUrl)
        assertEquals(1, ad.imgType)
        assertEquals("新年快乐", ad.imgDesc)
        assertNull(ad.bpId)
    }

    @Test
    fun anExpiredSessionShowsTheServersMessage() {
        NetTokenHelper.ins.loginToken = null
        NetTokenHelper.ins.accessToken = null
        NetTokenHelper.ins.authorization = null
        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName)
            .value = DataBusLoginUserInfo(mobile = "13800000001", userId = "1", bpId = 10001L)

        var failure: Throwable? = null
        runBlocking {
            MainRepository().getMainMenuItems().catch {
                failure = it
                NetErrorHelper.doError(it)
            }.collect {}
        }
        ShadowLooper.idleMainLooper()

        assertEquals(BackendServer.CODE_TOKEN_EXPIRED, (failure as ApiException).code)
        assertEquals("登录已失效，请重新登录", latestToast())
    }

    @Test
    fun anOfflineDeviceSendsNothingToTheServer() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        val sent = BackendServer.shared().received().size

        val failure = runCatching { runBlocking { AdRepository().netAd().first() } }.exceptionOrNull()

        assertEquals("99999", (failure as ApiException).code)
        assertEquals(sent, BackendServer.shared().received().size)
    }
}
