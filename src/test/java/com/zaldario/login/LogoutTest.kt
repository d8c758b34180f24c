package com.zaldario.login

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaldario.databus.DataBus
import com.zaldario.login.LoginJobs.confirmDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.passwordLogin
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import com.zaldario.login.ui.logout.LogoutButtonFragment
import com.zaldario.resource.buskey.DataBusAppExit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * The logout button (shown on the settings screen): after the user confirms, the server ends the
 * session and the app-exit event goes out; the main screen clears the user and opens login.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest : LoggedOutTest() {

    @Test
    fun logoutEndsTheSession() {
        passwordLogin("13800000005", "chenjing12")
        waitFor { UserLocal.isLogin() }
        val token = UserLocal.getStaffInfo()!!.accessToken!!
        val store = BackendServer.shared().store()
        assertTrue(store.sessions.any { it.accessToken == token })
        val exits = DataBus.with<DataBusAppExit>(DataBusAppExit::class.java.simpleName)
        LoginJobs.dropLostPost(exits)
        val before = exits.value
        // the tab host the login went on to, which acts on the app-exit event
        val main = Robolectric.buildActivity(MainActivity::class.java, TabHost.started(MainActivity::class.java)).setup().get()

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LogoutButtonFragment.newInstance()).commitNow()
        val button = fragment<LogoutButtonFragment>(host)
        button.requireView().findViewById<TextView>(R.id.tv_logout).performClick()
        confirmDialog(button.childFragmentManager)
        waitFor { exits.value !== before }

        assertNull(store.sessionByToken(token))
        assertEquals(true, exits.value!!.forceExit)
        // the tab host clears the user and shows the login screen
        waitFor { !UserLocal.isLogin() }
        assertNull(UserLocal.user.value)
        assertNotNull(TabHost.started(LoginActivity::class.java))
        assertTrue(main.isFinishing)
    }
}
