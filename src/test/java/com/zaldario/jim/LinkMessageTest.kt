package com.zaldario.jim

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.zaldario.address.mvvm.ui.activity.SelectContractActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.open
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ChatScreens.texts
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.forwarding.SelectContactsActivity
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.webview.KEY_PARAMS_URL
import com.zaldario.ui.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer
import java.net.URLEncoder

/** A web page shared to a chat (the page's more menu, 人脉旺) goes as a link card with the page's title and abstract. */
@RunWith(RobolectricTestRunner::class)
class LinkMessageTest {

    companion object {
        private const val ME = 50891L
        private const val HE = 50892L
        private const val SHE = 50893L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "韩梅")
            ImSignIn.user(HE, "冯雪")
            ImSignIn.user(SHE, "孔亮")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    @Test
    fun aWebPageSharedToAChatShowsItsTitleAndAbstractInTheCard() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        server.sendChatMessage(HE, chat, "周报发我看看")
        val main = ImSignIn.tabHost(ME)
        // the device is online (the web screen shows its no-network page otherwise)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        // a page of the stand-in's: the web screen shows the title the server read from it
        fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
        val url = server.baseUrl() + "h5/im/page?title=" + enc("第四季度工作总结") + "&desc=" + enc("各部门目标完成情况与下季度计划")
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(KEY_PARAMS_URL, url))
            .setup().visible().get()
        val title = web.findViewById<TextView>(com.zaldario.ui.webview.R.id.web_title)
        waitFor { title.text.toString() == "第四季度工作总结" }
        assertEquals("第四季度工作总结", title.text.toString())

        // more, 人脉旺: the forward picker with the page's link; 冯雪's chat, then 发送
        web.findViewById<View>(com.zaldario.ui.webview.R.id.iv_more).performClick()
        ShadowLooper.idleMainLooper()
        val page = web.supportFragmentManager.fragments.first()
        val sheet = page.childFragmentManager.findFragmentByTag("ShareDialog") as Fragment
        tap(sheet.requireView(), "人脉旺")
        val picker = Robolectric.buildActivity(SelectContactsActivity::class.java, TabHost.started(SelectContactsActivity::class.java)!!)
            .setup().visible().get()
        waitFor { layOutAll(picker.window.decorView); "冯雪" in texts(picker.window.decorView) }
        tap(picker.binding.recyclerView, "冯雪")
        ShadowLooper.idleMainLooper()
        fragment<SelectedDialog>(picker).requireView().findViewById<View>(R.id.tv_sure).performClick()

        // he receives the link card; the chat shows its title and abstract
        waitFor { he.bodies("sendMsg").any { it["chatId"].asString == chat && it["type"].asInt == 14 } }
        val card = JsonParser.parseString(he.bodies("sendMsg").last { it["type"].asInt == 14 }["data"].asString).asJsonObject
        assertEquals(listOf("第四季度工作总结", "各部门目标完成情况与下季度计划", url),
            listOf(card["title"].asString, card["abstract"].asString, card["linkUrl"].asString))
        val screen = open(fragment<ImListFragment>(main), "冯雪")
        waitFor { shown(screen).containsAll(listOf("第四季度工作总结", "各部门目标完成情况与下季度计划")) }
        screen.finish()
        picker.finish()
        web.finish()
    }

    @Test
    fun aWebPageSharedToANewGroupReachesItsMembers() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        ImSignIn.tabHost(ME)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val url = server.baseUrl() + "h5/im/page?title=" + URLEncoder.encode("项目周报", "UTF-8")
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(KEY_PARAMS_URL, url))
            .setup().visible().get()
        val title = web.findViewById<TextView>(com.zaldario.ui.webview.R.id.web_title)
        waitFor { title.text.toString() == "项目周报" }
        web.findViewById<View>(com.zaldario.ui.webview.R.id.iv_more).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = web.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("ShareDialog") as Fragment
        tap(sheet.requireView(), "人脉旺")
        val picker = Robolectric.buildActivity(SelectContactsActivity::class.java, TabHost.started(SelectContactsActivity::class.java)!!)
            .setup().visible().get()

        // 创建新聊天 with 冯雪 and 孔亮: the new group is offered, then 发送
        picker.binding.llCreateChat.performClick()
        shadowOf(picker).receiveResult(TabHost.started(SelectContractActivity::class.java)!!, Activity.RESULT_OK, Intent()
            .putExtra("RouterResultOrganization", arrayListOf(RouterResultOrganization(HE, "冯雪"), RouterResultOrganization(SHE, "孔亮"))))
        waitFor { he.bodies("addGroup").isNotEmpty() }
        val group = he.bodies("addGroup").single()["chatId"].asString
        fragment<SelectedDialog>(picker).requireView().findViewById<View>(R.id.tv_sure).performClick()
        waitFor { he.bodies("sendMsg").any { it["chatId"].asString == group && it["type"].asInt == 14 } }
        val card = JsonParser.parseString(he.bodies("sendMsg").last { it["chatId"].asString == group }["data"].asString).asJsonObject
        assertEquals(url, card["linkUrl"].asString)
        picker.finish()
        web.finish()
    }
}
