package com.zaldario.jim

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import org.robolectric.Shadows
import com.google.gson.JsonParser
import com.zaldario.app.OfficeJobs
import com.zaldario.app.cloud.disk.ui.home.CloudDiskFragment
import com.zaldario.bop.ui.TabHost
import com.zaldario.common.OriginalContext
import com.zaldario.jim.ui.forwarding.SelectContactsActivity
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog
import com.zaldario.login.mine.SignedIn
import com.zaldario.ui.webview.KEY_PARAMS_URL
import com.zaldario.ui.webview.WebViewTitleActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.imview.emoji.EmojiResource
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** What a chat gets besides typed text: an emoji from the input's panel, a file sent from the cloud disk, a card, an album image; the other member gets each. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaTest {

    companion object {
        private const val ME = 50848L
        private const val HE = 50849L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "邱实")
            ImSignIn.user(HE, "褚楠")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()
    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    @Test
    fun anEmojiPickedFromThePanelReachesTheOtherMember() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        server.sendChatMessage(HE, chat, "方案看了吗")
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "褚楠")
        val input = screen.binding.inputView

        // the emoji button opens the panel; a tap on its first emoji puts the emoji's tag into the input
        input.findViewById<View>(R.id.input_emoji_button).performClick()
        ImSignIn.layOut(input)
        val grid = input.findViewById<View>(R.id.input_emoji_view).findViewById<RecyclerView>(com.zaldario.imview.R.id.recyclerview)
        layOutAll(grid)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val tag = EmojiResource.getemojis()[0].tag
        val edit = input.findViewById<android.widget.EditText>(R.id.input_edittext)
        waitFor { edit.text.toString() == tag }
        assertEquals(tag, edit.text.toString())
        input.findViewById<View>(R.id.input_more_button).performClick()
        waitFor { he.bodies("sendMsg").any { it["chatId"].asString == chat && it["data"].asString == tag } }
        assertEquals(tag, he.bodies("sendMsg").lastOrNull { it["chatId"].asString == chat }?.get("data")?.asString)
    }

    @Test
    fun aCloudDiskFileSentToAChatReachesTheOtherMemberAndIsSavedToTheChat() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        server.sendChatMessage(HE, chat, "合同发我一份")
        OfficeJobs.online()
        val main = ImSignIn.tabHost(ME)
        OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()

        // the cloud tab's page forwards a file: the contact picker opens with it
        TabHost.tap(TabHost.bar(main), "云盘")
        val page = fragment<CloudDiskFragment>(main).requireView()
            .findViewById<android.webkit.WebView>(com.zaldario.app.clouddisk.R.id.webView)
        val bridge = OfficeJobs.bridge(page, "cloudDisk") as CloudDiskFragment.JavascriptInterface
        bridge.forwardFile("""{"orgFileName":"合同.pdf","url":"cloud/合同.pdf","fileSize":2048,"fileId":"f-51","objectId":"o-51"}""")
        val picker = Robolectric.buildActivity(SelectContactsActivity::class.java, TabHost.started(SelectContactsActivity::class.java)!!)
            .setup().visible().get()
        val people = ChatScreens.readUntil({ layOutAll(picker.window.decorView); ChatScreens.texts(picker.window.decorView) }) { "褚楠" in it }
        assertTrue(people.toString(), "褚楠" in people)
        picker.binding.tvSure.performClick()
        tap(picker.binding.recyclerView, "褚楠")
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        picker.binding.tvSure.performClick()
        fragment<SelectedDialog>(picker).requireView().findViewById<View>(R.id.tv_sure).performClick()

        // he gets a file message (type 4) naming it; the file is saved to the chat's files
        waitFor { he.bodies("sendMsg").any { it["chatId"].asString == chat && it["type"].asInt == 4 } &&
            synchronized(server.store()) { "o-51" in server.store().chat(chat).savedFiles } }
        val got = he.bodies("sendMsg").lastOrNull { it["chatId"].asString == chat && it["type"].asInt == 4 } ?: error("no file reached him")
        val file = JsonParser.parseString(got["data"].asString).asJsonObject
        assertEquals("合同.pdf", file["orgFileName"].asString)
        assertEquals("f-51", file["fileId"].asString)
        assertEquals(listOf("o-51"), synchronized(server.store()) { server.store().chat(chat).savedFiles.toList() })
    }

    @Test
    fun aCardMessageShowsItsTitleAndActions() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "褚楠")

        // a card (type 11: ImMessageCardPojo) sent into the chat shows as a card with its title and action
        he.sendAction("sendMsg", com.google.gson.JsonObject().apply {
            addProperty("chatId", chat)
            addProperty("chatType", 0)
            addProperty("type", 11)
            addProperty("targetsNum", 1)
            add("at", com.google.gson.JsonArray())
            addProperty("data", """{"bizType":"notice","title":"季度考核结果通知","bizStatus":"已发布",""" +
                """"itemList":[{"label":"考核周期","value":"2026Q4"}],"actionList":[{"actionName":"查看详情"}]}""")
        })
        val seen = ChatScreens.readUntil({ ChatScreens.shown(screen) }) { it.containsAll(listOf("季度考核结果通知", "查看详情")) }
        assertTrue(seen.toString(), seen.containsAll(listOf("季度考核结果通知", "查看详情")))
    }

    @Test
    fun aNotifyCardsLinkCarriesTheUsersTokensOnlyToTheAppsOwnHost() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "褚楠")
        val own = server.baseUrl() + "h5/notice/index.html"
        val other = "https://pages.elsewhere.example/notice"

        // a notify card of the user's enterprise with two links: one of the app's own pages, one elsewhere
        he.sendAction("sendMsg", com.google.gson.JsonObject().apply {
            addProperty("chatId", chat)
            addProperty("chatType", 0)
            addProperty("type", 11)
            addProperty("targetsNum", 1)
            add("at", com.google.gson.JsonArray())
            addProperty("data", """{"bizType":"notify","bpid":"10001","title":"年会安排",""" +
                """"actionList":[{"actionName":"年会详情","actionUrl":"$own"},{"actionName":"年会报名","actionUrl":"$other"}]}""")
        })
        ChatScreens.readUntil({ ChatScreens.shown(screen) }) { it.containsAll(listOf("年会详情", "年会报名")) }
        tap(screen.binding.recyclerView, "年会详情")
        val ownOpened = (TabHost.started(WebViewTitleActivity::class.java) ?: error("${SignedIn.latestToast()}")).getStringExtra(KEY_PARAMS_URL)!!
        tap(screen.binding.recyclerView, "年会报名")
        val otherOpened = (TabHost.started(WebViewTitleActivity::class.java) ?: error("${SignedIn.latestToast()}")).getStringExtra(KEY_PARAMS_URL)
        assertTrue(ownOpened, ownOpened.startsWith("$own?token="))
        assertEquals(other, otherOpened)
    }

    @Test
    fun anImagePickedFromTheAlbumIsUploadedAndReachesTheOtherMember() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "褚楠")
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // 更多 → 相册: the album (the system picker) answers with a photo of the phone
        screen.binding.inputView.findViewById<View>(R.id.input_more_button).performClick()
        tap(screen.binding.inputView, screen.getString(R.string.more_view_pic_txt))
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val album = Shadows.shadowOf(screen).nextStartedActivityForResult ?: error("no album opened")
        val photo = java.io.File(kept.device.cacheDir, "IMG_0617.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(kept.device, "com.zaldario.bop.fileProvider", photo)
        Shadows.shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(uri))

        // he gets an image message naming the uploaded object; the storage holds the photo's bytes
        waitFor { he.bodies("sendMsg").any { it["chatId"].asString == chat && it["type"].asInt == 1 } }
        val got = he.bodies("sendMsg").lastOrNull { it["chatId"].asString == chat && it["type"].asInt == 1 } ?: error("no image reached him")
        val image = JsonParser.parseString(got["data"].asString).asJsonObject
        val key = "/oaim/" + image["url"].asString
        waitFor { synchronized(server.store()) { key in server.store().files } }
        assertTrue("the storage lacks the photo's bytes under $key", photo.readBytes().contentEquals(synchronized(server.store()) { server.store().files[key]?.bytes }))
        assertEquals(40, image["width"].asInt)
    }
}
