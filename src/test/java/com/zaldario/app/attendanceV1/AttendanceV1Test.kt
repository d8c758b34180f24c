package com.zaldario.app.attendanceV1

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zaldario.app.attendanceV1.ui.AttendanceV1Activity
import com.zaldario.app.attendanceV1.ui.mobile.AttendanceMobileActivity
import com.zaldario.app.attendanceV1.ui.setting.AttendanceSettingActivity
import com.zaldario.login.LoginJobs.layOut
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

/** Legacy attendance (/attendanceV1/home, the workbench's "attendance"): its settings and the bound phone. */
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
}
