package com.zaldario.jim

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zaldario.app.cloud.disk.ui.home.CloudDiskActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.chatset.ChatSetActivity
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import stub.backend.Store
import java.util.concurrent.TimeUnit

/** A group's cloud space from its chat: the settings' persistent switch, a cloud disk file sent to the chat opening its folder. */
@RunWith(RobolectricTestRunner::class)
class ChatSpaceTest {

    companion object {
        private const val ME = 50911L
        private const val HE = 50912L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "申立")
            ImSignIn.user(HE, "任远")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    /** The chat's settings, from its menu. */
    private fun settings(screen: HChatActivity): ChatSetActivity {
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        return Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!).setup().visible().get()
    }

    @Test
    fun theMasterKeepsTheGroupSpacePersistent() {
        val chat = server.groupChat("资料归档群", 10001, ME, listOf(ME, HE)).chatId
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "资料归档群")
        var set = settings(screen)

        // the master's switch takes taps once the space's state is shown on it
        waitFor { set.viewModel.isPersistentLiveData.value != null && set.binding.chatSetPersistent.visibility == View.VISIBLE }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        set.binding.chatSetPersistent.findViewById<View>(R.id.switch1).performClick()
        waitFor { synchronized(server.store()) { chat in server.store().persistentSpaces } }
        assertTrue(synchronized(server.store()) { chat in server.store().persistentSpaces })

        // the settings opened again show it on
        set.finish()
        set = settings(screen)
        waitFor { set.binding.chatSetPersistent.isCheck() }
        assertTrue(set.binding.chatSetPersistent.isCheck())
    }

    @Test
    fun aMemberTapsACloudFileOfTheGroupAndItsFolderOpens() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.groupChat("项目文件群", 10001, HE, listOf(HE, ME))
        synchronized(server.store()) { server.store().cloudFolders["fs50912a"] = Store.CloudFolder("fs50912a", HE, chat.chatId) }
        // 任远's app sends a file of the group's space as a cloud disk file message (type 4)
        he.sendAction("sendMsg", JsonObject().apply {
            addProperty("chatId", chat.chatId)
            addProperty("data", """{"orgFileName":"项目计划.docx","fileSize":2048,"fileId":"f50912a","isCloudDiskObject":true,""" +
                """"fileStructureId":"fs50912a","folderId":"d50912","parentId":"p50912","objectType":"CloudFile"}""")
            addProperty("type", 4)
            addProperty("chatType", chat.type)
            addProperty("targetsNum", 1)
            add("at", JsonArray())
        })
        waitFor { server.chatMessages(chat.chatId).any { it.type == 4 } }
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "项目文件群")
        waitFor { "项目计划.docx" in ChatScreens.shown(screen) }

        // tapping the file asks for his permission on it and opens its folder's shared page
        var file = find(screen.binding.recyclerView, "项目计划.docx") ?: error(ChatScreens.shown(screen).toString())
        while (!file.hasOnClickListeners()) file = file.parent as View
        file.performClick()
        val folder = TabHost.started(CloudDiskActivity::class.java)
        assertEquals("fs50912a", server.lastCall("file/cloudDisk/permission/getMyOperatableFolderPermission")!!.data()["fileStructureId"].asString)
        assertEquals("clouddisk-h5/shareFolder?folderId=d50912&parentId=p50912&parentObjectId&parentChatId", folder?.getStringExtra("url"))
    }
}
