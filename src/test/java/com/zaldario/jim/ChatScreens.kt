package com.zaldario.jim

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.ad.AdActivity
import com.zaldario.bop.ui.ad.PrivacyDialog
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn.ownUser
import org.robolectric.Robolectric
import stub.backend.BackendServer

/** What the chat job tests share: the chat list tab, a chat opened from it, what a screen shows. */
object ChatScreens {

    /** The chat tests' user; they chat with 林晓 50802, 周敏 50803, 吴迪 50804, 郭婷 50805, whom no other test uses. */
    const val ME = 50801L

    /**
     * The chat tests' members, accounts of their own in the seeded company: no other test signs in as
     * them or is left with their chats unread.
     */
    fun members() {
        ownUser(ME, "13800000801", "chat801pass", "钱程")
        listOf(50802L to "林晓", 50803L to "周敏", 50804L to "吴迪", 50805L to "郭婷")
            .forEach { (id, name) -> ownUser(id, "13800000${id - 50000}", "chat${id - 50000}pass", name) }
    }

    /** Signs in as ME on the login screen and waits for the chat list tab, once the IM socket is logged in. */
    fun chatList(): Pair<MainActivity, ImListFragment> {
        members()
        val (mobile, password, userId) = Triple("13800000801", "chat801pass", ME)
        ImSignIn.tallScreen()
        LoginJobs.loggedOut()
        // the program starts at the launcher: its privacy dialog agreed to on the first start sets up push
        val ad = Robolectric.buildActivity(AdActivity::class.java).setup().get()
        LoginJobs.pastTheAd(ad)
        ad.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull()
            ?.requireView()?.findViewById<View>(com.zaldario.login.R.id.tv_confirm)?.performClick()
        ad.findViewById<View>(com.zaldario.bop.R.id.clickBtn).performClick()
        val before = BackendServer.shared().imReceived().size
        val main = TabHost.open(mobile, password)
        ImSignIn.imLoginSince(before, userId)
        return main to LoginJobs.fragment(main)
    }

    /** The chat list's row showing the title, once it is there (the server's chat list is pushed first). */
    fun row(list: ImListFragment, title: String): View? {
        var found: View? = null
        waitFor {
            found = rows(list).firstOrNull { rowTitle(it) == title }
            found != null
        }
        return found
    }

    fun rows(list: ImListFragment): List<View> {
        val recycler = list.getList()
        layOut(recycler)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.jim_chat_item_title) != null }
    }

    fun rowTitle(row: View): String = row.findViewById<TextView>(R.id.jim_chat_item_title).text.toString()

    fun rowText(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    /** Opens the chat of a chat list row the way a tap does (/im/chat/detail). */
    fun open(list: ImListFragment, title: String): HChatActivity {
        val server = BackendServer.shared()
        val before = server.imReceived().size
        row(list, title)!!.findViewById<View>(R.id.jim_chat_item_root).performClick()
        val intent = TabHost.started(HChatActivity::class.java)!!
        val screen = Robolectric.buildActivity(HChatActivity::class.java, intent).setup().visible().get()
        // the chat asks for its latest messages (sync4) and follows the messages after them once they are in: a message
        // stored while it reads them may be in neither, so a test's messages come after that
        waitFor {
            screen.binding.tvTitle.text.toString() == title &&
                server.imReceived().drop(before).any { it["header"].asJsonObject["action"]?.asString == "sync4" }
        }
        val settled = System.currentTimeMillis() + 1_000
        waitFor { System.currentTimeMillis() > settled }
        return screen
    }

    /** Types the text into the chat's input and presses send. */
    fun send(screen: HChatActivity, text: String) {
        val input = screen.binding.inputView
        input.findViewById<EditText>(R.id.input_edittext).setText(text)
        input.findViewById<View>(R.id.input_more_button).performClick()
    }

    /**
     * Reads until a read meets the condition and returns that read, for the test to check: a read after it lays the
     * list out again, and a text row bound again gets its text later, from a coroutine (MessageTxtModel.bind).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> readUntil(read: () -> T, met: (T) -> Boolean): T {
        var seen: T? = null
        waitFor { read().also { seen = it }.let(met) }
        return seen as T
    }

    /** The message list's row (its child) holding the view that shows the text. */
    fun messageRow(screen: HChatActivity, text: String): View {
        var row = find(screen.binding.recyclerView, text) ?: error(shown(screen).toString())
        while (row.parent !== screen.binding.recyclerView) row = row.parent as View
        return row
    }

    /** The texts the chat's message list shows. */
    fun shown(screen: HChatActivity): List<String> {
        val list = screen.binding.recyclerView
        // at the size its window gave it, once it has one: at another, the window's next pass recycled the rows past its
        // end and the next read bound them again, their text set later (a read stayed without them for 30 s)
        if (list.height == 0) layOut(list) else list.apply {
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        return texts(list)
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view showing exactly the text under the root, or null. */
    fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view showing the text, or the nearest of its parents that takes taps, laid out first (the window's own pass may have left it out). */
    fun tap(root: View, text: String) {
        layOutAll(root)
        var item = find(root, text) ?: error(texts(root).toString())
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
    }

    /** Lays out every list under the root, so their rows exist. */
    fun layOutAll(root: View) {
        if (root is RecyclerView) layOut(root)
        if (root is ViewGroup) (0 until root.childCount).forEach { layOutAll(root.getChildAt(it)) }
    }
}
