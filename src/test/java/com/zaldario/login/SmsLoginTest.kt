package com.zaldario.login

import android.widget.EditText
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.toasts
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import com.zaldario.login.ui.sms.LoginSmsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** Logging in with an SMS code from the login screen's SMS tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest : LoggedOutTest() {

    /** Enters the mobile on the SMS tab and asks for the code; returns the code screen. */
    private fun requestCode(mobile: String): LoginSmsFragment {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.checkBox.isChecked = true
        activity.binding.username.setText(mobile)
        activity.binding.login.performClick()
        return fragment(activity)
    }

    private fun enterCode(screen: LoginSmsFragment, code: String) {
        screen.requireView().findViewById<EditText>(R.id.editTextTextPersonName).setText(code)
    }

    @Test
    fun smsCodeLogsIn() {
        val screen = requestCode("13800000003")
        enterCode(screen, BackendServer.shared().lastSmsCode("13800000003")!!)
        waitFor { UserLocal.isLogin() }
        assertTrue(UserLocal.isLogin())
        assertEquals("13800000003", UserLocal.getStaffInfo()!!.mobile)
        assertEquals("10001", UserLocal.getBpId())
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val screen = requestCode("13800000003")
        val code = BackendServer.shared().lastSmsCode("13800000003")!!
        enterCode(screen, if (code == "000000") "111111" else "000000")
        waitFor { "验证码错误" in toasts() }
        assertTrue(toasts().toString(), "验证码错误" in toasts())
        assertFalse(UserLocal.isLogin())
    }

    @Test
    fun disabledUserGetsNoCode() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.checkBox.isChecked = true
        activity.binding.username.setText("13800000006")
        activity.binding.login.performClick()
        // (as in ResetPasswordTest: only the screen's toast counts)
        waitFor { "账号已被禁用，请联系管理员" in toasts() }
        assertTrue(toasts().toString(), "账号已被禁用，请联系管理员" in toasts())
        assertNull(BackendServer.shared().lastSmsCode("13800000006"))
    }
}
