package com.zaldario.paystub

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.toasts
import com.zaldario.login.data.UserLocal
import com.zaldario.login.mine.SignedIn.ownUser
import com.zaldario.login.ui.logout.LogoutButtonFragment
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.paystub.base.widget.HandwritingBoardView
import com.zaldario.paystub.databinding.FragmentSafeCodeSetBinding
import com.zaldario.paystub.databinding.FragmentSmsBinding
import com.zaldario.paystub.databinding.PaystubSafeCheckBinding
import com.zaldario.paystub.ui.detail.DetailActivity
import com.zaldario.paystub.ui.detail.SendDialog
import com.zaldario.paystub.ui.feedback.PsFeedbackInfoActivity
import com.zaldario.paystub.ui.home.PaystubActivity
import com.zaldario.paystub.ui.safecheck.SafeCheckDialog
import com.zaldario.paystub.ui.safecode.SafeCodeSetFragment
import com.zaldario.paystub.ui.secret.SecretActivity
import com.zaldario.paystub.ui.sms.SmsFragment
import com.zaldario.widget.dialoglibrary.dialog.TDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import com.zaldario.login.LoggedOutTest

/**
 * Payslips (the workbench grid's 工资条, /paystub/home): the view password, its SMS check and setting a
 * safe code, the list, a payslip's detail, signing it and asking a question, and the questions asked.
 */
@RunWith(RobolectricTestRunner::class)
class PaystubTest : LoggedOutTest() {

    @Test
    fun theListOpensBehindTheViewPasswordAndAWrongOneIsRefused() {
        ownUser(50701, "13800000701", "slip701pass", "工资甲")
        server.store().paystubAccount(10001, 50701).viewPwd = "2468"
        val secret = home("13800000701", "slip701pass")

        val check = PaystubSafeCheckBinding.bind(found<SafeCheckDialog>(secret).requireView())
        check.safeCodeInput.setText("1357")
        waitFor { "安全密码错误" in toasts() }
        assertTrue("安全密码错误" in toasts())
        assertFalse(server.store().paystubAccount(10001, 50701).unlocked)

        check.safeCodeInput.setText("2468")
        val list = started(secret, PaystubActivity::class.java)
        waitFor { list.binding.rvPay.adapter!!.itemCount == 2 }
        layOut(list.binding.rvPay)
        // each payslip a row of its own height: both show
        assertEquals(2, list.binding.rvPay.childCount)
        val row = list.binding.rvPay.findViewHolderForAdapterPosition(0)!!.itemView
        val name = row.findViewById<TextView>(R.id.tv_home_title).text.toString()
        assertTrue(name, name.endsWith("月工资"))
        assertEquals("¥8,800.00", row.findViewById<TextView>(R.id.tv_home_real_money).text.toString())
        assertEquals("未查看", row.findViewById<TextView>(R.id.tv_home_status).text.toString())
    }

