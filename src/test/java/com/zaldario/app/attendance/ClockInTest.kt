package com.zaldario.app.attendance

import android.Manifest
import android.app.Activity
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.ui.NewAttendanceActivity
import com.zaldario.app.attendance.ui.clock.field.FieldClockActivity
import com.zaldario.app.attendance.ui.clock.field.OtherClockActivity
import com.zaldario.app.attendance.ui.clock.photo.ClockPhotographActivity
import com.zaldario.app.attendance.ui.clock.ClockInButtonFragment
import com.zaldario.app.attendance.ui.clock.ClockInFragment
import com.zaldario.app.attendance.ui.clock.ClockInListFragment
import com.zaldario.app.attendance.ui.clock.dialog.ConfirmationDialog
import com.zaldario.app.attendance.ui.clock.dialog.MoodClockInDialog
import com.zaldario.app.attendance.ui.clock.dialog.ShiftSelectDialog
import com.zaldario.app.attendance.utils.ClockClickTime
import com.zaldario.common.OriginalContext
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn.latestToast
import com.zaldario.login.mine.SignedIn.logIn
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.ownUser
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.startedForResult
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowWifiInfo
import stub.backend.BackendTest
import stub.backend.Store
import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone

/** Clocking in on the attendance home (/attendance/home), by where the device is. */
@RunWith(RobolectricTestRunner::class)
class ClockInTest : BackendTest() {

    private val zone = TimeZone.getDefault()

