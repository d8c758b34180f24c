package com.zaldario.jim

import android.view.View
import android.widget.EditText
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ImSignIn.shown
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.wps.WpsEditRecordActivity
import com.zaldario.jim.ui.wps.dialog.WpsCommentDialog
import com.zaldario.jim.ui.wps.dialog.WpsEditRecordDialog
import com.zaldario.jim.ui.wps.webview.WpsWebViewActivity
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
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendServer

/** A WPS document sent in a chat: its edit record (/im/wps/editRecord) from the file bubble, a comment on it. */
@RunWith(RobolectricTestRunner::class)
class WpsDocumentTest {

    companion object {
        private const val ME = 50841L
        private const val QIN = 50842L
        private const val FILE = "wps50842a"
        private const val LU = 50843L
        private const val XU = 50844L
        private const val FANG = 50856L
        private const val JIANG = 50857L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "孟佳")
            ImSignIn.user(QIN, "秦朗")
            ImSignIn.user(LU, "陆鸣")
            ImSignIn.user(XU, "许晴")
            ImSignIn.user(FANG, "方远")
            ImSignIn.user(JIANG, "江月")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    private fun comments(file: String = FILE): List<String> = synchronized(server.store()) {
        server.store().wpsLogs[file].orEmpty().filter { it["logType"].asInt == 2 }.map { it["logDesc"].asString }
    }

    @Test
    fun theEditRecordOfADocumentFromAChatListsItsVersionAndTakesAComment() {
        val qin = ImPeer(server, QIN).online().also { peers.add(it) }
        val record = recordFromTheChat(ME, qin, "秦朗", FILE).get()

        // a version opens read-only in the document viewer, which asks the server for that version of this file
        tap(record.window.decorView, "查看历史版本")
        val viewer = Robolectric.buildActivity(WpsWebViewActivity::class.java, org.robolectric.Shadows.shadowOf(record).nextStartedActivity).setup().get()
        waitFor { server.lastCall("office/online/office/getFileByVersion") != null }
        assertEquals(FILE, server.lastCall("office/online/office/getFileByVersion")!!.data().get("fileId").asString)
        viewer.finish()

        // a comment: kept on the document, listed, and sent to the chat as a file edit message (type 18)
        record.binding.llCommentBox.performClick()
        waitFor { record.supportFragmentManager.fragments.any { it is WpsCommentDialog && it.view != null } }
        val dialog = record.supportFragmentManager.fragments.filterIsInstance<WpsCommentDialog>().last().requireView()
        dialog.findViewById<EditText>(R.id.et_comment).setText("第三页的数字再核一下")
        dialog.findViewById<View>(R.id.tv_send).performClick()
        val commented = ChatScreens.readUntil({ shown(record.window.decorView) }) { comments().isNotEmpty() && "第三页的数字再核一下" in it }
        assertEquals(listOf("第三页的数字再核一下"), comments())
        assertTrue(commented.toString(), "第三页的数字再核一下" in commented)
        waitFor { qin.bodies("sendMsg").any { it["type"].asInt == 18 } }
        val edit = qin.bodies("sendMsg").firstOrNull { it["type"].asInt == 18 } ?: error("秦朗 got ${qin.bodies("sendMsg")}")
        assertTrue(edit.toString(), edit["data"].asString.contains("第三页的数字再核一下") && edit["data"].asString.contains(FILE))
    }

    @Test
    fun theCommentBoxClosesWhenTheScreenTurnsAndTakesACommentAfter() {
        val controller = recordFromTheChat(LU, ImPeer(server, XU).online().also { peers.add(it) }, "许晴", "wps50844a")
        controller.get().binding.llCommentBox.performClick()
        waitFor { controller.get().supportFragmentManager.fragments.any { it is WpsCommentDialog && it.view != null } }

        // the device turns: the record is made anew, the box that lost where its comment goes closes; a new one sends
        val record = controller.recreate().get()
        waitFor { "季度方案.docx" in shown(record.window.decorView) && record.supportFragmentManager.fragments.none { it is WpsCommentDialog } }
        assertTrue(record.supportFragmentManager.fragments.none { it is WpsCommentDialog })
        record.binding.llCommentBox.performClick()
        waitFor { record.supportFragmentManager.fragments.any { it is WpsCommentDialog && it.view != null } }
        val dialog = record.supportFragmentManager.fragments.filterIsInstance<WpsCommentDialog>().last().requireView()
        dialog.findViewById<EditText>(R.id.et_comment).setText("目录页码要更新")
        dialog.findViewById<View>(R.id.tv_send).performClick()
        waitFor { comments("wps50844a").isNotEmpty() }
        assertEquals(listOf("目录页码要更新"), comments("wps50844a"))
    }

