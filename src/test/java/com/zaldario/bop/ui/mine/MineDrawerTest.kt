package com.zaldario.bop.ui.mine

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zaldario.bop.R
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.setting.SystemSettingActivity
import com.zaldario.databus.DataBus
import com.zaldario.jim.ImPeer
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.toasts
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.ui.team.list.TeamListActivity
import com.zaldario.resource.buskey.DataBusShowUserPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The "Mine" drawer of the tab host: it opens at a tab's request, shows the logged-in user and leads to the settings. */
@RunWith(RobolectricTestRunner::class)
class MineDrawerTest : LoggedOutTest() {

    /** Opens the drawer as a tab's avatar does (chat list, workbench, tasks, contacts, the web tab's head click). */
    private fun openDrawer(drawer: DrawerLayout) {
        DataBus.with<DataBusShowUserPage>(DataBusShowUserPage::class.java.simpleName, false)
            .postValue(DataBusShowUserPage("ImListFragment"))
        // the drawer slides on the frames the screen draws (computeScroll)
        waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
    }

    @Test
    fun drawerShowsTheUserAndOpensTheSettings() {
        val main = TabHost.open("13800000002", "lina12345")
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)

        openDrawer(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        val name = main.findViewById<TextView>(com.zaldario.login.R.id.tv_user_name)
        waitFor { name.text.toString() == "娜娜" }
        assertEquals("娜娜", name.text.toString())

        main.findViewById<View>(R.id.tv_system_setting).performClick()
        assertNotNull(TabHost.started(SystemSettingActivity::class.java))
        waitFor { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    /** The team name asks how many going meetings the user is in before it opens 我的团队. */
    @Test
    fun teamNameOpensMyTeamsOutsideAMeetingAndOnlyToastsInOne() {
        val server = SignedIn.server
        SignedIn.ownUser(62501, "13862500501", "team62501", "顾远")
        val main = TabHost.open("13862500501", "team62501")
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        val team = main.findViewById<TextView>(com.zaldario.login.R.id.tv_team_name)

        // in no meeting: 我的团队 opens
        openDrawer(drawer)
        waitFor { team.text.toString() == "星河科技有限公司" }
        team.performClick()
        assertNotNull("the team name opened no 我的团队", TabHost.started(TeamListActivity::class.java))

        // in a meeting the user started on another device of theirs: the toast, and 我的团队 stays shut
        val device = ImPeer(server, 62501).online()
        try {
            device.startMeet(null, "顾远的会议")
            val going = {
                synchronized(server.store()) {
                    server.store().meets.values.any { it.meetStatus == 0 && it.members[62501L] == 1 }
                }
            }
            waitFor { going() }
            assertTrue("the meeting did not start", going())
            openDrawer(drawer)
            val before = toasts().size
            team.performClick()
            waitFor { "正在切换团队…" in toasts().drop(before) }
            assertTrue("no 正在切换团队… in ${toasts().drop(before)}", "正在切换团队…" in toasts().drop(before))
            // what the menu's close would start comes 150 ms after the answer
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            assertTrue("我的团队 opened in a meeting", started.none { it.component?.className == TeamListActivity::class.java.name })
        } finally {
            device.closeBlocking()
        }
    }
}
