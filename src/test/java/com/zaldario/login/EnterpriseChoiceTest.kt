package com.zaldario.login

import android.widget.TextView
import com.zaldario.login.LoginJobs.confirmDialog
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.passwordLogin
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.team.list.TeamListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** A user in two companies picks one on the team list; the app stores the chosen company. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseChoiceTest : LoggedOutTest() {

    @Test
    fun choosingAnEnterpriseStoresIt() {
        passwordLogin("13800000001", "zhangwei123")
        waitFor { UserLocal.isLogin() }
        val first = UserLocal.getBpId()

        val list = Robolectric.buildActivity(TeamListActivity::class.java).setup().get()
        waitFor { list.binding.rvData.adapter!!.itemCount == 2 }
        layOut(list.binding.rvData)
        val names = (0 until 2).map {
            list.binding.rvData.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString()
        }
        assertEquals(listOf("星河科技有限公司", "星河物流有限公司"), names)

        val other = if (first == "10001") 1 else 0
        list.binding.rvData.findViewHolderForAdapterPosition(other)!!.itemView.findViewById<android.view.View>(R.id.ll_item).performClick()
        confirmDialog(list.supportFragmentManager)
        val chosen = if (other == 1) "10002" else "10001"
        waitFor { UserLocal.getBpId() == chosen && list.isFinishing }

        assertEquals(chosen, UserLocal.getBpId())
        assertEquals(chosen + "_50001", UserLocal.getStaffInfo()!!.staffId)
        assertEquals(chosen.toLong(), BackendServer.shared().store().user(50001)!!.lastBpId)
    }
}
