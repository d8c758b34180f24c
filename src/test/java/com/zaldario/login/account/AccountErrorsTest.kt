package com.zaldario.login.account

import com.zaldario.login.account.AccountSteps.accountCentre
import com.zaldario.login.account.AccountSteps.confirmPhoneChange
import com.zaldario.login.account.AccountSteps.typeSmsCode
import com.zaldario.login.mine.SignedIn.chooseInSheet
import com.zaldario.login.mine.SignedIn.latestToast
import com.zaldario.login.mine.SignedIn.logIn
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.ownUser
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.login.ui.account.CheckPasswordActivity
import com.zaldario.login.ui.account.softpwd.SetOrEditSoftPwdActivity
import com.zaldario.login.ui.account.updatephone.UpdatePhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendTest

/** The account centre when the server refuses: its message is shown and nothing changes. */
@RunWith(RobolectricTestRunner::class)
class AccountErrorsTest : BackendTest() {

    @Test
    fun wrongOldSoftPasswordShowsTheServersMessage() {
        val user = ownUser(50109, "13800000109", "soft123456", "杨帆")
        user.securityCode = "1357"
        logIn("13800000109", "soft123456")
        val centre = accountCentre()
        centre.binding.clSafePwd.performClick()
        chooseInSheet(centre, 0)
        val pwd = next(centre, SetOrEditSoftPwdActivity::class.java)
        waitFor { pwd.binding.tvDesc.text.toString() == "请输入旧安全密码" }
        pwd.binding.editTextTextPersonName.setText("9999")
        waitFor { latestToast() == "安全码错误" }

        assertEquals("安全码错误", latestToast())
        assertEquals("请输入旧安全密码", pwd.binding.tvDesc.text.toString())
        assertEquals("1357", user.securityCode)
    }

    @Test
    fun wrongSmsCodeShowsTheServersMessage() {
        logIn("13800000002", "lina12345")
        val centre = accountCentre()
        val sent = server.store().smsLog.size
        confirmPhoneChange(centre)
        val check = next(centre, CheckPasswordActivity::class.java)
        typeSmsCode(check, "13800000002", sent) { code -> if (code == "111111") "222222" else "111111" }
        waitFor { latestToast() == "验证码错误" }

        assertEquals("验证码错误", latestToast())
        assertFalse(check.isFinishing)
    }

    @Test
    fun phoneOfAnotherAccountIsRefused() {
        val user = ownUser(50103, "13800000103", "phone12345", "钱进")
        logIn("13800000103", "phone12345")
        val centre = accountCentre()
        confirmPhoneChange(centre)
        val checkOld = next(centre, CheckPasswordActivity::class.java)
        typeSmsCode(checkOld, "13800000103", 0)
        waitFor { checkOld.isFinishing }
        val update = next(checkOld, UpdatePhoneActivity::class.java)
        update.binding.edPhone.setText("13800000001")
        val sent = server.store().smsLog.size
        update.binding.tvNext.performClick()
        val checkNew = next(update, CheckPasswordActivity::class.java)
        typeSmsCode(checkNew, "13800000001", sent)
        waitFor { latestToast() == "该手机号已被其他账号使用" }

        assertEquals("该手机号已被其他账号使用", latestToast())
        assertEquals("13800000103", user.mobile)
    }
}
