package com.zaldario.jim

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.chatset.ChatSetActivity
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import java.util.concurrent.TimeUnit

/** The pinned chats' panel over the chat list (ChatTopFragment), opened by pulling the list down. */
@RunWith(RobolectricTestRunner::class)
class ChatTopPanelTest {

    companion object {
        private const val ME = 50993L
        private const val HE = 50994L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "蒲冬")
            ImSignIn.user(HE, "乔岩")
        }
    }

    private val server = BackendServer.shared()

    /** The phone the app's start keeps (the first test's application), put back for the tests after this one. */
    @get:Rule
    val kept = ImSignIn.KeptContext()

    /** A finger put down at (x, y) of the activity's window, moved by dy in steps, and lifted. */
    private fun drag(activity: Activity, x: Float, y: Float, dy: Float, steps: Int) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at, 0)
            activity.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        touch(MotionEvent.ACTION_DOWN, y)
        (1..steps).forEach { touch(MotionEvent.ACTION_MOVE, y + dy * it / steps) }
        touch(MotionEvent.ACTION_UP, y + dy)
    }

    private fun centre(view: View): Pair<Float, Float> {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return at[0] + view.width / 2f to at[1] + view.height / 2f
    }

    @Test
    fun aChatPinnedInItsSettingsIsInThePanelThePullOpensAndATouchOpensIt() {
        val chat = server.groupChat("置顶面板群", 10001, HE, listOf(HE, ME)).chatId
        server.groupChat("未置顶小组", 10001, HE, listOf(HE, ME))
        val main = ImSignIn.tabHost(ME)
        val list = fragment<ImListFragment>(main)
        ChatScreens.row(list, "未置顶小组")
        // 群设置 → 置顶聊天, then back to the list, where the chat's row is marked top
        val screen = ChatScreens.open(list, "置顶面板群")
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        val set = Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!).setup().visible().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        set.binding.chatSetTopchat.findViewById<View>(R.id.switch1).performClick()
        set.finish()
        screen.finish()
        waitFor { ChatScreens.rows(list).any { ChatScreens.rowTitle(it) == "置顶面板群" && it.findViewById<View>(R.id.jim_chat_item_root).isSelected } }

        // the list pulled down shows the panel with the pinned chat only (pulled from its top by half its height: the
        // pull's way damps with the list's height, and the tests' screen is tall, ImSignIn.tallScreen)
        val refresh = list.requireView().findViewById<SmartRefreshLayout>(R.id.imChatRefresh)
        val (x, _) = centre(refresh)
        val top = IntArray(2).also { refresh.getLocationInWindow(it) }[1]
        drag(main, x, top + 100f, refresh.height / 2f, 40)
        val panel = { list.requireView().findViewById<RecyclerView?>(R.id.chatTopList) }
        val titles = { panel()?.let { p -> (0 until p.childCount).map { ChatScreens.rowText(p.getChildAt(it), R.id.imChatTopItemTitle) } } }
        waitFor { titles() == listOf("置顶面板群") && panel()!!.isShown }
        assertEquals(listOf("置顶面板群"), titles())

        // once the list is back in place, a touch on it (down and up at its centre) opens the chat
        waitFor { refresh.state == RefreshState.None }
        val (cx, cy) = centre(panel()!!.getChildAt(0))
        drag(main, cx, cy, 0f, 0)
        val intent = TabHost.started(HChatActivity::class.java) { it.getStringExtra("chatId") == chat }
        assertEquals(chat, intent?.getStringExtra("chatId"))
    }
}
