package com.zaldario.bop.push

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zaldario.bop.R
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.ad.AdActivity
import com.zaldario.bop.ui.ad.PrivacyDialog
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

/**
 * A chat message's notification (jim's NotificationCenter, PushUtils) and its click: the click reaches
 * PushReceiver while the app is in the background, the launcher (AdActivity.checkLogin) passes the chat on
 * to the tab host, which opens it (/im/chat/detail).
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : LoggedOutTest() {

    companion object {
        // a user of its own: no other test's chats send it messages before push is set up
        private const val ME = 50191L
        private const val SENDER = 50004L
    }

    @Before
    fun ownUser() {
        SignedIn.ownUser(ME, "13800050191", "push12345", "推送测试")
    }

    /** The launcher on the given intent, its privacy dialog agreed to on the first start (this sets up push); returns the screen it goes on to. */
    private fun launch(intent: Intent): Intent {
        val ad = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        LoginJobs.pastTheAd(ad)
        ad.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull()
            ?.requireView()?.findViewById<View>(com.zaldario.login.R.id.tv_confirm)?.performClick()
        // the skip button
        ad.findViewById<View>(R.id.clickBtn).performClick()
        return TabHost.started(MainActivity::class.java)!!
    }

    @Test
    fun chatMessageNotificationOpensTheChat() {
        val app = RuntimeEnvironment.getApplication()
        val server = BackendServer.shared()
        TabHost.open("13800050191", "push12345")
        // the app set up push on its start
        launch(Intent(app, AdActivity::class.java))
        waitFor { ME in server.imOnlineUsers() }

        // 刘洋 writes to this user in their single chat: the server delivers it over the IM socket
        val chat = server.singleChat(SENDER, ME).chatId
        server.sendChatMessage(SENDER, chat, "明天上午十点开会")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitFor { shadowOf(manager).getNotification(chat.hashCode()) != null }
        val notification = shadowOf(manager).getNotification(chat.hashCode())!!
        assertEquals("bop_oa_message_v2", notification.channelId)
        assertEquals("刘洋", shadowOf(notification).contentTitle.toString())
        assertEquals("明天上午十点开会", shadowOf(notification).contentText.toString())
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(chat, opens.getStringExtra("chatId"))

        // the click, with the app in the background, is delivered to PushReceiver: it starts the launcher
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, 1, null).apply {
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            }))
        app.sendBroadcast(Intent("com.zaldario.bop.CLICK_NOTIFICATION").setPackage(app.packageName))
        val launcher = TabHost.started(AdActivity::class.java)
        assertNotNull(launcher)
        // the launcher gets the message's extras from the push service and passes the chat on to the tab host,
        // which opens it (/im/chat/detail)
        val toMain = launch(Intent(launcher).putExtras(opens.extras!!))
        assertEquals(chat, toMain.getStringExtra("chatId"))
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        val toChat = TabHost.started(HChatActivity::class.java)!!
        assertEquals(chat, toChat.getStringExtra("chatId"))

        // the chat screen shows the chat and its message; a reply reaches the server
        val screen = Robolectric.buildActivity(HChatActivity::class.java, toChat).setup().visible().get()
        waitFor { screen.binding.tvTitle.text.toString() == "刘洋" && shows(screen, "明天上午十点开会") }
        assertEquals("刘洋", screen.binding.tvTitle.text.toString())
        assertTrue(shows(screen, "明天上午十点开会"))
        val input = screen.binding.inputView
        input.findViewById<EditText>(com.zaldario.jim.R.id.input_edittext).setText("好的，我准时到")
        input.findViewById<View>(com.zaldario.jim.R.id.input_more_button).performClick()
        waitFor { server.chatMessages(chat).any { it.senderUserId == ME && it.data == "好的，我准时到" } }
        assertEquals("好的，我准时到", server.chatMessages(chat).last().data)
    }

    @Test
    fun aLaterStartSetsUpPushWithoutThePrivacyDialog() {
        val app = RuntimeEnvironment.getApplication()
        val server = BackendServer.shared()
        TabHost.open("13800050191", "push12345")
        // the first start: the privacy dialog is agreed to
        launch(Intent(app, AdActivity::class.java))
        // the app starts again in a new process, which holds none of the first one's push state
        PushUtils::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, null)
        app.onCreate()
        val ad = Robolectric.buildActivity(AdActivity::class.java, Intent(app, AdActivity::class.java)).setup().get()
        LoginJobs.pastTheAd(ad)
        assertTrue(ad.supportFragmentManager.fragments.none { it is PrivacyDialog })
        ad.findViewById<View>(R.id.clickBtn).performClick()
        assertNotNull(TabHost.started(MainActivity::class.java))
        waitFor { ME in server.imOnlineUsers() }

        // 李娜 writes to this user (a chat no other test opens, so it is not the active one)
        val chat = server.singleChat(50002, ME).chatId
        server.sendChatMessage(50002, chat, "下午的会改到三点")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitFor { shadowOf(manager).getNotification(chat.hashCode()) != null }
        assertEquals("下午的会改到三点", shadowOf(shadowOf(manager).getNotification(chat.hashCode())!!).contentText.toString())
    }

    @Test
    fun aChatThisUserDoesNotHoldIsNotOpened() {
        LoginJobs.passwordLogin("13800050191", "push12345")
        val app = RuntimeEnvironment.getApplication()
        // the tab host is handed a chat (as from a notification) that jim's database does not hold
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("chatId", "no-such-chat")).setup()
        waitFor { ShadowToast.getTextOfLatestToast() == "你不在当前群聊" }
        assertEquals("你不在当前群聊", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == HChatActivity::class.java.name })
        main.pause().stop().destroy()
    }

    /** Whether the chat screen's message list shows the text. */
    private fun shows(screen: HChatActivity, text: String): Boolean {
        LoginJobs.layOut(screen.binding.recyclerView)
        return texts(screen.binding.recyclerView).any { it == text }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
