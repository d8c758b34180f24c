package com.zaldario.bop.push

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.zaldario.bop.R
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.ad.AdActivity
import com.zaldario.bop.ui.ad.PrivacyDialog
import com.zaldario.databus.DataBus
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.resource.buskey.DataBusNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stub.backend.BackendServer

/**
 * A chat message's notification (PushUtils) and its click: the click reaches PushReceiver while the
 * app is in the background, and the launcher (AdActivity.checkLogin) passes the chat on to the tab host,
 * which opens it (/im/chat/detail) once jim's database is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    companion object {
        private const val CHAT = "90001"

        @JvmStatic
        @BeforeClass
        fun server() {
            BackendServer.shared()
        }
    }

    @Before
    fun loggedOut() {
        LoginJobs.loggedOut()
    }

    /** The launcher on the given intent, its privacy dialog agreed to on the first start (this sets up push); returns the screen it goes on to. */
    private fun launch(intent: Intent): Intent {
        val ad = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ad.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull()
            ?.requireView()?.findViewById<View>(com.zaldario.login.R.id.tv_confirm)?.performClick()
        // the skip button
        ad.findViewById<View>(R.id.clickBtn).performClick()
        return TabHost.started(MainActivity::class.java)!!
    }

    @Test
    fun chatNotificationClickCarriesTheChatToTheTabHost() {
        val app = RuntimeEnvironment.getApplication()
        TabHost.open("13800000003", "wangqiang1")
        // the app set up push on its start
        launch(Intent(app, AdActivity::class.java))

        // a message arrives in a group chat (as jim's NotificationCenter posts it)
        DataBus.with<DataBusNotification>(DataBusNotification::class.java.simpleName, false)
            .postValue(DataBusNotification(CHAT, "项目群", "明天上午十点开会", 1, 0, 1))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitFor { shadowOf(manager).getNotification(CHAT.hashCode()) != null }
        val notification = shadowOf(manager).getNotification(CHAT.hashCode())!!
        assertEquals("bop_oa_message_v2", notification.channelId)
        assertEquals("项目群", shadowOf(notification).contentTitle.toString())
        assertEquals("明天上午十点开会", shadowOf(notification).contentText.toString())
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(CHAT, opens.getStringExtra("chatId"))

        // the click, with the app in the background, is delivered to PushReceiver: it starts the launcher
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, 1, null).apply {
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            }))
        app.sendBroadcast(Intent("com.zaldario.bop.CLICK_NOTIFICATION").setPackage(app.packageName))
        val launcher = TabHost.started(AdActivity::class.java)
        assertNotNull(launcher)
        // the launcher gets the message's extras from the push service and passes the chat on
        val toMain = launch(Intent(launcher).putExtras(opens.extras!!))
        assertEquals(CHAT, toMain.getStringExtra("chatId"))
        assertEquals("0", toMain.getStringExtra("jumpType"))
        // MainActivity (single task) hands chatId to JumpUtils.jumpToChat, which opens /im/chat/detail for a
        // chat that jim's database holds; jim's chat screen (HChatActivity) is not in the build yet.
    }
}