    @Test
    fun aNewLoginAsksForTheViewPasswordAgain() {
        ownUser(62211, "13862200211", "slip62211pw", "工资庚")
        server.store().paystubAccount(10001, 62211).viewPwd = "3690"
        val secret = home("13862200211", "slip62211pw")
        PaystubSafeCheckBinding.bind(found<SafeCheckDialog>(secret).requireView()).safeCodeInput.setText("3690")
        started(secret, PaystubActivity::class.java)

        // signed out with the settings' logout button and in again
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LogoutButtonFragment.newInstance()).commitNow()
        val logout = host.supportFragmentManager.fragments.single() as LogoutButtonFragment
        logout.requireView().findViewById<View>(com.zaldario.login.R.id.tv_logout).performClick()
        LoginJobs.confirmDialog(logout.childFragmentManager)
        waitFor { !UserLocal.isLogin() }
        LoginJobs.loggedOut()
        val again = home("13862200211", "slip62211pw")
        found<SafeCheckDialog>(again)
        assertFalse("the payslips did not open without the password", again.isFinishing)
    }

    @Test
    fun settingTheSafeCodeTakesTheSmsCodeAndBothEntriesMustMatch() {
        ownUser(50711, "13800000711", "slip711pass", "工资乙")
        val secret = home("13800000711", "slip711pass")
        PaystubSafeCheckBinding.bind(found<SafeCheckDialog>(secret).requireView()).textView10.performClick()

        val sms = FragmentSmsBinding.bind(found<SmsFragment>(secret).requireView())
        waitFor { server.lastSmsCode("13800000711") != null }
        val code = server.lastSmsCode("13800000711")!!
        sms.editTextTextPersonName.setText(if (code == "000000") "111111" else "000000")
        waitFor { "验证码错误" in toasts() }
        assertTrue("验证码错误" in toasts())

        sms.editTextTextPersonName.setText(code)
        val safe = FragmentSafeCodeSetBinding.bind(found<SafeCodeSetFragment>(secret).requireView())
        safe.safeCodeInput.setText("1234")
        waitFor { safe.safeCodeInput.text.isNullOrEmpty() }
        safe.safeCodeInput.setText("4321")
        waitFor { "两次输入的安全密码不一致，请重新输入" in toasts() }
        assertNull(server.store().paystubAccount(10001, 50711).viewPwd)

        safe.safeCodeInput.setText("1234")
        waitFor { server.store().paystubAccount(10001, 50711).viewPwd != null }
        assertEquals("1234", server.store().paystubAccount(10001, 50711).viewPwd)
        assertEquals(code, server.lastCall("v1/browse/setPwd")!!.bodyString("catpcha"))
    }

    @Test
    fun aNewMemberSetsTheViewPasswordAndReachesTheList() {
        ownUser(62201, "13862200201", "slip62201pw", "工资己")
        val secret = home("13862200201", "slip62201pw")
        PaystubSafeCheckBinding.bind(found<SafeCheckDialog>(secret).requireView()).textView10.performClick()
        val sms = FragmentSmsBinding.bind(found<SmsFragment>(secret).requireView())
        waitFor { server.lastSmsCode("13862200201") != null }
        sms.editTextTextPersonName.setText(server.lastSmsCode("13862200201")!!)
        val safe = FragmentSafeCodeSetBinding.bind(found<SafeCodeSetFragment>(secret).requireView())
        safe.safeCodeInput.setText("2580")
        waitFor { safe.safeCodeInput.text.isNullOrEmpty() }
        safe.safeCodeInput.setText("1111")
        waitFor { "两次输入的安全密码不一致，请重新输入" in toasts() }
        safe.safeCodeInput.setText("2580")

        val list = started(secret, PaystubActivity::class.java)
        assertEquals("2580", server.store().paystubAccount(10001, 62201).viewPwd)
        waitFor { list.binding.rvPay.adapter!!.itemCount == 2 }
        // one code was sent, and the steps ended with the list
        assertEquals(1, server.store().let { s -> synchronized(s) { s.smsLog.count { it.mobile == "13862200201" } } })
        assertTrue(secret.isFinishing)
    }

    @Test
    fun aMemberWithAViewPasswordWhoForgotItGoesOnFromTheSmsStep() {
        ownUser(50751, "13800000751", "slip751pass", "工资辛")
        server.store().paystubAccount(10001, 50751).viewPwd = "8642"
        val secret = home("13800000751", "slip751pass")
        // 忘记密码 on the check dialog that opens over the SMS step
        PaystubSafeCheckBinding.bind(found<SafeCheckDialog>(secret).requireView()).textView10.performClick()

        val sms = FragmentSmsBinding.bind(found<SmsFragment>(secret).requireView())
        waitFor { server.lastSmsCode("13800000751") != null }
        sms.editTextTextPersonName.setText(server.lastSmsCode("13800000751")!!)
        found<SafeCodeSetFragment>(secret)
    }

    @Test
    fun turningTheScreenOnTheSmsStepSendsNoSecondCode() {
        ownUser(50761, "13800000761", "slip761pass", "工资壬")
        val secret = home("13800000761", "slip761pass")
        PaystubSafeCheckBinding.bind(found<SafeCheckDialog>(secret).requireView()).textView10.performClick()
        found<SmsFragment>(secret)
        waitFor { server.lastSmsCode("13800000761") != null }
        val code = server.lastSmsCode("13800000761")!!

        // the device turns on the SMS step: the step shows again and takes the code already sent
        val again = ReflectionHelpers.getField<ActivityController<SecretActivity>>(shadowOf(secret), "controller").recreate().get()
        FragmentSmsBinding.bind(found<SmsFragment>(again).requireView()).editTextTextPersonName.setText(code)
        waitFor { "验证码错误" in toasts() || all(again.supportFragmentManager).any { it is SafeCodeSetFragment } }
        assertEquals(1, server.store().let { s -> synchronized(s) { s.smsLog.count { it.mobile == "13800000761" } } })
        found<SafeCodeSetFragment>(again)
    }

    @Test
    fun aPayslipsDetailShowsItsRowsAndTakesAQuestion() {
        val detail = detailOf(50721, "13800000721")
        assertEquals("¥10,800.00", detail.binding.tvDetailRealMoney.text.toString())
        assertEquals(4, detail.binding.rvDetail.adapter!!.itemCount)
        val slip = server.store().payslipsOf(10001, 50721).first()
        assertEquals(2, slip.status)

        detail.binding.tvDetailWorkDoubt.performClick()
        val send = found<SendDialog>(detail)
        val message = send.requireView().findViewById<TextView>(R.id.message)
        message.text = "绩效奖金少算了"
        send.requireView().findViewById<View>(R.id.dialogBtn).performClick()
        waitFor { "提交成功" in toasts() }
        val asked = server.store().paystubFeedback.single { it.userId == 50721L }
        assertEquals("绩效奖金少算了", asked.remark)
        assertEquals(slip.id, asked.slipId)
    }

    @Test
    fun signingOnTheHandwritingBoardConfirmsThePayslip() {
        val detail = detailOf(50731, "13800000731")
        detail.binding.llDetailWrite.performClick()
        val dialog = found<TDialog>(detail)
        val panel = dialog.requireView().findViewById<HandwritingBoardView>(R.id.ll_hw_sign_panel)
        dialog.requireView().findViewById<View>(R.id.tv_dialog_hw_commit).performClick()
        assertNull(server.lastCall("v1/slip/mySign")) // nothing drawn, nothing sent

        panel.layout(0, 0, 600, 240)
        val t = SystemClock.uptimeMillis()
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300f, 150f, 0))
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500f, 100f, 0))
        dialog.requireView().findViewById<View>(R.id.tv_dialog_hw_commit).performClick()

        val slip = server.store().payslipsOf(10001, 50731).first()
        waitFor { slip.affirm == 2 && detail.binding.llDetailWrite.text == "已确认" }
        assertTrue(slip.sign!!.startsWith("data:image/png;base64,"))
        assertEquals(3, slip.status)
        assertFalse(detail.binding.llDetailWrite.isEnabled)
    }

    @Test
    fun theQuestionsAskedAreListedAndOpen() {
        ownUser(50741, "13800000741", "slip741pass", "工资戊")
        val store = server.store()
        val slip = store.payslipsOf(10001, 50741).first()
        store.paystubAccount(10001, 50741).viewPwd = "5678"
        store.paystubFeedback.add(stub.backend.Store.PaystubFeedback().apply {
            id = 99741; slipId = slip.id; bpId = 10001; userId = 50741; remark = "社保扣款有误"; createdAt = "2026-01-02 10:00:00"
        })
        val list = started(home("13800000741", "slip741pass") { store.paystubAccount(10001, 50741).unlocked = true }, PaystubActivity::class.java)
        list.binding.paystubBottomNavigation.selectedItemId = R.id.action_paystub_feedback
        assertEquals(View.VISIBLE, list.binding.myFeedbackList.visibility)

        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.psFeedbackList)
        waitFor { rows.adapter?.itemCount == 1 }
        layOut(rows)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("社保扣款有误", row.findViewById<TextView>(R.id.paystubFeedbackItemRemark).text.toString())
        row.performClick()

        val info = opened(PsFeedbackInfoActivity::class.java)
        waitFor { info.findViewById<TextView>(R.id.textView21)?.text?.toString() == "社保扣款有误" }
        assertEquals("社保扣款有误", info.findViewById<TextView>(R.id.textView21).text.toString())
        assertTrue(info.findViewById<TextView>(R.id.textView20).text.toString().startsWith("工资戊对"))
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Logs in, does [inLogin] (the view password entered earlier in this login, say) and taps 工资条 on the workbench grid. */
    private fun home(mobile: String, password: String, inLogin: () -> Unit = {}): SecretActivity {
        val main = TabHost.open(mobile, password)
        inLogin()
        val secret = TabHost.app(main, "工资条", SecretActivity::class.java)
        waitFor { server.lastCall("v1/browse/isSetpwd")?.replyText != null }
        return secret
    }

    /** A member's payslip list (the view password entered before) and the first payslip's detail. */
    private fun detailOf(userId: Long, mobile: String): DetailActivity {
        ownUser(userId, mobile, "slip${userId}pw", "工资$userId")
        server.store().payslipsOf(10001, userId)
        server.store().paystubAccount(10001, userId).viewPwd = "1111"
        val list = started(home(mobile, "slip${userId}pw") { server.store().paystubAccount(10001, userId).unlocked = true }, PaystubActivity::class.java)
        waitFor { list.binding.rvPay.adapter!!.itemCount == 2 }
        layOut(list.binding.rvPay)
        list.binding.rvPay.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = started(list, DetailActivity::class.java)
        waitFor { detail.binding.rvDetail.adapter!!.itemCount > 0 }
        return detail
    }

    private fun code(call: stub.backend.ApiCall?): String? =
        call?.replyText?.let { com.google.gson.JsonParser.parseString(it).asJsonObject.get("code").asString }

    /** A fragment of this type anywhere in the activity (dialogs, the nav host's steps), once shown. */
    private inline fun <reified T : Fragment> found(activity: FragmentActivity): T {
        waitFor { all(activity.supportFragmentManager).any { it is T && it.view != null } }
        return all(activity.supportFragmentManager).last { it is T } as T
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun <T : android.app.Activity> started(from: android.app.Activity, type: Class<T>): T {
        var intent: Intent? = null
        waitFor {
            while (intent == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == type.name) intent = next
            }
            intent != null
        }
        assertNotNull("${type.simpleName} was not opened", intent)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun <T : android.app.Activity> opened(type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        waitFor {
            while (intent == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == type.name) intent = next
            }
            intent != null
        }
        assertNotNull("${type.simpleName} was not opened", intent)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
