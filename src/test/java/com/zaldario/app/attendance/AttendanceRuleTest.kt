package com.zaldario.app.attendance

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.attendance.ui.NewAttendanceActivity
import com.zaldario.app.attendance.ui.clock.dialog.ConfirmationDialog
import com.zaldario.app.attendance.ui.clock.rule.ViewRuleActivity
import com.zaldario.app.attendance.ui.wifi.AddWiFiListActivity
import com.zaldario.app.attendance.ui.wifi.DeleteWiFiListActivity
import com.zaldario.app.attendance.ui.wifi.WiFiManagerListActivity
import com.zaldario.login.mine.SignedIn.logIn
import com.zaldario.ui.webview.WebViewFragment
import com.zaldario.ui.webview.ZWebView
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.ownUser
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import stub.backend.BackendTest
import stub.backend.Store

/** The attendance rule of the user's group and the group's Wi-Fi clock-in points. */
@RunWith(RobolectricTestRunner::class)
class AttendanceRuleTest : BackendTest() {

    private fun open(path: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): FragmentActivity {
        ownUser(61321, "13800061321", "att123456", "考勤规则")
        logIn("13800061321", "att123456")
        // the login started the tab host; what follows starts from a clean queue
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = ARouter.getInstance().build(path)
        build(card)
        card.navigation(host)
        return host
    }

    @Test
    fun ruleShowsTheGroupShiftAndPlace() {
        val host = open("/attendance/view/rule") { it.withString("clockDate", "2026-12-14") }
        val rule = next(host, ViewRuleActivity::class.java)
        waitFor { rule.findViewById<TextView>(R.id.tv_attendanceGroup).text.isNotEmpty() }

        assertEquals("2026-12-14", server.lastCall("att-service/clockin/getConfig")!!.data().get("clockDate").asString)
        assertEquals("研发考勤组", rule.findViewById<TextView>(R.id.tv_attendanceGroup).text.toString())
        assertEquals("班次：常白班", rule.findViewById<TextView>(R.id.tv_shift_name).text.toString())
        val shift = rule.findViewById<android.view.ViewGroup>(R.id.ll_shift)
        assertEquals(true, (shift.getChildAt(0) as TextView).text.startsWith("09:00-18:00"))
        assertNotNull(viewWithText(rule.window.decorView, "星河科技大厦"))
    }

    @Test
    fun ruleShowsHowManyRemediesItAllows() {
        val rule = server.store().attRules[10001]!!
        rule.allowedRemedy = true
        rule.remedyLimitTimes = true
        rule.remedyDayCount = 3
        try {
            val host = open("/attendance/view/rule") { it.withString("clockDate", "2026-12-14") }
            val screen = next(host, ViewRuleActivity::class.java)
            val remedy = screen.findViewById<TextView>(R.id.tv_clock_remedy_des)
            waitFor { remedy.text.startsWith("允许补卡") }
            assertEquals("允许补卡，每个周期限制：3", remedy.text.toString())
        } finally {
            rule.allowedRemedy = false
            rule.remedyLimitTimes = false
            rule.remedyDayCount = 0
        }
    }

    @Test
    fun aWifiPointOfTheGroupIsListedAndDeleted() {
        val store = server.store()
        val point = Store.AttWifi().apply { modeId = "wifiTest1"; name = "XH-Meeting"; macAddress = "3c:46:d8:1a:2b:77" }
        synchronized(store) { store.attRules[10001]!!.wifis.add(point) }
        val host = open("/attendance/wifi")
        val groups = next(host, WiFiManagerListActivity::class.java)
        waitFor { viewWithText(groups.window.decorView, "研发考勤组") != null }

        // the row, not its text, takes the tap
        (viewWithText(groups.window.decorView, "研发考勤组")!!.parent as View).performClick()
        val list = next(groups, DeleteWiFiListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rv_wifi_list)
        waitFor { viewWithText(rows, "XH-Meeting") != null }
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { viewWithText(it, "XH-Meeting") != null }
        row.findViewById<View>(R.id.iv_delete).performClick()
        waitFor { list.supportFragmentManager.fragments.any { it is ConfirmationDialog && it.view != null } }
        val dialog = list.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().first()
        dialog.requireView().findViewById<View>(R.id.tv_sure).performClick()

        waitFor { server.lastCall("att-service/rule/wifi/deleteRuleWifi") != null && viewWithText(rows, "XH-Meeting") == null }
        assertEquals("wifiTest1", server.lastCall("att-service/rule/wifi/deleteRuleWifi")!!.data().get("modeId").asString)
        assertEquals(false, store.attRules[10001]!!.wifis.any { it.modeId == "wifiTest1" })
        assertNotNull(viewWithText(rows, "XH-Office"))
    }

    @Test
    fun theConnectedWifiIsAddedAsAClockPointOfTheGroup() {
        val store = server.store()
        val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
        wifi.isWifiEnabled = true
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("XH-Lab")
            shadowOf(it).setBSSID("3c:46:d8:1a:2b:88")
        })
        try {
            val host = open("/attendance/wifi")
            val groups = next(host, WiFiManagerListActivity::class.java)
            waitFor { viewWithText(groups.window.decorView, "研发考勤组") != null }
            (viewWithText(groups.window.decorView, "研发考勤组")!!.parent as View).performClick()
            val list = next(groups, DeleteWiFiListActivity::class.java)
            waitFor { viewWithText(list.findViewById(R.id.rv_wifi_list), "XH-Office") != null }

            list.findViewById<View>(R.id.stv_add).performClick()
            val add = Robolectric.buildActivity(AddWiFiListActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
            assertEquals("XH-Lab", add.findViewById<TextView>(R.id.tv_wifi_name).text.toString())
            add.findViewById<View>(R.id.stv_add).performClick()
            waitFor { add.isFinishing }

            assertEquals("rule10001", server.lastCall("att-service/rule/wifi/saveRuleWifi")!!.data().get("ruleId").asString)
            assertEquals("XH-Lab", store.attRules[10001]!!.wifis.single { it.macAddress == "3c:46:d8:1a:2b:88" }.name)
        } finally {
            synchronized(store) { store.attRules[10001]!!.wifis.removeIf { it.macAddress == "3c:46:d8:1a:2b:88" } }
        }
    }

    @Test
    fun statisticsTabOpensTheMonthlyStatisticsOfTheUser() {
        // the device is online (the web pages show their no-network page otherwise)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val host = open("/attendance/home") { it.withInt("selectPosition", 2) }
        val home = next(host, NewAttendanceActivity::class.java)
        fun loaded() = home.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().mapNotNull { page ->
            page.view?.findViewById<ZWebView>(com.zaldario.ui.webview.R.id.webview)?.webView?.let { shadowOf(it).lastLoadedUrl }
        }
        waitFor { loaded().any { it.contains("newStatistics") } }

        val url = android.net.Uri.parse(loaded().first { it.contains("newStatistics") })
        assertEquals(true, url.path!!.endsWith("attend-m/newStatistics"))
        assertEquals("10001_61321", url.getQueryParameter("staffId"))
        assertEquals("10001", url.getQueryParameter("bpId"))
    }
}
