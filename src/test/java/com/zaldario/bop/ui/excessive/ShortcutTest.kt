package com.zaldario.bop.ui.excessive

import android.Manifest
import android.content.Intent
import com.zaldario.bop.SeededUser
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest
import tk.syderia.zxing.ScanActivity

/** The launcher shortcut to the scanner: the login screen first when nobody is logged in. */
@RunWith(RobolectricTestRunner::class)
class ShortcutTest : BackendTest() {

    private fun scannerShortcut(): TranslateExcessiveActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TranslateExcessiveActivity::class.java)
            .putExtra(SHORTCUT_JUMP_TYPE, 0)
        return Robolectric.buildActivity(TranslateExcessiveActivity::class.java, intent).setup().get()
    }

    @Test
    fun withoutLoginTheShortcutOpensLogin() {
        UserLocal.loginUser(null)
        val activity = scannerShortcut()

        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loggedInTheShortcutOpensTheScanner() {
        SeededUser.login()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = scannerShortcut()

        assertEquals(ScanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
