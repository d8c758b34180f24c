package com.zaldario.bop.ui.setting

import android.app.Activity
import android.view.View
import com.zaldario.bop.SeededUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest

/** System settings: each row opens its screen, and the phone-maker guides open from their list. */
@RunWith(RobolectricTestRunner::class)
class SystemSettingTest : BackendTest() {

    private fun opens(from: Activity, row: View): String? {
        row.performClick()
        return shadowOf(from).nextStartedActivity?.component?.className
    }

    @Test
    fun rowsOpenTheirScreens() {
        SeededUser.login()
        val settings = Robolectric.buildActivity(SystemSettingActivity::class.java).setup().get()

        assertEquals(NotifySettingActivity::class.java.name, opens(settings, settings.binding.tvSettingNotify))
        assertEquals(DataCacheActivity::class.java.name, opens(settings, settings.binding.tvSettingClear))
        assertEquals(AboutUsActivity::class.java.name, opens(settings, settings.binding.tvAboutApp))
    }

    @Test
    fun phoneMakerGuideOpensFromTheList() {
        val list = Robolectric.buildActivity(MyCustomerActivity::class.java).setup().get()
        list.binding.tvOppo.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(PhoneSetingActivity::class.java.name, intent.component?.className)

        val guide = Robolectric.buildActivity(PhoneSetingActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, guide.binding.llOppo.root.visibility)
        assertEquals(View.GONE, guide.binding.llHuawei.root.visibility)
    }
}
