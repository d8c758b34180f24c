package com.zaldario.jim

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.gson.JsonParser
import com.zaldario.bop.ui.TabHost
import com.zaldario.common.OriginalContext
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.toasts
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.ui.dialogbox.JvtdSingleChoiceLeftDialog
import com.zaldario.ui.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer

/** The chat's more panel: 呼叫 a colleague in a private chat (a normal or a smart work call), 预定会议 in a group chat. */
@RunWith(RobolectricTestRunner::class)
class ChatCallTest {

    companion object {
        private const val ME = 50961L
        private const val HE = 50962L
        private const val SHE = 50963L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "白露")
            ImSignIn.user(HE, "韩冰")
            ImSignIn.user(SHE, "秦月")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()
    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    private fun tap(root: View, text: String) {
        // the more panel's items come once the chat's kind is known
        waitFor { layOutAll(root); find(root, text) != null }
        ChatScreens.tap(root, text)
    }

    /** 韩冰's private chat, opened once the app knows him as a colleague of the same company; 呼叫 in its more panel. */
    private fun callHim(): Pair<HChatActivity, ImPeer> {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        server.sendChatMessage(HE, chat, "有空通个电话")
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "韩冰")
        waitFor { screen.viewModel.hasSameBp == 0 && screen.viewModel.otherMemberEntity.value != null }
        tap(screen.binding.inputView, "呼叫")
        val dialog = fragment<JvtdSingleChoiceLeftDialog>(screen)
        assertTrue(ImSignIn.shown(dialog.requireView()).toString(), "呼叫 韩冰" in ImSignIn.shown(dialog.requireView()))
        return screen to he
    }

    private fun callMessages(he: ImPeer, chat: String?) = he.bodies("sendMsg")
        .filter { it["chatId"].asString == chat && it["type"].asInt == 7 }
        .map { JsonParser.parseString(it["data"].asString).asJsonObject["type"].asInt }

    @Test
    fun aNormalCallDialsTheColleaguesMobile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val (screen, he) = callHim()
        tap(fragment<JvtdSingleChoiceLeftDialog>(screen).requireView(), "普通电话")

        // the phone dials 韩冰's mobile; the chat tells him of the call
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var dial: Intent? = null
        waitFor {
            while (dial == null) {
                val next = app.nextStartedActivity ?: break
                if (next.action == Intent.ACTION_CALL) dial = next
            }
            dial != null
        }
        assertNotNull("no call was dialled", dial)
        assertEquals("tel:13800000962", dial!!.data.toString())
        waitFor { callMessages(he, screen.viewModel.chatId).isNotEmpty() }
        assertEquals(listOf(3), callMessages(he, screen.viewModel.chatId))
    }

    @Test
    fun aSmartWorkCallIsPaidFromTheCompanysBalance() {
        synchronized(server.store()) { server.store().smartCallBalance[10001L] = 2 }
        val (screen, he) = callHim()
        tap(fragment<JvtdSingleChoiceLeftDialog>(screen).requireView(), "智能工作电话")

        // the server takes one call from the balance; the user is told to answer first; the chat tells him of the call
        val told = "请先接听来电，随后将自动拨打对方，请耐心等待..."
        waitFor { told in toasts() && callMessages(he, screen.viewModel.chatId).isNotEmpty() }
        assertTrue(toasts().toString(), told in toasts())
        assertEquals(1, synchronized(server.store()) { server.store().smartCallBalance[10001L] })
        assertEquals(listOf(2), callMessages(he, screen.viewModel.chatId))
    }

    @Test
    fun bookingAMeetingOpensTheSchedulePage() {
        OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        server.groupChat("周会筹备群", 10001, ME, listOf(HE, SHE))
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "周会筹备群")

        tap(screen.binding.inputView, "预定会议")
        val opened = TabHost.started(WebViewActivity::class.java)
        assertNotNull("the web view did not open", opened)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().visible().get()
        var web: WebView? = null
        waitFor { web = webView(page.window.decorView); web?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(web!!).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/meeting-schedule-h5/meeting/create?accessToken="))
        assertTrue(url, "userId=$ME" in url)
    }

    private fun webView(root: View): WebView? = when (root) {
        is WebView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { webView(root.getChildAt(it)) }
        else -> null
    }
}
