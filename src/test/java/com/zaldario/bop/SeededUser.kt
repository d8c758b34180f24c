package com.zaldario.bop

import com.zaldario.login.LoginJobs
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer

/**
 * Logs in from the login screen as a member of the seeded company that only the bop tests use
 * (other tests of the JVM change seeded accounts), and waits for the main looper.
 */
object SeededUser {

    private const val USER_ID = 50301L
    private const val MOBILE = "13800000301"
    private const val PASSWORD = "scan123456"

    fun login() {
        val store = BackendServer.shared().store()
        synchronized(store) {
            if (store.user(USER_ID) == null) {
                store.addUser(USER_ID, MOBILE, PASSWORD, "沈岚", "沈岚")
                store.addStaff(10001, USER_ID, "T$USER_ID", "行政专员", 1005, 2002)
            }
        }
        LoginJobs.loggedOut()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.loginTabLayout.getTabAt(1)!!.select()
        activity.binding.checkBox.isChecked = true
        activity.binding.username.setText(MOBILE)
        activity.binding.password.setText(PASSWORD)
        activity.binding.login.performClick()
        waitFor { UserLocal.isLogin() && UserLocal.user.value?.bpInfo != null }
        check(UserLocal.isLogin()) { "login as $MOBILE failed" }
    }

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }
}