    /**
     * The clock screen reads the time both through the JDK (Date, Calendar: the machine's clock) and through
     * System.currentTimeMillis (Robolectric's clock, which starts in 1970): both are put at 08:30 of today, before
     * the seeded 09:00 shift, so that a run at any hour sees the same day.
     */
    @Before
    fun halfPastEight() {
        val now = Instant.now()
        val utcMinutes = now.atOffset(ZoneOffset.UTC).toLocalTime().toSecondOfDay() / 60
        val shift = Math.floorMod(8 * 60 + 30 - utcMinutes + 12 * 60, 24 * 60) - 12 * 60
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(shift * 60)))
        SystemClock.setCurrentTimeMillis(now.toEpochMilli())
    }

    @After
    fun zoneBack() = TimeZone.setDefault(zone)

    /**
     * Signs in as a user of its own on a device of its own and opens the attendance home as the workbench does;
     * fromWorkbench: from the program's first start through the workbench grid's 智能考勤, location allowed.
     */
    private fun openHome(userId: Long, mobile: String, fromWorkbench: Boolean = false): NewAttendanceActivity {
        ownUser(userId, mobile, "att123456", "考勤$userId")
        // the app lets one clock-in through every 15 s, a process-wide gate that outlives a test
        ClockClickTime.lastClockTime = 0
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device$userId")
        val home = if (fromWorkbench) FromWorkbench.open(mobile, "att123456", "智能考勤", NewAttendanceActivity::class.java) else {
            logIn(mobile, "att123456")
            // the login started the tab host; what follows starts from a clean queue
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            ARouter.getInstance().build("/attendance/home").navigation(host)
            next(host, NewAttendanceActivity::class.java)
        }
        waitFor { clockIn(home)?.view != null && server.lastCall("att-service/clockin/getConfig") != null }
        return home
    }

    private fun clockIn(home: Activity) =
        (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ClockInFragment>().firstOrNull()

    private fun button(home: Activity) =
        clockIn(home)!!.childFragmentManager.fragments.filterIsInstance<ClockInButtonFragment>().first()

    private fun rangeStatus(home: Activity) =
        button(home).requireView().findViewById<TextView>(R.id.tv_clock_status).text.toString()

    /** The page shows the day's rule once the config came. */
    private fun configShown(home: Activity) =
        clockIn(home)!!.requireView().findViewById<TextView>(R.id.tv_attendanceGroup).text.toString() == "研发考勤组"

    /** The fix AMap's location client hands the clock-in page. */
    private fun fix(latitude: Double, longitude: Double) = AMapLocation("gps").apply {
        this.latitude = latitude
        this.longitude = longitude
        province = "北京市"
        city = "北京市"
        district = "东城区"
        street = "长安街"
        aoiName = "星河科技大厦"
    }

    @Test
    fun clockingInsideThePlaceSendsTheFixAndListsTheRecord() {
        // the location client starts once the permission is granted (it throws unless told of the privacy agreement)
        val home = openHome(61301, "13800061301", fromWorkbench = true)
        val page = clockIn(home)!!
        waitFor { configShown(home) }
        page.onLocationChanged(fix(39.9089, 116.3977))
        waitFor { rangeStatus(home) == "已进入考勤打卡范围" }

        button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
        // the call is seen as it comes in, the record once it is kept: wait for both
        waitFor { server.lastCall("att-service/clockin/record") != null && synchronized(server.store()) { server.store().attRecords.any { it.userId == 61301L } } }

        val sent = server.lastCall("att-service/clockin/record")!!.data()
        assertEquals("39.9089", sent.get("latitude").asString)
        assertEquals(0, sent.get("attMode").asInt)
        assertEquals(false, sent.get("outClock").asBoolean)
        val kept = synchronized(server.store()) { server.store().attRecords.last { it.userId == 61301L } }
        assertEquals(0, kept.clockType)
        // the clock-in is kept where it was made
        assertEquals("北京市东城区长安街星河科技大厦", kept.address)
    }

    @Test
    fun aSystemUpdateBetweenTwoClockInsKeepsTheDeviceCode() {
        val home = openHome(61352, "13800061352")
        val page = clockIn(home)!!
        waitFor { configShown(home) }
        page.onLocationChanged(fix(39.9089, 116.3977))
        waitFor { rangeStatus(home) == "已进入考勤打卡范围" }
        button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
        fun kept() = synchronized(server.store()) { server.store().attRecords.filter { it.userId == 61352L } }
        waitFor { kept().size == 1 }

        // the system is updated (a new build fingerprint) before the off-duty clock
        ShadowBuild.setFingerprint("OA/phone/phone:15/AP3A.241105.008/12485168:user/release-keys")
        val early = home.getString(R.string.leave_early_clocking_in)
        waitFor { button(home).requireView().findViewById<TextView>(R.id.tv_clockType).text.toString() == early }
        // the app lets one clock-in through every 15 s, the button one tap in 800 ms, by the machine's clock
        ClockClickTime.lastClockTime = 0
        Thread.sleep(900)
        button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
        fun shown() = button(home).childFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().firstOrNull()
        waitFor { shown()?.view != null }
        shown()!!.requireView().findViewById<android.view.View>(R.id.tv_sure).performClick()
        waitFor { kept().size == 2 }
        assertEquals(listOf(0, 1), kept().map { it.clockType })
        assertEquals(kept()[0].deviceCode, kept()[1].deviceCode)
    }

    @Test
    fun anEarlyOffDutyClockIsListedAsEarlyLeave() {
        // a shift until a minute before midnight: at half past eight its off-duty clock is early
        offDutyClock(62101, "23:59") { home, page ->
            fun shown() = button(home).childFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().firstOrNull()
            waitFor { shown()?.view != null }
            assertEquals("未到下班时间，确定要提交早退打卡吗？", shown()!!.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
            shown()!!.requireView().findViewById<android.view.View>(R.id.tv_sure).performClick()
            waitFor { synchronized(server.store()) { server.store().attRecords.any { it.userId == 62101L && it.clockType == 1 } } }

            // the day's clock-ins come back to the list: the off-duty one is labelled early leave
            val list = page.childFragmentManager.fragments.filterIsInstance<ClockInListFragment>().first()
                .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_clockIn)
            fun offDutyLabel() = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_clock_type_title).text.toString() == home.getString(R.string.off_work_time) }
                ?.findViewById<TextView>(R.id.tv_clockType)?.text?.toString()
            waitFor { layOut(list); offDutyLabel() == "早退" }
            assertEquals("早退", offDutyLabel())
        }
    }

    /**
     * The seeded rule's shift from midnight to [offTime], its on-duty clock kept for [userId] at midnight: opens the
     * home at half past eight with a fix in range and taps the clock button, then runs [then]; the shift is put back.
     */
    private fun offDutyClock(userId: Long, offTime: String, then: (NewAttendanceActivity, ClockInFragment) -> Unit) {
        val rule = server.store().attRules[10001]!!
        val onTime = rule.clockOnTime
        val seededOffTime = rule.clockOffTime
        rule.clockOnTime = "00:00"
        rule.clockOffTime = offTime
        val today = java.time.LocalDate.now().toString()
        synchronized(server.store()) {
            server.store().attRecords.add(Store.AttRecord().apply {
                recordId = "rec$userId"; bpId = 10001; this.userId = userId; attDate = today; clockTime = "$today 00:00:00"; workOrder = 1
            })
        }
        try {
            val home = openHome(userId, "138000$userId")
            val page = clockIn(home)!!
            waitFor { configShown(home) }
            page.onLocationChanged(fix(39.9089, 116.3977))
            waitFor { rangeStatus(home) == "已进入考勤打卡范围" }
            button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
            then(home, page)
        } finally {
            rule.clockOnTime = onTime
            rule.clockOffTime = seededOffTime
        }
    }

    @Test
    fun outOfRangeWithoutFieldClockInIsRefused() {
        server.store().attRules[10001]!!.enableOutside = false
        try {
            val home = openHome(61302, "13800061302")
            val page = clockIn(home)!!
            waitFor { configShown(home) }
            page.onLocationChanged(fix(39.95, 116.45))
            waitFor { rangeStatus(home) == "未进入考勤打卡范围" }
            assertEquals("未进入考勤打卡范围", rangeStatus(home))

            button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
            // a clock-in that went through would be kept within a round trip: 2 s, not waitFor's 30
            val end = Instant.now().plusSeconds(2)
            waitFor { server.store().attRecords.any { it.userId == 61302L } || Instant.now().isAfter(end) }
            assertNull(server.store().attRecords.firstOrNull { it.userId == 61302L })
        } finally {
            server.store().attRules[10001]!!.enableOutside = true
        }
    }

    @Test
    fun outOfRangeWithFieldClockInOpensTheFieldClockScreen() {
        val home = openHome(61303, "13800061303")
        val page = clockIn(home)!!
        waitFor { configShown(home) }
        page.onLocationChanged(fix(39.95, 116.45))
        waitFor { rangeStatus(home) == "未进入考勤打卡范围" }

        button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(FieldClockActivity::class.java.name, started.component!!.className)
        assertEquals(true, (started.getSerializableExtra("bean") as ConfigInfoBean).ruleInfo!!.isEnableOutside)
        assertNull(server.store().attRecords.firstOrNull { it.userId == 61303L })
    }

    @Test
    fun outOfRangeOnTheOfficeWifiClocksInInside() {
        val home = openHome(61304, "13800061304")
        // the device is on a hotspot of the office network (the app matches the first four parts of the MAC)
        val wifi = home.getSystemService(WifiManager::class.java)
        wifi.isWifiEnabled = true
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setBSSID("3c:46:d8:1a:9f:e0")
            shadowOf(it).setSSID("XH-Office-2F")
        })
        val page = clockIn(home)!!
        waitFor { configShown(home) }
        page.onLocationChanged(fix(39.95, 116.45))
        waitFor { rangeStatus(home) == "已进入考勤打卡范围" }

        button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
        waitFor { server.store().attRecords.any { it.userId == 61304L } }
        assertEquals(false, server.lastCall("att-service/clockin/record")!!.data().get("outClock").asBoolean)
        assertEquals(0, server.store().attRecords.last { it.userId == 61304L }.clockType)
        // not sent to the field clock screen
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(false, FieldClockActivity::class.java.name in started)
    }
    @Test
    fun lateClockInAsksFirstAndIsKeptLate() {
        val rule = server.store().attRules[10001]!!
        val onTime = rule.clockOnTime
        val offTime = rule.clockOffTime
        // a shift that began at midnight, so at half past eight the clock-in is late
        rule.clockOnTime = "00:00"
        rule.clockOffTime = "23:59"
        try {
            val home = openHome(61305, "13800061305")
            val page = clockIn(home)!!
            waitFor { configShown(home) }
            page.onLocationChanged(fix(39.9089, 116.3977))
            waitFor { rangeStatus(home) == "已进入考勤打卡范围" }

            button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
            fun shown() = button(home).childFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().firstOrNull()
            waitFor { shown()?.view != null }
            val dialog = shown()!!
            assertEquals("你已迟到，是确定要打迟到卡吗？", dialog.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
            assertNull(server.store().attRecords.firstOrNull { it.userId == 61305L })

            dialog.requireView().findViewById<android.view.View>(R.id.tv_sure).performClick()
            waitFor { server.store().attRecords.any { it.userId == 61305L } }
            val kept = server.store().attRecords.last { it.userId == 61305L }
            assertEquals(0, kept.clockType)
            assertEquals(1, kept.clockStatus)
        } finally {
            rule.clockOnTime = onTime
            rule.clockOffTime = offTime
        }
    }

    @Test
    fun aScheduleWithoutTheDaysShiftAsksForOneAndClocksAgainstIt() {
        val rule = server.store().attRules[10001]!!
        rule.attType = "schedule"
        rule.enableOptionalShift = true
        try {
            val home = openHome(61306, "13800061306")
            val page = clockIn(home)!!
            fun shown() = page.childFragmentManager.fragments.filterIsInstance<ShiftSelectDialog>().lastOrNull()
            waitFor { shown()?.view != null }
            val dialog = shown()
            assertTrue("the shift dialog is shown", dialog?.view != null)
            val schedule = page.requireView().findViewById<TextView>(R.id.tv_schedule_text)
            assertEquals(android.view.View.VISIBLE, schedule.visibility)
            assertEquals(home.getString(R.string.unable_clock), button(home).requireView().findViewById<TextView>(R.id.tv_clockType).text.toString())

            // no shift picked: the dialog stays and asks for one
            dialog!!.requireView().findViewById<android.view.View>(R.id.tv_sure).performClick()
            assertEquals("请选择班次", latestToast())
            assertEquals(false, rule.schedules.keys.any { it.startsWith("61306/") })

            val list = dialog.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_shift)
            waitFor { list.findViewHolderForAdapterPosition(0) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // the confirm button lets one tap through in 800 ms, by the machine's clock
            Thread.sleep(900)
            dialog.requireView().findViewById<android.view.View>(R.id.tv_sure).performClick()
            waitFor { rule.schedules.containsKey("61306/" + java.time.LocalDate.now()) }
            val sent = server.lastCall("att-service/schedule/saveRecordScheduleDesc")!!.data()
            assertEquals(rule.shiftId, sent.get("shiftId").asString)
            assertEquals(java.time.LocalDate.now().toString() + " 00:00:00", sent.get("schDate").asString)

            // the page asks for the day again and now clocks in against the chosen shift
            waitFor { schedule.visibility == android.view.View.GONE }
            assertEquals(android.view.View.GONE, schedule.visibility)
            page.onLocationChanged(fix(39.9089, 116.3977))
            waitFor { rangeStatus(home) == "已进入考勤打卡范围" }
            button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
            waitFor { server.store().attRecords.any { it.userId == 61306L } }
            assertEquals(0, server.store().attRecords.last { it.userId == 61306L }.clockType)
        } finally {
            rule.attType = "fixed"
            rule.enableOptionalShift = false
        }
    }

    @Test
    fun lateWithTheReasonRequiredTakesItOnTheOtherClockScreen() {
        val rule = server.store().attRules[10001]!!
        val onTime = rule.clockOnTime
        val offTime = rule.clockOffTime
        rule.clockOnTime = "00:00"
        rule.clockOffTime = "23:59"
        rule.enableLateRemark = true
        try {
            val home = openHome(61307, "13800061307")
            val page = clockIn(home)!!
            waitFor { configShown(home) }
            page.onLocationChanged(fix(39.9089, 116.3977))
            waitFor { rangeStatus(home) == "已进入考勤打卡范围" }
            button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
            fun shown() = button(home).childFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().firstOrNull()
            waitFor { shown()?.view != null }
            assertTrue("the late dialog is shown", shown()?.view != null)
            shown()!!.requireView().findViewById<android.view.View>(R.id.tv_sure).performClick()

            val screen = next(home, OtherClockActivity::class.java)
            assertEquals(home.getString(R.string.late_status), screen.findViewById<TextView>(R.id.tv_clock_status).text.toString())
            // without the reason nothing is sent
            screen.findViewById<android.view.View>(R.id.tv_clock_commit).performClick()
            assertEquals("请填写备注", latestToast())
            assertNull(server.store().attRecords.firstOrNull { it.userId == 61307L })

            screen.findViewById<android.widget.EditText>(R.id.et_leave).setText("地铁停运")
            // the commit button lets one tap through in 800 ms, by the machine's clock
            Thread.sleep(900)
            screen.findViewById<android.view.View>(R.id.tv_clock_commit).performClick()
            waitFor { screen.isFinishing }
            val kept = server.store().attRecords.lastOrNull { it.userId == 61307L }
            assertEquals("地铁停运", kept?.remark)
            assertEquals(1, kept!!.clockStatus)
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        } finally {
            rule.clockOnTime = onTime
            rule.clockOffTime = offTime
            rule.enableLateRemark = false
        }
    }

    @Test
    fun aPhotoClockInUploadsThePhotoAndSendsWhereItIsKept() {
        val rule = server.store().attRules[10001]!!
        rule.needPhoto = true
        try {
            val home = openHome(61308, "13800061308")
            val page = clockIn(home)!!
            waitFor { configShown(home) }
            page.onLocationChanged(fix(39.9089, 116.3977))
            waitFor { rangeStatus(home) == "已进入考勤打卡范围" }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

            // the camera takes the photo into the file the page named
            button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
            val camera = startedForResult(home) { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
            File(OriginalContext.INSTANCE.context!!.getExternalFilesDir("photo"), "photo_clock_pic.png").writeBytes(byteArrayOf(7, 1, 8, 2, 8))
            shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null)

            // the photo page shows it; committing uploads it, then clocks in with it
            val opened = startedForResult(home) { it.component?.className == ClockPhotographActivity::class.java.name }
            val screen = Robolectric.buildActivity(ClockPhotographActivity::class.java, opened).setup().get()
            screen.findViewById<android.view.View>(R.id.tv_commit).performClick()
            waitFor { server.store().attRecords.any { it.userId == 61308L } }

            val sent = server.lastCall("att-service/clockin/record")!!.data()
            assertEquals(true, sent.get("photoClock").asBoolean)
            // the photo (compressed to a JPEG on the way) is kept under the key the record names
            val kept = server.store().files["/oaim/" + sent.get("photoUrls").asString]
            assertEquals("image/jpeg", kept?.contentType)
        } finally {
            rule.needPhoto = false
        }
    }

    @Test
    fun aSecondPhotoSubmitAfterTheReuseDeviceNoticeSendsTheClockIn() {
        val rule = server.store().attRules[10001]!!
        rule.needPhoto = true
        val today = java.time.LocalDate.now().toString()
        try {
            val home = openHome(61310, "13800061310")
            // another user clocked in with this device today
            val other = Store.AttRecord().apply {
                recordId = "rec61311"; bpId = 10001; userId = 61311; attDate = today; clockTime = "$today 08:00:00"; workOrder = 1
                deviceCode = com.zaldario.app.attendance.utils.UniqueIDUtils.getUniqueID(home).toString()
            }
            synchronized(server.store()) { server.store().attRecords.add(other) }
            val page = clockIn(home)!!
            waitFor { configShown(home) }
            page.onLocationChanged(fix(39.9089, 116.3977))
            waitFor { rangeStatus(home) == "已进入考勤打卡范围" }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            button(home).requireView().findViewById<android.view.View>(R.id.diffuseView).performClick()
            val camera = startedForResult(home) { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
            File(OriginalContext.INSTANCE.context!!.getExternalFilesDir("photo"), "photo_clock_pic.png").writeBytes(byteArrayOf(7, 1, 8, 2, 8))
            shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null)
            val opened = startedForResult(home) { it.component?.className == ClockPhotographActivity::class.java.name }
            val screen = Robolectric.buildActivity(ClockPhotographActivity::class.java, opened).setup().get()

            // the first submit is refused for the device
            screen.findViewById<android.view.View>(R.id.tv_commit).performClick()
            fun notice() = screen.supportFragmentManager.fragments.mapNotNull { it.view }.any { viewWithText(it, "同一天内同一个设备只可以为一个账号打卡。") != null }
            waitFor { notice() }
            assertTrue("the reuse-device notice is shown", notice())
            assertNull(server.store().attRecords.firstOrNull { it.userId == 61310L })

            // the other clock-in is gone: submitting again clocks in
            synchronized(server.store()) { server.store().attRecords.remove(other) }
            // the commit button lets one tap through in 800 ms, by the machine's clock
            Thread.sleep(900)
            screen.findViewById<android.view.View>(R.id.tv_commit).performClick()
            waitFor { server.store().attRecords.any { it.userId == 61310L } }
            assertTrue("the second submit is kept", server.store().attRecords.any { it.userId == 61310L })
            assertEquals(true, server.lastCall("att-service/clockin/record")!!.data().get("photoClock").asBoolean)
        } finally {
            rule.needPhoto = false
        }
    }

    @Test
    fun theLastOffDutyClockAsksForTheMoodAndSendsThePickedOne() {
        val rule = server.store().attRules[10001]!!
        // a shift that ended at eight: at half past eight its off-duty clock is the day's last
        rule.enableMoodSetting = true
        val today = java.time.LocalDate.now().toString()
        try {
            offDutyClock(61309, "08:00") { _, page ->
                val list = page.childFragmentManager.fragments.filterIsInstance<ClockInListFragment>().first()
                fun shown() = list.childFragmentManager.fragments.filterIsInstance<MoodClockInDialog>().firstOrNull()
                waitFor { shown()?.view != null }
                assertTrue("the mood dialog is shown after ${server.lastCall("att-service/clockin/record")?.replyText}", shown()?.view != null)
                assertEquals(1, server.store().attRecords.last { it.userId == 61309L }.clockType)
                val moods = shown()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_mood)
                layOut(moods)
                moods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

                waitFor { server.store().attMoods.containsKey("61309/$today") }
                val sent = server.lastCall("att-service/mood/addMoodRecord")!!.data()
                assertEquals("m2", sent.get("moodConfigId").asString)
                assertEquals(today, sent.get("attDate").asString)
                assertEquals("平静", server.store().attMoods["61309/$today"]?.get("moodName")?.asString)
                assertEquals("打卡成功", latestToast())
            }
        } finally {
            rule.enableMoodSetting = false
        }
    }

    @Test
    fun theMoodDialogOutlivesTurningTheScreen() {
        val rule = server.store().attRules[10001]!!
        rule.enableMoodSetting = true
        try {
            offDutyClock(61349, "08:00") { home, page ->
                val list = page.childFragmentManager.fragments.filterIsInstance<ClockInListFragment>().first()
                waitFor { list.childFragmentManager.fragments.filterIsInstance<MoodClockInDialog>().firstOrNull()?.view != null }
                // the system re-creates the screen and the dialog on it
                home.recreate()
                waitFor { home.isDestroyed }
                assertTrue("the screen is re-created", home.isDestroyed)
            }
        } finally {
            rule.enableMoodSetting = false
        }
    }
}
