package com.zaldario.jim

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.ui.TabHost
import com.zaldario.common.OriginalContext
import com.zaldario.jim.ui.chatbg.BackgroundActivity
import com.zaldario.jim.ui.chatbg.BackgroundMainFragment
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.chatset.ChatSetActivity
import com.zaldario.jim.ui.chatset.group.GroupInfoActivity
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** Chat settings: a built-in background for the chat (mine alone), a photo as the group's picture (every member's). */
@RunWith(RobolectricTestRunner::class)
class ChatLookTest {

    companion object {
        private const val ME = 50845L
        private const val HE = 50846L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "庞悦")
            ImSignIn.user(HE, "曹阳")
            ImSignIn.user(50847L, "魏巍")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()
    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    @Test
    fun aBackgroundIsSetForMeAndAGroupPictureReachesTheMembers() {
        // the settings screens start from the context the app's start keeps: this test's application, to see them
        OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.groupChat("视觉评审群", 10001, ME, listOf(HE, 50847L)).chatId
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "视觉评审群")
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        val set = Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!)
            .setup().visible().get()

        // 聊天背景 → 内置背景, the second picture: kept for me, and the chat shows it
        waitFor { set.binding.chatSetBackground.visibility == View.VISIBLE }
        assertEquals("聊天背景 not shown", View.VISIBLE, set.binding.chatSetBackground.visibility)
        set.binding.chatSetBackground.performClick()
        val bg = Robolectric.buildActivity(BackgroundActivity::class.java, TabHost.started(BackgroundActivity::class.java)!!)
            .setup().visible().get()
        bg.supportFragmentManager.fragments.filterIsInstance<BackgroundMainFragment>().single()
            .requireView().findViewById<View>(R.id.im_chat_background_local).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val grid = bg.findViewById<RecyclerView>(R.id.im_chat_bg_local_list)
        ImSignIn.layOut(bg.window.decorView)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val picked = R.mipmap.chat_bg_2.toString()
        waitFor { synchronized(server.store()) { server.store().chat(chat).backImgs[ME] } == picked && bg.isFinishing }
        assertEquals(picked, synchronized(server.store()) { server.store().chat(chat).backImgs[ME] })
        assertTrue(bg.isFinishing)
        waitFor { screen.viewModel.chatBgLiveData.value == picked }
        assertEquals(picked, screen.viewModel.chatBgLiveData.value)

        // the group's header → 拍照: the photo is uploaded and becomes the group's picture for the other members;
        // the camera writes under the phone's dirs the file provider shares
        OriginalContext.INSTANCE.context = kept.device
        set.binding.imChatSetTopLayout.root.performClick()
        val info = Robolectric.buildActivity(GroupInfoActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        info.binding.llHeader.performClick()
        SignedIn.chooseInSheet(info, 0)
        val camera = shadowOf(info).nextStartedActivityForResult ?: error("no camera started")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        info.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(5, 6, 7, 8)) }
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitFor { he.bodies("updateChatPic").any { it["chatId"].asString == chat } }
        val pic = he.bodies("updateChatPic").firstOrNull { it["chatId"].asString == chat } ?: error("no picture reached him")
        val key = com.google.gson.JsonParser.parseString(pic["pic"].asString).asJsonArray[0].asJsonObject["url"].asString
        assertTrue(key, synchronized(server.store()) { key in server.store().files })
    }
}
