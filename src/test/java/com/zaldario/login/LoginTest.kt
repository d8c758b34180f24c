package com.zaldario.login

import android.widget.TextView
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

/** Logging in from the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : LoggedOutTest() {

    companion object {
        private const val WRONG_PASSWORD = "账号或密码错误"
    }

    private fun passwordLogin(mobile: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.loginTabLayout.getTabAt(1)!!.select()
        activity.binding.checkBox.isChecked = true
        activity.binding.username.setText(mobile)
        activity.binding.password.setText(password)
        activity.binding.login.performClick()
        return activity
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.zaldario.common.R.id.tv_text)?.text?.toString()

    @Test
    fun passwordLoginStoresTheUser() {
        passwordLogin("13800000002", "lina12345")
        waitFor { UserLocal.isLogin() }
        assertTrue(UserLocal.isLogin())
        val call = BackendServer.shared().lastCall("bp2/v4/bp/login/passWordLoginByApp")!!
        assertTrue(call.bodyText.contains("13800000002"))
        // and goes on to the tab host (/main/home)
        assertEquals(MainActivity::class.java.name, TabHost.started(MainActivity::class.java)?.component?.className)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        passwordLogin("13800000002", "wrongpassword")
        waitFor { latestToast() != null }
        assertEquals(WRONG_PASSWORD, latestToast())
    }
}
