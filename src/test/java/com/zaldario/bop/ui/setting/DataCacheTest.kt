package com.zaldario.bop.ui.setting

import com.zaldario.login.LoginJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Data cache: shows what the app's cache holds and empties it on one tap. */
@RunWith(RobolectricTestRunner::class)
class DataCacheTest {

    @Test
    fun clearEmptiesTheCache() {
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "img/avatar.png")
        cached.parentFile!!.mkdirs()
        cached.writeBytes(ByteArray(5 * 1024))
        val activity = Robolectric.buildActivity(DataCacheActivity::class.java).setup().get()
        assertEquals("5KB", activity.binding.tvDataCount.text.toString())

        activity.binding.tvClear.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("0KB", activity.binding.tvDataCount.text.toString())
        assertFalse(cached.exists())
        assertFalse(activity.binding.tvClear.isClickable)
        assertTrue(LoginJobs.toasts().contains("清理完成"))
    }
}
