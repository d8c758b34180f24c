package com.zaldario.login.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.login.LoginJobs
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import stub.backend.Store
import java.time.Duration
import java.time.Instant

/**
 * What the account and "Mine" tests share: logging in through the app's login screen against the
 * backend stand-in, letting the app run until something holds, and reading what it shows.
 */
object SignedIn {

    val server: BackendServer get() = BackendServer.shared()

    /** Password login from the login screen, as LoginTest does it; returns once the user is stored with a company. */
    fun logIn(mobile: String, password: String) {
        LoginJobs.loggedOut()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.loginTabLayout.getTabAt(1)!!.select()
        activity.binding.checkBox.isChecked = true
        activity.binding.username.setText(mobile)
        activity.binding.password.setText(password)
        activity.binding.login.performClick()
        waitFor { UserLocal.isLogin() && UserLocal.user.value?.mobile == mobile && UserLocal.user.value?.bpInfo != null }
        check(UserLocal.user.value?.mobile == mobile) {
            "login as $mobile failed: ${latestToast()} ${server.lastCall("bp2/v4/bp/login/passWordLoginByApp")?.replyText}"
        }
    }

    /**
     * A member of the seeded company that only this test uses: the tests of a JVM share one stand-in,
     * and others change seeded accounts (a password reset, a new team), so a job that needs or
     * changes an account's state runs on one of its own.
     */
    fun ownUser(userId: Long, mobile: String, password: String, name: String): Store.User {
        val store = server.store()
        synchronized(store) {
            store.user(userId)?.let { return it }
            val user = store.addUser(userId, mobile, password, name, name)
            store.addStaff(10001, userId, "T$userId", "测试专员", 1005, 2002)
            return user
        }
    }

    /** Runs the main looper (and its clock, in small steps) until the condition holds or 30 s pass. */
    fun waitFor(condition: () -> Boolean) {
        // Instant.now() reads the real clock (System.nanoTime and currentTimeMillis follow the paused looper's).
        // 30 s, as LoginJobs.waitFor: a loaded 2-core machine may take longer than 10 s for a list's first page
        val end = Instant.now().plusSeconds(30)
        while (!condition() && Instant.now().isBefore(end)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the clock pass, e.g. beyond a click debounce or a countdown. */
    fun pass(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
    }

    fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.zaldario.common.R.id.tv_text)?.text?.toString()

    /** The activity the given one started last, built and brought up. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // ARouter runs its interceptors on a pool thread, then starts the activity on the main looper.
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The intent the activity started for a result that matches (past others, e.g. permission requests), once started. */
    fun startedForResult(from: Activity, match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor {
            found = found ?: generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { match(it.intent) }?.intent
            found != null
        }
        return found ?: throw AssertionError("${from.javaClass.simpleName} started nothing that matches")
    }

    /** Picks a row of the single-choice sheet the activity shows. */
    fun chooseInSheet(activity: FragmentActivity, position: Int) {
        waitFor { activity.supportFragmentManager.fragments.any { it is JvtdSingleChoiceDialog && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<JvtdSingleChoiceDialog>().last()
        val list = sheet.requireView().findViewById<RecyclerView>(com.zaldario.ui.dialogbox.R.id.list)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first view under root showing exactly this text. */
    fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text) {
            return root
        }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                viewWithText(root.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }
}
