package com.zaldario.login

import android.widget.EditText
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.next
import com.zaldario.login.LoginJobs.passwordLogin
import com.zaldario.login.LoginJobs.toasts
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import com.zaldario.login.ui.password.ResetPasswordActivity
import com.zaldario.login.ui.password.ResetPasswordSecondActivity
import com.zaldario.login.ui.sms.LoginSmsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** Resetting a forgotten password from the login screen with an SMS code, then logging in with it. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest : LoggedOutTest() {

    private fun forgotPassword(mobile: String): ResetPasswordActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.loginTabLayout.getTabAt(1)!!.select()
        login.binding.tvForgetPassword.performClick()
        val reset = next(login, ResetPasswordActivity::class.java)
        reset.binding.username.setText(mobile)
        reset.binding.tvNext.performClick()
        return reset
    }

    @Test
    fun resetPasswordThenLogInWithIt() {
        val reset = forgotPassword("13800000004")
        val screen = fragment<LoginSmsFragment>(reset)
        screen.requireView().findViewById<EditText>(R.id.editTextTextPersonName)
            .setText(BackendServer.shared().lastSmsCode("13800000004")!!)
        waitFor { shadowOf(reset).peekNextStartedActivity() != null }
        val second = next(reset, ResetPasswordSecondActivity::class.java)
        second.binding.etPassword.setText("liuyang2026")
        second.binding.etPasswordAgain.setText("liuyang2026")
        second.binding.tvConfirm.performClick()
        waitFor { "密码修改成功，请重新登录" in toasts() }
        assertTrue(toasts().toString(), "密码修改成功，请重新登录" in toasts())

        // The app logs out and opens the login screen (route /login/home); log in there with the new password.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        passwordLogin("13800000004", "liuyang2026", next(second, LoginActivity::class.java))
        waitFor { UserLocal.isLogin() }
        assertTrue(UserLocal.isLogin())
        assertEquals("13800000004", UserLocal.getStaffInfo()!!.mobile)
    }

    @Test
    fun unregisteredMobileIsTold() {
        forgotPassword("13912345678")
        // (a call left by an earlier class's screens may be told "登录已失效" meanwhile: only the screen's toast counts)
        waitFor { "该手机号尚未注册" in toasts() }
        assertTrue(toasts().toString(), "该手机号尚未注册" in toasts())
    }
}