    @Test
    fun theViewersRecordBoxClosesWhenTheScreenTurnsAndOpensTheRecordAfter() {
        val record = recordFromTheChat(FANG, ImPeer(server, JIANG).online().also { peers.add(it) }, "江月", "wps50857a").get()
        tap(record.window.decorView, "查看历史版本")
        val controller = Robolectric.buildActivity(WpsWebViewActivity::class.java, org.robolectric.Shadows.shadowOf(record).nextStartedActivity).setup()
        recordBox(controller.get())

        // the device turns: the viewer is made anew, the box that lost where its link goes closes; a new one opens the record
        val viewer = controller.recreate().get()
        waitFor { viewer.supportFragmentManager.fragments.none { it is WpsEditRecordDialog } }
        assertTrue(viewer.supportFragmentManager.fragments.none { it is WpsEditRecordDialog })
        recordBox(viewer).findViewById<View>(R.id.tv_edit_record).performClick()
        assertTrue(viewer.isFinishing)
        assertEquals(WpsEditRecordActivity::class.java.name, org.robolectric.Shadows.shadowOf(viewer).nextStartedActivity?.component?.className)
    }

    /** The viewer's more button, once the version is in, shows the box with the file and its 编辑记录 link. */
    private fun recordBox(viewer: WpsWebViewActivity): View {
        val shown = { viewer.supportFragmentManager.fragments.filterIsInstance<WpsEditRecordDialog>() }
        waitFor {
            if (shown().isEmpty()) {
                viewer.binding.titleBar.menu.performIdentifierAction(R.id.menu_more, 0)
                viewer.supportFragmentManager.executePendingTransactions()
            }
            shown().any { it.view != null }
        }
        return shown().single().requireView()
    }

    /** The peer sends the document in a chat with me; its edit record opened from the file bubble, signed in as me. */
    private fun recordFromTheChat(me: Long, peer: ImPeer, peerName: String, file: String): ActivityController<WpsEditRecordActivity> {
        val chat = server.singleChat(me, peer.userId)
        // the peer's app sends the document as a file message (type 4)
        peer.sendAction("sendMsg", JsonObject().apply {
            addProperty("chatId", chat.chatId)
            addProperty("data", """{"orgFileName":"季度方案.docx","fileSize":25748,"fileId":"$file"}""")
            addProperty("type", 4)
            addProperty("chatType", chat.type)
            addProperty("targetsNum", 1)
            add("at", JsonArray())
        })
        waitFor { server.chatMessages(chat.chatId).any { it.type == 4 } }
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(me)), peerName)
        waitFor { "季度方案.docx" in ChatScreens.shown(screen) }

        // the edit record opens from the context the app's start keeps (OriginalContext): this test's application
        com.zaldario.common.OriginalContext.INSTANCE.context = org.robolectric.RuntimeEnvironment.getApplication()
        tap(screen.binding.recyclerView, "编辑记录")
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        val seen = mutableListOf<String>()
        var intent: android.content.Intent? = null
        waitFor {
            while (intent == null) {
                val n = app.nextStartedActivity ?: break
                seen.add("${n.component?.className} ${n.extras?.keySet()}")
                if (n.component?.className == WpsEditRecordActivity::class.java.name) intent = n
            }
            intent != null
        }
        val record = Robolectric.buildActivity(WpsEditRecordActivity::class.java,
            intent ?: error("started $seen; toast ${com.zaldario.login.mine.SignedIn.latestToast()}; ${server.received().takeLast(4).map { it.path }}"))
            .setup().visible()
        val opened = ChatScreens.readUntil({ shown(record.get().window.decorView) }) { it.containsAll(listOf("季度方案.docx", peerName, "查看历史版本")) }
        assertTrue(opened.toString(), opened.containsAll(listOf("季度方案.docx", peerName, "查看历史版本")))
        return record
    }
}
