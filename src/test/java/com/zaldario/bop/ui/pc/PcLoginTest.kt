package com.zaldario.bop.ui.pc

import android.content.Intent
import com.zaldario.bop.SeededUser
import com.zaldario.bop.SeededUser.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.backend.BackendServer
import stub.backend.BackendTest

/** Confirming a PC login from the screen a scanned login code opens. */
@RunWith(RobolectricTestRunner::class)
class PcLoginTest : BackendTest() {

    @Test
    fun confirmAuthorizesThePcOfTheScannedCode() {
        SeededUser.login()
        val intent = Intent(RuntimeEnvironment.getApplication(), PcLoginActivity::class.java)
            .putExtra("codeUid", "pc-qr-5521")
        val activity = Robolectric.buildActivity(PcLoginActivity::class.java, intent).setup().get()

        activity.binding.button5.performClick()
        waitFor { activity.isFinishing }

        val call = BackendServer.shared().lastCall("bp2/v2/bp/staff/authorize")!!
        assertTrue(call.bodyText.contains("pc-qr-5521"))
        assertTrue(BackendServer.shared().store().scanLogins.containsKey("pc-qr-5521"))
        assertTrue(activity.isFinishing)
    }
}
