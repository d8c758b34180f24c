package com.zaldario.login.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.account.AccountSteps.accountCentre
import com.zaldario.login.account.AccountSteps.confirmPhoneChange
import com.zaldario.login.account.AccountSteps.tapCancelButton
import com.zaldario.login.account.AccountSteps.typeSmsCode
import com.zaldario.login.data.UserLocal
import com.zaldario.login.mine.SignedIn.chooseInSheet
import com.zaldario.login.mine.SignedIn.logIn
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.ownUser
import com.zaldario.login.mine.SignedIn.pass
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.login.ui.account.CheckPasswordActivity
import com.zaldario.login.ui.account.softpwd.SetOrEditSoftPwdActivity
import com.zaldario.login.ui.account.updatephone.UpdatePhoneActivity
import com.zaldario.login.ui.device.LoginDeviceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendTest
import stub.backend.Store
import java.time.Duration

/** The account centre's jobs: soft password, its check, login devices, changing the phone, cancelling the account. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : BackendTest() {

    @Test
    fun softPasswordIsSet() {
        val user = ownUser(50106, "13800000106", "soft123456", "卫东")
        logIn("13800000106", "soft123456")
        val centre = accountCentre()
        assertEquals("未设置", centre.binding.tvAccountPwd.text.toString())

        centre.binding.clSafePwd.performClick()
        chooseInSheet(centre, 0)
        val pwd = next(centre, SetOrEditSoftPwdActivity::class.java)
        pwd.binding.editTextTextPersonName.setText("2468")
        waitFor { pwd.binding.tvTitle.text.toString() == "再次输入安全密码" }
        pwd.binding.editTextTextPersonName.setText("2468")
        waitFor { pwd.isFinishing }

        assertEquals("2468", user.securityCode)
        assertEquals("已设置", centre.binding.tvAccountPwd.text.toString())
    }

    @Test
    fun oldSoftPasswordIsCheckedBeforeTheChange() {
        val user = ownUser(50107, "13800000107", "soft123456", "蒋琳")
        user.securityCode = "1357"
        logIn("13800000107", "soft123456")
        val centre = accountCentre()
        assertEquals("已设置", centre.binding.tvAccountPwd.text.toString())

        centre.binding.clSafePwd.performClick()
        chooseInSheet(centre, 0)
        val pwd = next(centre, SetOrEditSoftPwdActivity::class.java)
        waitFor { pwd.binding.tvDesc.text.toString() == "请输入旧安全密码" }
        pwd.binding.editTextTextPersonName.setText("1357")
        waitFor { pwd.binding.tvDesc.text.toString() == "请输入新的安全密码" }
        pwd.binding.editTextTextPersonName.setText("8642")
        waitFor { pwd.binding.tvTitle.text.toString() == "再次输入安全密码" }
        pwd.binding.editTextTextPersonName.setText("8642")
        waitFor { pwd.isFinishing }

        assertTrue(server.lastCall("operate/bp/personalcenter/securitycode/checkCode")!!.bodyText.contains("1357"))
        assertEquals("8642", user.securityCode)
    }

    @Test
    fun aForgottenSoftPasswordIsSetAgainAfterTheSmsCheck() {
        val user = ownUser(50110, "13800000110", "soft123456", "秦川")
        user.securityCode = "1357"
        logIn("13800000110", "soft123456")
        val centre = accountCentre()
        centre.binding.clSafePwd.performClick()
        chooseInSheet(centre, 0)
        val old = next(centre, SetOrEditSoftPwdActivity::class.java)
        waitFor { old.binding.tvDesc.text.toString() == "请输入旧安全密码" }
        old.binding.tvForget.performClick()
        val check = next(old, CheckPasswordActivity::class.java)
        typeSmsCode(check, "13800000110", 0)
        // (past other screens started meanwhile, such as the main screen the login opens)
        val pwd = Robolectric.buildActivity(SetOrEditSoftPwdActivity::class.java, TabHost.started(SetOrEditSoftPwdActivity::class.java)).setup().get()
        // the SMS check closes, so setting the password leads back to the account centre
        assertTrue("the SMS check stayed behind the new password", check.isFinishing)

        pwd.binding.editTextTextPersonName.setText("2468")
        waitFor { pwd.binding.tvTitle.text.toString() == "再次输入安全密码" }
        pwd.binding.editTextTextPersonName.setText("2468")
        waitFor { pwd.isFinishing }
        assertEquals("2468", user.securityCode)
    }

    @Test
    fun loginDevicesShowWhatTheServerHas() {
        ownUser(50108, "13800000108", "device1234", "韩梅")
        logIn("13800000108", "device1234")
        val store = server.store()
        synchronized(store) {
            val pc = store.device(50108, 1) ?: Store.Device().also {
                it.id = store.newId().toString()
                it.userId = 50108
                it.deviceType = 1
                store.devices.add(it)
            }
            pc.deviceIp = "10.0.0.8"
            pc.deviceName = "MacBook Pro"
            pc.deviceSystem = "macOS 14"
            pc.loginDate = "2026-12-13 09:00:00"
            pc.status = 1
        }
        val centre = accountCentre()
        centre.binding.clDevice.performClick()
        val devices = next(centre, LoginDeviceActivity::class.java)
        val list: RecyclerView = devices.binding.mRecyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(store.devices.count { it.userId == 50108L }, list.adapter!!.itemCount)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, list.measuredHeight)
        assertNotNull(viewWithText(list, "MacBook Pro"))
        assertNotNull(viewWithText(list, "系统：macOS 14"))
        assertNotNull(viewWithText(list, "登录时间：2026-12-13 09:00:00"))
    }

    @Test
    fun phoneIsChangedWithTheCodeSentToTheNewNumber() {
        val user = ownUser(50102, "13800000102", "phone12345", "郑浩")
        logIn("13800000102", "phone12345")
        val centre = accountCentre()

        confirmPhoneChange(centre)
        val checkOld = next(centre, CheckPasswordActivity::class.java)
        typeSmsCode(checkOld, "13800000102", 0)
        waitFor { checkOld.isFinishing }
        val update = next(checkOld, UpdatePhoneActivity::class.java)
        update.binding.edPhone.setText("13900000102")
        val sent = server.store().smsLog.size
        update.binding.tvNext.performClick()
        val checkNew = next(update, CheckPasswordActivity::class.java)
        typeSmsCode(checkNew, "13900000102", sent)
        waitFor { !UserLocal.isLogin() }

        assertEquals("13900000102", user.mobile)
        assertFalse(UserLocal.isLogin())
    }

    @Test
    fun accountIsCancelledAfterTheCountdownAndTheSmsCheck() {
        ownUser(50101, "13800000101", "cancel12345", "周凯")
        logIn("13800000101", "cancel12345")
        val centre = accountCentre()

        centre.binding.clCancel.performClick()
        waitFor { centre.supportFragmentManager.fragments.isNotEmpty() }
        tapCancelButton(centre)
        pass(Duration.ofSeconds(11))
        tapCancelButton(centre)
        val check = next(centre, CheckPasswordActivity::class.java)
        typeSmsCode(check, "13800000101", 0)
        waitFor { check.isFinishing }
        tapCancelButton(centre)
        waitFor { server.store().user(50101) == null }

        assertNull(server.store().user(50101))
        assertEquals(0, server.store().staffOfUser(50101).size)
    }
}
