package com.zaldario.bop.ui

import android.content.Intent
import android.widget.TextView
import com.zaldario.bop.SeededUser
import com.zaldario.bop.ui.pc.PcLoginActivity
import com.zaldario.databus.DataBus
import com.zaldario.login.LoginJobs
import com.zaldario.resource.buskey.DataBusScanner
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendTest

/** What the main screen does with a code the scanner read (MainHandleScanResult). */
@RunWith(RobolectricTestRunner::class)
class MainHandleScanResultTest : BackendTest() {

    private lateinit var controller: ActivityController<MainActivity>
    private val main: MainActivity get() = controller.get()

    @Before
    fun mainScreen() {
        SeededUser.login()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) {
            // screens opened before the scan are not this test's
        }
    }

    /** The bus outlives the test: the screen stops listening to it. */
    @After
    fun closeMainScreen() {
        controller.pause().stop().destroy()
    }

    /** The scanner hands the text over as ScanActivity does. */
    private fun scanned(text: String): Intent? {
        DataBus.with<DataBusScanner>(DataBusScanner::class.java.simpleName, false).postValue(DataBusScanner(text))
        ShadowLooper.idleMainLooper()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun pcLoginCodeOpensTheConfirmScreen() {
        val opened = scanned("""{"type":"login","url":"pc-qr-3301"}""")!!
        assertEquals(PcLoginActivity::class.java.name, opened.component?.className)
        assertEquals("pc-qr-3301", opened.getStringExtra("codeUid"))
    }

    @Test
    fun webAddressOpensInTheWebScreen() {
        val opened = scanned("https://www.example.com/notice/7")!!
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        assertEquals("https://www.example.com/notice/7", opened.getStringExtra("key_params_url"))
    }

    @Test
    fun unknownCodeIsShownAsText() {
        assertEquals(null, scanned("XJ-20931"))
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<JvtdDialog>().single()
        val message = dialog.requireView().findViewById<TextView>(com.zaldario.ui.dialogbox.R.id.dialogMessage)
        assertEquals("XJ-20931", message.text.toString())
    }

    @Test
    fun meetingRoomCodeWithoutRoomIsRefused() {
        assertEquals(null, scanned("""{"type":"BopConferenceRoom"}"""))
        assertTrue(LoginJobs.toasts().contains("请扫描正确的二维码"))
    }
}
