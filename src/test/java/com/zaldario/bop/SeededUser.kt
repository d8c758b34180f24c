package com.zaldario.bop

import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Logs in from the login screen as a user of the seeded company, and waits for the main looper. */
object SeededUser {

    fun login(mobile: String = "13800000002", password: String = "lina12345") {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.loginTabLayout.getTabAt(1)!!.select()
        activity.binding.checkBox.isChecked = true
        activity.binding.username.setText(mobile)
        activity.binding.password.setText(password)
        activity.binding.login.performClick()
        waitFor { UserLocal.isLogin() }
        check(UserLocal.isLogin()) { "login as $mobile failed" }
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
