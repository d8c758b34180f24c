package com.zaldario.bop.ui.mine

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zaldario.bop.R
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.setting.SystemSettingActivity
import com.zaldario.databus.DataBus
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.resource.buskey.DataBusShowUserPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "Mine" drawer of the tab host: it opens at a tab's request, shows the logged-in user and leads to the settings. */
@RunWith(RobolectricTestRunner::class)
class MineDrawerTest : LoggedOutTest() {

    @Test
    fun drawerShowsTheUserAndOpensTheSettings() {
        val main = TabHost.open("13800000002", "lina12345")
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)

        // what a tab's avatar sends (chat list, workbench, tasks, contacts, the web tab's head click)
        DataBus.with<DataBusShowUserPage>(DataBusShowUserPage::class.java.simpleName, false)
            .postValue(DataBusShowUserPage("ImListFragment"))
        // the drawer slides on the frames the screen draws (computeScroll)
        waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        val name = main.findViewById<TextView>(com.zaldario.login.R.id.tv_user_name)
        waitFor { name.text.toString() == "娜娜" }
        assertEquals("娜娜", name.text.toString())

        main.findViewById<View>(R.id.tv_system_setting).performClick()
        assertNotNull(TabHost.started(SystemSettingActivity::class.java))
        waitFor { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }
}
