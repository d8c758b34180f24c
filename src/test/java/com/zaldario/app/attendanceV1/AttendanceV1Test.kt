package com.zaldario.app.attendanceV1

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.amap.api.location.AMapLocation
import com.zaldario.app.attendance.FromWorkbench
import com.zaldario.app.attendanceV1.ui.AttendanceV1Activity
import com.zaldario.app.attendanceV1.ui.AttendanceV1ClockInButtonFragment
import com.zaldario.app.attendanceV1.ui.rule.AttendanceRuleActivity
import com.zaldario.app.attendanceV1.ui.mobile.AttendanceMobileActivity
import com.zaldario.app.attendanceV1.ui.setting.AttendanceSettingActivity
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn.latestToast
import com.zaldario.login.mine.SignedIn.logIn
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
import stub.backend.BackendTest
import java.time.Instant
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone

/** Legacy attendance (/attendanceV1/home, the workbench's "attendance"): clocking in, the rule, its settings and the bound phone. */
@RunWith(RobolectricTestRunner::class)
class AttendanceV1Test : BackendTest() {

    @Test
    fun settingsShowThePhoneBoundForClockingIn() {
        ownUser(61341, "13800061341", "att123456", "旧考勤")
        // the phone the user clocked in with before, as the app registered it
        synchronized(server.store()) {
            server.store().attDevices[61341L] = JsonObject().apply {
                addProperty("deviceCode", "dev61341")
                addProperty("deviceName", "Pixel 8")
                addProperty("deviceOsVersion", "Android 15")
            }
        }
        logIn("13800061341", "att123456")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/attendanceV1/home").navigation(host)
        val home = next(host, AttendanceV1Activity::class.java)
        waitFor { server.lastCall("bp2/bp/entity/auth/getDeptLeaderByStaffId") != null }
        assertEquals("10001_61341", server.lastCall("bp2/bp/entity/auth/getDeptLeaderByStaffId")!!.data().get("staffId").asString)

        home.findViewById<View>(R.id.tv_soft_setting).performClick()
        val settings = next(home, AttendanceSettingActivity::class.java)
        waitFor { settings.findViewById<TextView>(R.id.tv_mobile_bind).text.toString() == "已绑定" }
        assertEquals("已绑定", settings.findViewById<TextView>(R.id.tv_mobile_bind).text.toString())
        assertEquals("每人可绑定1台手机", settings.findViewById<TextView>(R.id.tv_mobile_attention).text.toString())

        settings.findViewById<View>(R.id.cl_mobile).performClick()
        val phones = next(settings, AttendanceMobileActivity::class.java)
        val list = phones.findViewById<RecyclerView>(R.id.mRecyclerView)
        layOut(list)
        assertNotNull(viewWithText(list, "Pixel 8"))
        assertNotNull(viewWithText(list, "Android 15"))
    }

    /**
     * Signs in as a user of its own and opens the legacy home as the workbench does, once its clock-in button shows
     * the day's rule; fromWorkbench: from the program's first start through the workbench grid's 考勤打卡, location allowed.
     */
    private fun openHome(userId: Long, mobile: String, fromWorkbench: Boolean = false): AttendanceV1Activity {
        ownUser(userId, mobile, "att123456", "旧考勤$userId")
        val home = if (fromWorkbench) FromWorkbench.open(mobile, "att123456", "考勤打卡", AttendanceV1Activity::class.java) else {
            logIn(mobile, "att123456")
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            ARouter.getInstance().build("/attendanceV1/home").navigation(host)
            next(host, AttendanceV1Activity::class.java)
        }
        waitFor { button(home)?.view?.findViewById<TextView>(R.id.tv_officeHoursTime)?.text.toString() == "上班时间 09:00" }
        assertEquals("the day's rule, got ${server.lastCall("hr/att/record/getRecordRuleByUser")?.replyText}, toast ${latestToast()}",
            "上班时间 09:00", button(home)!!.requireView().findViewById<TextView>(R.id.tv_officeHoursTime).text.toString())
        return home
    }

    private fun button(home: AttendanceV1Activity) =
        home.supportFragmentManager.findFragmentById(R.id.includedClockInButton) as AttendanceV1ClockInButtonFragment?

