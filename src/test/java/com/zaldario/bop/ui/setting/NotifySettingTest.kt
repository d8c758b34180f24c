package com.zaldario.bop.ui.setting

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification setting screen: shows that notifications are off and leads to the system page. */
@RunWith(RobolectricTestRunner::class)
class NotifySettingTest {

    @Test
    fun notificationsOffShowsTheWayToTurnThemOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .setNotificationsEnabled(false)
        val activity = Robolectric.buildActivity(NotifySettingActivity::class.java).setup().get()

        assertEquals("去开启", activity.binding.tvState.text.toString())
        assertEquals(View.VISIBLE, activity.binding.tvAttention.visibility)

        activity.binding.llNotify.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
