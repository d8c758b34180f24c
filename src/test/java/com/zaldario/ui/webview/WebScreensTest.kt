package com.zaldario.ui.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.notice.ui.NoticeHomeActivity
import com.zaldario.app.oldapprove.ui.ApproveH5Activity
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.share.ui.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer
import stub.backend.BackendTest
import tk.syderia.zxing.ScanActivity

/**
 * The web screens open their page, and the JavaScript bridge of ZWebView sends the page's calls
 * to the screens they name.
 */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest : BackendTest() {

    /** The device is online (the web screens show their no-network page otherwise). */
    @Before
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun pageUrl() = BackendServer.shared().baseUrl() + "h5/notice/index.html"

    private fun webViewOf(activity: Activity): WebView {
        ShadowLooper.idleMainLooper()
        return activity.findViewById<ZWebView>(R.id.webview).webView!!
    }

    private fun open(cls: Class<out Activity>, extras: Bundle): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** What the page's script does: window.<name>.postMessage(data). */
    private fun callBridge(webView: WebView, name: String, data: String?) {
        val bridge = shadowOf(webView).getJavascriptInterface(name) as WebViewJsAndroid
        bridge.postMessage(data)
        ShadowLooper.idleMainLooper()
    }

    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun webViewActivityLoadsTheGivenPage() {
        val activity = open(WebViewActivity::class.java, Bundle().apply { putString(KEY_PARAMS_URL, pageUrl()) })
        assertEquals(pageUrl() + "?channel=app", shadowOf(webViewOf(activity)).lastLoadedUrl)
    }

    @Test
    fun webViewTitleActivityShowsItsToolbarAndLoadsAFileUrl() {
        val url = "file:///android_asset/h5/help.html"
        val activity = open(WebViewTitleActivity::class.java, Bundle().apply { putString(KEY_PARAMS_URL, url) })
        val webView = webViewOf(activity)
        assertEquals("$url?channel=app", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar_webview).visibility)
    }

    @Test
    fun thePageTitleShowsInTheToolbar() {
        val url = "file:///android_asset/h5/help.html"
        val activity = open(WebViewTitleActivity::class.java, Bundle().apply { putString(KEY_PARAMS_URL, url) })
        val webView = webViewOf(activity)
        // What the web view does once it has read the page's <title>.
        shadowOf(webView).webChromeClient!!.onReceivedTitle(webView, "帮助")
        ShadowLooper.idleMainLooper()
        assertEquals("帮助", activity.findViewById<TextView>(R.id.web_title).text.toString())
    }

    @Test
    fun webViewFragmentByItsRouteLoadsThePage() {
        val fragment = ARouter.getInstance().build("/webview/fragment")
            .withString(KEY_PARAMS_URL, pageUrl())
            .navigation() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = fragment.requireView().findViewById<ZWebView>(R.id.webview).webView!!
        ShadowLooper.idleMainLooper()
        assertEquals(pageUrl() + "?channel=app", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aPageOpenedWithRefreshOnlyOffersRefreshInItsMoreMenu() {
        // As AttendanceV1Activity opens its pages.
        val activity = open(WebViewActivity::class.java, Bundle().apply {
            putString(KEY_PARAMS_URL, pageUrl())
            putBoolean("key_params_show_refresh", true)
        })
        webViewOf(activity)
        activity.findViewById<View>(R.id.iv_more).performClick()
        ShadowLooper.idleMainLooper()
        val fragment = (activity as FragmentActivity).supportFragmentManager.fragments.first()
        val sheet = fragment.childFragmentManager.findFragmentByTag("ShareDialog")!!
        val items = sheet.requireView().findViewById<RecyclerView>(com.zaldario.share.R.id.mRecyclerView)
        assertEquals(1, items.adapter!!.itemCount)
    }

    @Test
    fun theShareSheetClosesWhenThePageTurnsAndOpensAgainAfter() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(KEY_PARAMS_URL, pageUrl())
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        webViewOf(controller.get())
        controller.get().findViewById<View>(R.id.iv_more).performClick()
        ShadowLooper.idleMainLooper()

        // the device turns: the page is made anew without the sheet, and 更多 opens it again
        RuntimeEnvironment.setQualifiers("+land")
        val activity = controller.recreate().get()
        assertEquals(pageUrl() + "?channel=app", shadowOf(webViewOf(activity)).lastLoadedUrl)
        val fragment = activity.supportFragmentManager.fragments.first { it is WebViewFragment }
        assertTrue(fragment.childFragmentManager.fragments.none { it is ShareDialog })
        activity.findViewById<View>(R.id.iv_more).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = fragment.childFragmentManager.findFragmentByTag("ShareDialog")!!
        assertTrue(sheet.requireView().findViewById<RecyclerView>(com.zaldario.share.R.id.mRecyclerView).adapter!!.itemCount > 0)
    }

    @Test
    fun cameraAndMicrophoneGoOnlyToTheAppsOwnPages() {
        val activity = open(WebViewActivity::class.java, Bundle().apply { putString(KEY_PARAMS_URL, pageUrl()) })
        val webView = webViewOf(activity)
        // what the web view asks when a page calls getUserMedia: granted or denied
        fun ask(origin: String): String {
            var answer = "unanswered"
            shadowOf(webView).webChromeClient!!.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin(): Uri = Uri.parse(origin)
                override fun getResources() = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                override fun grant(resources: Array<out String>?) { answer = "granted" }
                override fun deny() { answer = "denied" }
            })
            return answer
        }
        assertEquals("granted", ask(BackendServer.shared().baseUrl()))
        assertEquals("denied", ask("https://pages.elsewhere.example/"))
    }

    @Test
    fun nativeScanOpensTheScanner() {
        val activity = open(WebViewActivity::class.java, Bundle().apply { putString(KEY_PARAMS_URL, pageUrl()) })
        callBridge(webViewOf(activity), "nativeScan", null)
        assertEquals(ScanActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun toNoticeListAsksForTheNoticeScreen() {
        val activity = open(WebViewActivity::class.java, Bundle().apply { putString(KEY_PARAMS_URL, pageUrl()) })
        callBridge(webViewOf(activity), "ToNoticeList", null)
        assertEquals(NoticeHomeActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun toApproveChoosesTheApprovalScreenByItsKind() {
        val activity = open(WebViewActivity::class.java, Bundle().apply { putString(KEY_PARAMS_URL, pageUrl()) })
        val webView = webViewOf(activity)
        callBridge(webView, "ToApprove",
            """{"isNewApproval":true,"approvalTime":"2026-12-01","processName":"请假","processId":"p7","appId":"a3"}""")
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(ApproveEditActivity::class.java.name, edit.component!!.className)
        assertEquals("p7", edit.getStringExtra("processId"))

        callBridge(webView, "ToApprove",
            """{"isNewApproval":false,"approvalTime":"2026-12-01","processName":"请假","processId":"p7"}""")
        val old = shadowOf(activity).nextStartedActivity
        assertEquals(ApproveH5Activity::class.java.name, old.component!!.className)
        assertEquals("approve-m/approvalTask?processId=p7", old.getStringExtra("jumpUrl"))
    }

    @Test
    fun popHomePageClosesAPageWithoutHistory() {
        val activity = open(WebViewActivity::class.java, Bundle().apply { putString(KEY_PARAMS_URL, pageUrl()) })
        callBridge(webViewOf(activity), "PopHomePage", null)
        assertTrue(activity.isFinishing)
    }
}
