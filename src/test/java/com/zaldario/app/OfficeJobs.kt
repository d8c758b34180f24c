package com.zaldario.app

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.mine.SignedIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf

/**
 * What the office screens' job tests share (notices, work reports, AI chat, cloud disk, H5
 * approval): a user of their own in the seeded company, logged in through the login screen, and
 * the screens and workbench cards opened by the route paths the workbench opens.
 */
object OfficeJobs {

    /** The device is online (the H5 screens show their no-network page otherwise), its files fresh. */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // as on a device, the app's external files lie in the external storage (which the file
        // provider's paths name); FileProvider keeps each authority's roots in a static cache, while
        // every test has its own directories: roots cached by an earlier test would not hold this one's
        val files = RuntimeEnvironment.getApplication().getExternalFilesDir(null)!!
        ShadowEnvironment.setExternalStorageDirectory(files.parentFile!!.parentFile!!.parentFile!!.parentFile!!.toPath())
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /** A member of company 10001 that only this test uses, logged in on an online device; returns the staff id. */
    fun signIn(userId: Long, mobile: String): String {
        online()
        SignedIn.ownUser(userId, mobile, "test12345", "测试$userId")
        SignedIn.logIn(mobile, "test12345")
        return "10001_$userId"
    }

    /** The screen a route path opens (started from the application, as the workbench grid does), brought up. */
    fun <T : Activity> open(type: Class<T>, path: String, extras: Postcard.() -> Postcard = { this }): T {
        ARouter.getInstance().build(path).extras().navigation()
        val intent = TabHost.started(type) ?: error("$path started no ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The card fragment of a route path, shown in a host screen as the workbench shows its cards. */
    fun <T : Fragment> card(path: String): T {
        @Suppress("UNCHECKED_CAST")
        val fragment = ARouter.getInstance().build(path).navigation() as T
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The URL a web view was asked to load last. */
    fun loaded(webView: WebView): String? = shadowOf(webView).lastLoadedUrl

    /** The object the app put in the page under the name, to call as the page's script would. */
    fun bridge(webView: WebView, name: String): Any =
        shadowOf(webView).getJavascriptInterface(name) ?: error("no JavaScript interface $name")
}
