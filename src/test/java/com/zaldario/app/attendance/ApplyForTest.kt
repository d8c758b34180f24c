package com.zaldario.app.attendance

import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaldario.app.attendance.ui.NewAttendanceActivity
import com.zaldario.app.attendance.ui.applyfor.ApplyForFragment
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn.logIn
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.ownUser
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest
import stub.backend.Store

/** The attendance home's apply tab: the company's attendance applications open the approval form. */
@RunWith(RobolectricTestRunner::class)
class ApplyForTest : BackendTest() {

    @Test
    fun anApplicationForLeaveOpensItsApprovalForm() {
        val store = server.store()
        val leave = Store.ApproveProcess().apply { processId = "9301"; bpId = 10001; name = "请假"; groupName = "考勤" }
        synchronized(store) { store.approveProcesses.add(leave) }
        try {
            ownUser(61339, "13800061339", "att123456", "考勤申请")
            logIn("13800061339", "att123456")
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            ARouter.getInstance().build("/attendance/home").withInt("selectPosition", 1).navigation(host)
            val home = next(host, NewAttendanceActivity::class.java)
            fun list() = home.supportFragmentManager.fragments.filterIsInstance<ApplyForFragment>()
                .firstOrNull { it.view != null }?.requireView()?.findViewById<RecyclerView>(R.id.rv_applyFor)
            waitFor { list()?.let { layOut(it); viewWithText(it, "请假") } != null }

            (viewWithText(list()!!, "请假")!!.parent as View).performClick()
            waitFor { shadowOf(home).peekNextStartedActivity() != null }
            val form = shadowOf(home).nextStartedActivity
            assertEquals(ApproveEditActivity::class.java.name, form.component!!.className)
            assertEquals("9301", form.getStringExtra("processId"))
            assertEquals("请假", form.getStringExtra("approveTitle"))
        } finally {
            synchronized(store) { store.approveProcesses.remove(leave) }
        }
    }

    @Test
    fun aPullToRefreshThatFailsStopsSpinning() {
        ownUser(61344, "13800061344", "att123456", "考勤申请刷新")
        logIn("13800061344", "att123456")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/attendance/home").withInt("selectPosition", 1).navigation(host)
        val home = next(host, NewAttendanceActivity::class.java)
        fun page() = home.supportFragmentManager.fragments.filterIsInstance<ApplyForFragment>().firstOrNull { it.view != null }?.view
        waitFor { page() != null && server.lastCall("att-service/setting/getAppConfigForApp") != null }
        val refresh = page()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        waitFor { refresh.state == RefreshState.None }

        // the device is offline: the pull's request fails, and the list stops refreshing
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        refresh.autoRefresh()
        waitFor { refresh.state != RefreshState.None }
        waitFor { refresh.state == RefreshState.None }
        assertEquals(RefreshState.None, refresh.state)
    }
}
