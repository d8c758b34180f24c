package com.zaldario.login

import android.widget.EditText
import android.widget.TextView
import com.zaldario.login.LoginJobs.confirmDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.next
import com.zaldario.login.LoginJobs.passwordLogin
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity
import com.zaldario.login.ui.register.RegisterActivity
import com.zaldario.login.ui.register.RegisterSecondActivity
import com.zaldario.login.ui.sms.LoginSmsFragment
import com.zaldario.login.ui.team.JoinOrCreateTeamActivity
import com.zaldario.login.ui.team.list.TeamListActivity
import com.zaldario.login.ui.team.register.SelectTeamTypeDialog
import com.zaldario.login.ui.team.register.TeamRegisterActivity
import com.zaldario.ui.dialogbox.JvtdDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** Registering a new account from the login screen, and creating a team for an account without one. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : LoggedOutTest() {

    @Test
    fun registeringANewMobileLogsIn() {
        val mobile = "13900000088"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.tvRegister.performClick()
        val register = next(login, RegisterActivity::class.java)
        register.binding.checkBox.isChecked = true
        register.binding.username.setText(mobile)
        register.binding.tvNext.performClick()

        val screen = fragment<LoginSmsFragment>(register)
        screen.requireView().findViewById<EditText>(R.id.editTextTextPersonName)
            .setText(BackendServer.shared().lastSmsCode(mobile)!!)
        waitFor { shadowOf(register).peekNextStartedActivity() != null }
        val second = next(register, RegisterSecondActivity::class.java)
        second.binding.nickName.setText("小新")
        second.binding.tvRegister.performClick()
        waitFor { UserLocal.isLogin() }

        assertTrue(UserLocal.isLogin())
        assertEquals(mobile, UserLocal.getStaffInfo()!!.mobile)
        val user = BackendServer.shared().store().userByMobile(mobile)
        assertNotNull(user)
        assertEquals("小新", user!!.nickName)
        assertEquals(user.userId.toString(), UserLocal.getStaffInfo()!!.userId)
    }

    @Test
    fun creatingATeamMakesTheUserItsAdministrator() {
        // 13800000007 belongs to no company yet.
        val choice = createTeamChosen("13800000007", "sunyue1234")
        val form = next(choice, TeamRegisterActivity::class.java)

        form.binding.etTeamName.setText("悦来茶馆")
        form.binding.etTeamType.performClick()
        pick(form, "住宿和餐饮业")
        pick(form, "餐饮业")
        form.binding.etTeamNumber.performClick()
        pick(form, "1-9人")
        assertEquals("住宿和餐饮业/餐饮业", form.binding.etTeamType.text.toString())
        form.binding.tvRegister.performClick()
        waitFor { form.supportFragmentManager.fragments.any { it is JvtdDialog } }

        val store = BackendServer.shared().store()
        val company = store.companies.values.first { it.bpName == "悦来茶馆" }
        assertEquals("住宿和餐饮业/餐饮业", company.industry)
        assertEquals("1-9人", company.corpType)
        assertEquals(50007L, company.primaryAdminUserId)
        assertNotNull(store.staff(company.bpId, 50007))
        confirmDialog(form.supportFragmentManager)
        assertTrue(form.isFinishing)
    }

    @Test
    fun theTeamTypePickerClosesWhenTheFormTurnsAndOpensAgainAfter() {
        // 13800063641 belongs to no company yet.
        synchronized(BackendServer.shared().store()) { BackendServer.shared().store().addUser(63641, "13800063641", "team63641", "周航", "周航") }
        val choice = createTeamChosen("13800063641", "team63641")
        val controller = Robolectric.buildActivity(TeamRegisterActivity::class.java, shadowOf(choice).nextStartedActivity).setup()
        controller.get().binding.etTeamType.performClick()
        waitFor { controller.get().supportFragmentManager.fragments.any { it is SelectTeamTypeDialog && it.view != null } }

        // the device turns: the form is made anew, the picker that lost where its choice goes closes; 行业 opens it again
        val form = controller.recreate().get()
        waitFor { form.supportFragmentManager.fragments.none { it is SelectTeamTypeDialog } }
        assertTrue(form.supportFragmentManager.fragments.none { it is SelectTeamTypeDialog })
        form.binding.etTeamType.performClick()
        pick(form, "住宿和餐饮业")
        pick(form, "餐饮业")
        assertEquals("住宿和餐饮业/餐饮业", form.binding.etTeamType.text.toString())
    }

    /** Signs in as a user of no company and taps 创建团队 on the team list's join-or-create choice, which it returns. */
    private fun createTeamChosen(mobile: String, password: String): JoinOrCreateTeamActivity {
        passwordLogin(mobile, password)
        waitFor { UserLocal.isLogin() }
        val list = Robolectric.buildActivity(TeamListActivity::class.java).setup().get()
        list.binding.tvToSaveOrCreate.performClick()
        val choice = next(list, JoinOrCreateTeamActivity::class.java)
        choice.binding.cvCreateTeam.performClick()
        return choice
    }

    /** Taps the row with that text in the open team type / team size picker. */
    private fun pick(form: TeamRegisterActivity, label: String) {
        waitFor { form.supportFragmentManager.fragments.any { it is SelectTeamTypeDialog && it.view != null } }
        val dialog = form.supportFragmentManager.fragments.first { it is SelectTeamTypeDialog } as SelectTeamTypeDialog
        layOut(dialog.binding.rvData)
        val rows = dialog.binding.rvData
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text.toString() == label }
        row.performClick()
        waitFor { true }
    }
}