    @Test
    fun clockingInAtTheOfficeSendsItAndShowsTheClockIn() {
        // the location client starts once the permission is granted (it throws unless told of the privacy agreement)
        val home = openHome(61342, "13800061342", fromWorkbench = true)
        val button = button(home)!!
        val view = button.requireView()
        // the fix AMap's location client hands the button: inside the seeded office's 300 m
        button.onLocationChanged(AMapLocation("gps").apply {
            latitude = 39.9089
            longitude = 116.3977
            address = "北京市东城区长安街星河科技大厦"
        })
        waitFor { view.findViewById<TextView>(R.id.tv_attendanceStatus).text.toString() == "已进入考勤范围：星河科技大厦" }
        assertEquals("上班打卡", view.findViewById<TextView>(R.id.tv_clockType).text.toString())
        val before = server.lastCall("hr/att/record/updateRecord2")

        view.findViewById<View>(R.id.diffuseView).performClick()
        waitFor { server.lastCall("hr/att/record/updateRecord2") !== before }
        val sent = server.lastCall("hr/att/record/updateRecord2")!!.data()
        assertEquals("start", sent.get("recordType").asString)
        assertEquals("0", sent.get("outWork").asString)
        assertEquals("116.3977,39.9089", sent.get("geographic").asString)
        // the day's record comes back and the on-duty section shows the clock-in
        waitFor { view.findViewById<TextView>(R.id.tv_officeTwo).text.toString() == "北京市东城区长安街星河科技大厦" }
        assertEquals("北京市东城区长安街星河科技大厦", view.findViewById<TextView>(R.id.tv_officeTwo).text.toString())
        assertEquals(true, view.findViewById<TextView>(R.id.tv_officeOne).text.startsWith("打卡时间 "))
        assertEquals("下班打卡", view.findViewById<TextView>(R.id.tv_clockType).text.toString())
    }

    @Test
    fun theRulePageShowsTheRuleTheHomeLoaded() {
        val home = openHome(61343, "13800061343")
        waitFor { home.findViewById<TextView>(R.id.tv_attendance_group).text.toString() == "考勤组:研发考勤组" }

        home.findViewById<View>(R.id.ll_rule).performClick()
        val rule = next(home, AttendanceRuleActivity::class.java)
        assertEquals("研发考勤组", rule.findViewById<TextView>(R.id.tv_attendance_group).text.toString())
        assertEquals("09:00 - 18:00", rule.findViewById<TextView>(R.id.tv_work_time).text.toString())
        assertEquals("考勤地点：星河科技大厦(有效范围300米)", rule.findViewById<TextView>(R.id.tv_place).text.toString())
    }

    @Test
    fun quickClockInClocksInByItselfInRangeBeforeTheShift() {
        // half past eight on the JDK's and Robolectric's clocks, before the 09:00 shift
        val zone = TimeZone.getDefault()
        val now = Instant.now()
        val utcMinutes = now.atOffset(ZoneOffset.UTC).toLocalTime().toSecondOfDay() / 60
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((Math.floorMod(8 * 60 + 30 - utcMinutes + 12 * 60, 24 * 60) - 12 * 60) * 60)))
        SystemClock.setCurrentTimeMillis(now.toEpochMilli())
        try {
            // 61350 keeps the stand-in's rule with the quick clock-in on
            val home = openHome(61350, "13800061350")
            val before = server.lastCall("hr/att/record/updateRecord2")
            button(home)!!.onLocationChanged(AMapLocation("gps").apply {
                latitude = 39.9089
                longitude = 116.3977
                address = "北京市东城区长安街星河科技大厦"
            })
            // no tap: the rule's timer clocks in within its 3 s round
            waitFor { server.lastCall("hr/att/record/updateRecord2") !== before }
            val sent = server.lastCall("hr/att/record/updateRecord2")?.data()
            assertEquals("start", sent?.get("recordType")?.asString)
            assertEquals("address", sent!!.get("registerType").asString)
            assertEquals("116.3977,39.9089", sent.get("geographic").asString)
            assertEquals(0, server.store().attRecords.last { it.userId == 61350L }.clockType)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aFixFarFromTheOfficeIsOutOfRangeOnAPhoneWithADecimalComma() {
        val home = openHome(61351, "13800061351")
        val view = button(home)!!.requireView()
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            // about 2 km north of the seeded office: its distance is rounded to two decimals
            button(home)!!.onLocationChanged(AMapLocation("gps").apply {
                latitude = 39.9289
                longitude = 116.3977
                address = "北京市东城区"
            })
        } finally {
            Locale.setDefault(locale)
        }
        assertEquals("未进入考勤范围", view.findViewById<TextView>(R.id.tv_attendanceStatus).text.toString())
    }
}
