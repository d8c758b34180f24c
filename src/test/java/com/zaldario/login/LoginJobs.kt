package com.zaldario.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.zaldario.databus.DataBus
import com.zaldario.bop.ui.ad.AdActivity
import com.zaldario.jim.Hchat
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.dialogbox.JvtdDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import java.util.concurrent.TimeUnit

/** What the login job tests share: waiting on the stand-in, reading toasts, pressing through dialogs. */
object LoginJobs {

    /**
     * Starts a test logged out. UserLocal.user is a static LiveData that outlives each test, while
     * Robolectric empties the main looper after each one: a postValue dropped that way leaves the
     * LiveData holding a pending value, and it never posts again in this JVM. That dropped value is
     * cleared first.
     */
    fun loggedOut() {
        dropLostPost(UserLocal.user)
        // the same for the login user's bus, which the app posts from UserLocal and the modules read
        dropLostPost(DataBus.with<DataBusLoginUserInfo?>(DataBusLoginUserInfo::class.java.simpleName))
        // and every other bus of the app's DataBus, as static (the chat list missed each DataBusChatChange after one lost)
        @Suppress("UNCHECKED_CAST")
        val bus = DataBus::class.java.getDeclaredField("bus\$delegate").apply { isAccessible = true }.get(null) as Lazy<Map<String, LiveData<*>>>
        synchronized(DataBus) { bus.value.values.toList() }.forEach { dropLostPost(it) }
        UserLocal.loginUser(null)
        waitFor { UserLocal.user.value == null }
        // screens of earlier tests outlive them and still observe the login user: what the logout sets off there
        // is answered now, before this test signs in ("session expired" to a call without a token signs out)
        untilTheServerIsQuiet()
        // jim's Hchat keeps the Application it was started with in a static field, which outlives a test: on a
        // device there is one Application, here each test has its own (jim opens chats from that context)
        Hchat.appContext = RuntimeEnvironment.getApplication()
        // and jim's login user and database, which the logout above clears on a job of its own that a quick next
        // login may cancel: a new process holds neither, so the next login opens this test's database and socket
        ImConst.loginUserInfo = null
        IMDatabase.reset()
    }

    /** Runs the main looper until the stand-in has got no request or IM frame for 300 ms (at most 3 s). */
    fun untilTheServerIsQuiet() {
        val server = BackendServer.shared()
        var seen = server.received().size + server.imReceived().size
        var since = System.currentTimeMillis()
        val end = since + 3_000
        while (System.currentTimeMillis() - since < 300 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (server.received().size + server.imReceived().size != seen) {
                seen = server.received().size + server.imReceived().size
                since = System.currentTimeMillis()
            }
        }
    }

    /** Clears a pending postValue of a static LiveData that an earlier test's end dropped (see loggedOut). */
    fun dropLostPost(data: LiveData<*>) {
        // a post still queued on this test's looper runs first; only one that no runnable delivers is cleared
        ShadowLooper.idleMainLooper()
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        pending.set(data, notSet)
    }

    /**
     * Runs the launcher's countdown out (it starts once the ad's answer has come over the network): then the
     * privacy dialog of a first start, or the next screen, is up.
     */
    fun pastTheAd(ad: AdActivity) {
        waitFor { ad.viewModel.btnText.value == -1 }
        ShadowLooper.idleMainLooper()
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads), at most 30 s. */
    fun waitFor(condition: () -> Boolean) {
        // 30 s: on a loaded 2-core machine an IM sign-in or a list's first page took longer than 10 s
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        ShadowLooper.idleMainLooper()
    }

    /** The texts of every toast shown so far (the app's toast layout puts them in tv_text). */
    fun toasts(): List<String> =
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull {
            it.view?.findViewById<TextView>(com.zaldario.common.R.id.tv_text)?.text?.toString()
        }

    /** The first fragment of type T the activity holds, once it is there. */
    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T {
        waitFor { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    /** Presses the confirm button of the JvtdDialog the fragment manager shows. */
    fun confirmDialog(manager: FragmentManager) {
        waitFor { manager.fragments.any { it is JvtdDialog && it.view != null } }
        val dialog = manager.fragments.first { it is JvtdDialog } as JvtdDialog
        dialog.requireView().findViewById<TextView>(com.zaldario.ui.dialogbox.R.id.dialogBtn).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The screen the activity opened last (startActivity or an activity-result launch), started and shown. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "expected ${type.name}, got $intent" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lays a list out on a tall screen, so its rows exist to be read and clicked. */
    fun layOut(list: RecyclerView) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 8000)
    }

    /** Logs in on the login screen's password tab (the path LoginTest checks), as a job's starting point. */
    fun passwordLogin(
        mobile: String,
        password: String,
        activity: LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    ): LoginActivity {
        // a login resets the app's one response key: a call still open (the launcher's, an earlier screen's) would
        // then be read with the new key and fail, and the job it served (jim's sign-in) with it
        untilTheServerIsQuiet()
        activity.binding.loginTabLayout.getTabAt(1)!!.select()
        activity.binding.checkBox.isChecked = true
        activity.binding.username.setText(mobile)
        activity.binding.password.setText(password)
        activity.binding.login.performClick()
        return activity
    }
}
