package com.zaldario.jim

import android.content.Context
import android.view.View
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.ad.AdActivity
import com.zaldario.bop.ui.ad.PrivacyDialog
import com.zaldario.common.OriginalContext
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn.ownUser
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import java.util.concurrent.TimeUnit

/**
 * Sign-in of the chat job tests that have users of their own (ids 50811-50899, mobile 138000 + the
 * id's last 5 digits), the way ChatScreens.chatList signs in ChatScreens.ME.
 */
object ImSignIn {

    fun user(id: Long, name: String) = ownUser(id, "13800000${id - 50000}", "chat${id - 50000}pass", name)

    /** Signs in as the user on the login screen; returns the tab host once the IM socket is logged in. */
    fun tabHost(id: Long): MainActivity {
        tallScreen()
        LoginJobs.loggedOut()
        val ad = Robolectric.buildActivity(AdActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ad.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull()
            ?.requireView()?.findViewById<View>(com.zaldario.login.R.id.tv_confirm)?.performClick()
        ad.findViewById<View>(com.zaldario.bop.R.id.clickBtn).performClick()
        val before = BackendServer.shared().imReceived().size
        val main = TabHost.open("13800000${id - 50000}", "chat${id - 50000}pass")
        imLoginSince(before, id)
        return main
    }

    /**
     * A screen as tall as the tests lay lists out (1080 x 8000): the window's own layout pass then keeps every row too,
     * where a short one recycled the rows past its end and the next layout bound them again, their text set later.
     */
    fun tallScreen() = RuntimeEnvironment.setQualifiers("+w1080dp-h8000dp")

    /** Waits for the user's IM login after the stand-in's first [before] frames: a socket of an earlier sign-in may still be open. */
    fun imLoginSince(before: Int, id: Long) {
        val server = BackendServer.shared()
        waitFor {
            server.imReceived().drop(before).any {
                it["header"].asJsonObject["action"]?.asString == "login" && it["body"].asJsonObject["uid"]?.asString == "$id"
            } && id in server.imOnlineUsers()
        }
        check(id in server.imOnlineUsers()) { "$id is not logged in to the IM socket" }
    }

    /** Measures and lays out a whole screen or page (1080 x 8000) and every list in it, so pagers make their pages and lists their rows. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 8000)
        ChatScreens.layOutAll(view)
    }

    /** The texts a screen or page shows, once laid out. */
    fun shown(view: View): List<String> {
        layOut(view)
        return ChatScreens.texts(view)
    }

    /**
     * The phone the app's start keeps (OriginalContext: the first test's application, whose dirs the file provider
     * shares), put back after each test for the tests after this one: a test points OriginalContext at its own
     * application where the app starts screens from it. A rule of the test class: `@get:Rule val kept = ImSignIn.KeptContext()`.
     * It first lets the test's calls finish: an answer posted to the main looper after the test's end ran in the next
     * test's setup, where a screen it laid out found no application (ChatSetTest failed so in a full run).
     */
    class KeptContext : ExternalResource() {
        val device: Context = OriginalContext.INSTANCE.context!!

        override fun after() {
            LoginJobs.untilTheServerIsQuiet()
            OriginalContext.INSTANCE.context = device
        }
    }
}
