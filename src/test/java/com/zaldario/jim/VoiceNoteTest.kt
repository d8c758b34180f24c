package com.zaldario.jim

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaldario.common.OriginalContext
import com.zaldario.jim.base.widget.VoiceInputView
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import java.io.File

/** A voice note held to record in a chat: uploaded to the storage, the other member gets it and plays it; turned to text from its menu; still played after a new sign-in. */
@RunWith(RobolectricTestRunner::class)
class VoiceNoteTest {

    companion object {
        private const val ME = 50880L
        private const val HE = 50881L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "鲁青")
            ImSignIn.user(HE, "苗峰")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    private fun touch(view: View, action: Int) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.width / 2f, view.height / 2f, 0))
    }

    @Test
    fun aVoiceNoteHeldToRecordReachesTheOtherMember() {
        OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        server.sendChatMessage(HE, chat, "语音说一下吧")
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "苗峰")

        // the voice button shows 按住说话; pressing it records: the microphone (a stand-in that writes nothing) gets its sound where the recorder writes
        val input = screen.binding.inputView
        input.findViewById<View>(R.id.input_voice_btn).performClick()
        val hold = input.findViewById<VoiceInputView>(R.id.input_voice_view)
        assertEquals(View.VISIBLE, hold.visibility)
        ImSignIn.layOut(input)
        touch(hold, MotionEvent.ACTION_DOWN)
        val recording = VoiceInputView::class.java.getDeclaredField("file").apply { isAccessible = true }.get(hold) as File?
            ?: error("no recording started")
        val sound = ByteArray(1600) { (it % 64).toByte() }
        recording.writeBytes(sound)
        // held for over a second (the recorder times the note by the wall clock)
        Thread.sleep(1_100)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        touch(hold, MotionEvent.ACTION_UP)

        // he gets a voice message (type 2) of its length naming the uploaded object, which the storage holds
        waitFor { he.bodies("sendMsg").any { it["chatId"].asString == chat && it["type"].asInt == 2 } }
        val got = he.bodies("sendMsg").lastOrNull { it["chatId"].asString == chat && it["type"].asInt == 2 }
            ?: error("no voice note reached him")
        val voice = JsonParser.parseString(got["data"].asString).asJsonObject
        assertTrue(got.toString(), voice["duration"].asInt >= 1)
        val key = "/oaim/" + voice["url"].asString
        assertTrue(key, sound.contentEquals(synchronized(server.store()) { server.store().files[key]?.bytes }))

        // I see it not yet played (未查收) until he plays it: his app reports the play (playReport), then I see 已查收
        val unplayed = ChatScreens.readUntil({ ChatScreens.shown(screen) }) { "未查收" in it }
        assertTrue(unplayed.toString(), "未查收" in unplayed)
        val mid = he.frames.last { it["header"].asJsonObject["action"].asString == "sendMsg" && it["body"].asJsonObject["type"]?.asInt == 2 }
            .getAsJsonObject("header")["mid"].asString
        he.sendAction("playReport", JsonObject().apply {
            addProperty("mid", mid)
            addProperty("targetUid", "$ME")
            addProperty("chatId", chat)
        })
        val played = ChatScreens.readUntil({ ChatScreens.shown(screen) }) { "已查收" in it }
        assertTrue(played.toString(), "已查收" in played && "未查收" !in played)
        assertEquals(setOf(HE), synchronized(server.store()) { server.store().messagePlayers[mid]?.toSet() })

        // a long press on the note opens its menu; 转文字 shows the text the stand-in answered (its length, its file's size) under the note
        val row = ChatScreens.messageRow(screen, "已查收")
        row.findViewById<View>(R.id.messageAudioPlayer).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ChatScreens.tap(menu.contentView, "转文字")
        val text = "${voice["duration"].asInt}秒语音，${sound.size}字节"
        waitFor { text in ChatScreens.shown(screen) }
        val under = ChatScreens.find(screen.binding.recyclerView, text) ?: error(ChatScreens.shown(screen).toString())
        assertEquals(R.id.messageTranslateView, under.id)
        assertEquals(View.VISIBLE, under.visibility)
        screen.finish()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // signed in anew on a phone without the chat's local store: the note comes with the chat's history, 已查收 (its players with it)
        LoginJobs.loggedOut()
        RuntimeEnvironment.getApplication().run { databaseList().filter { it.startsWith("im_${ME}_") }.forEach { deleteDatabase(it) } }
        val again = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "苗峰")
        val synced = ChatScreens.readUntil({ ChatScreens.shown(again) }) { "已查收" in it }
        assertTrue(synced.toString(), "已查收" in synced && "未查收" !in synced)
        again.finish()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
