package com.zaldario.app.attendance

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaldario.app.attendance.ui.NewAttendanceActivity
import com.zaldario.app.attendance.ui.sureattendance.ConfirmationSheetActivity
import com.zaldario.app.attendance.ui.sureattendance.QuestionFeedbackActivity
import com.zaldario.app.attendance.ui.sureattendance.SureSignDialog
import com.zaldario.login.mine.SignedIn.logIn
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.ownUser
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendTest

/** The monthly attendance sheet the home offers for confirmation. */
@RunWith(RobolectricTestRunner::class)
class ConfirmationSheetTest : BackendTest() {

    private fun openSheet(userId: Long, mobile: String): ConfirmationSheetActivity = sheetFromTheHome(userId, mobile).get()

    /** Signs in as a user of its own with a sheet waiting (to be signed, with [sign]) and opens it from the attendance home's notice. */
    private fun sheetFromTheHome(userId: Long, mobile: String, sign: Boolean = false): ActivityController<ConfirmationSheetActivity> {
        ownUser(userId, mobile, "att123456", "考勤确认")
        val sheet = JsonParser.parseString(
            """{"id":"sheet1","sendState":1,"affirmState":0,"title":"2026年11月考勤确认单","enableFeedback":true,
               "enableSign":$sign,"affirmId":"af1","warmPrompt":"请在3日内确认",
               "content":{"itemHeadersMap":{"att_days":"出勤天数"},"content":{"att_days":{"value":"21","markRed":false}}}}"""
        ).asJsonObject
        synchronized(server.store()) { server.store().attSheets[userId] = sheet }
        logIn(mobile, "att123456")
        // the login started the tab host; what follows starts from a clean queue
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/attendance/home").navigation(host)
        val home = next(host, NewAttendanceActivity::class.java)
        waitFor { home.findViewById<View>(R.id.tv_wait_sure)?.visibility == View.VISIBLE }

        home.findViewById<View>(R.id.tv_wait_sure).performClick()
        val started = shadowOf(home).nextStartedActivityForResult.intent
        val page = Robolectric.buildActivity(ConfirmationSheetActivity::class.java, started).setup()
        waitFor { viewWithText(page.get().window.decorView, "21") != null }
        return page
    }

    @Test
    fun aWaitingSheetIsShownAndConfirmed() {
        val page = openSheet(61311, "13800061311")
        assertNotNull(viewWithText(page.window.decorView, "出勤天数"))

        page.findViewById<View>(R.id.stv_sign_sure).performClick()
        waitFor { (server.store().attSheets[61311L] as JsonObject).get("affirmState").asInt == 1 }
        assertEquals("sheet1", server.lastCall("att-service/confirmation/member/updateAffirm")!!.data().get("id").asString)
        waitFor { page.findViewById<View>(R.id.ll_sure_info).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_sure_info).visibility)
        // the sheet comes again confirmed: its buttons are gone, the time it was confirmed shows
        val sureTime = page.findViewById<TextView>(R.id.tv_sure_time)
        waitFor { sureTime.text.isNotEmpty() }
        assertEquals(server.lastCall("att-service/confirmation/member/updateAffirm")!!.data().get("affirmDate").asString, sureTime.text.toString())
        assertEquals(false, page.findViewById<View>(R.id.stv_sign_sure).isShown)
        assertEquals(false, page.findViewById<View>(R.id.stv_question_feedback).isShown)
    }

    @Test
    fun theSignaturePanelClosesWhenTheScreenTurnsAndOpensAgainAfter() {
        val sheet = sheetFromTheHome(61313, "13800061313", sign = true)
        sheet.get().findViewById<View>(R.id.stv_sign_sure).performClick()
        waitFor { sheet.get().supportFragmentManager.fragments.any { it is SureSignDialog && it.view != null } }

        // the device turns: the sheet is made anew, the panel that lost where its signature goes closes
        val page = sheet.recreate().get()
        waitFor { viewWithText(page.window.decorView, "21") != null && page.supportFragmentManager.fragments.none { it is SureSignDialog } }
        assertTrue(page.supportFragmentManager.fragments.none { it is SureSignDialog })
        page.findViewById<View>(R.id.stv_sign_sure).performClick()
        waitFor { page.supportFragmentManager.fragments.any { it is SureSignDialog && it.view != null } }
        assertTrue(page.supportFragmentManager.fragments.any { it is SureSignDialog && it.view != null })
    }

    @Test
    fun aQuestionOnTheSheetIsSentAndShownAsFedBack() {
        val page = openSheet(61312, "13800061312")
        page.findViewById<View>(R.id.stv_question_feedback).performClick()
        val feedback = next(page, QuestionFeedbackActivity::class.java)
        // nothing fed back yet: the form
        waitFor { feedback.findViewById<View>(R.id.fl_confirm_layout).visibility == View.VISIBLE }
        assertEquals("the form shows", View.VISIBLE, feedback.findViewById<View>(R.id.fl_confirm_layout).visibility)
        assertEquals("af1", server.lastCall("att-service/affirm/member/personalFeedbackList")!!.data().get("affirmId").asString)

        val form = feedback.findViewById<View>(R.id.il_confirm)
        form.findViewById<EditText>(R.id.et_feedback_content).setText("  11月20日的外勤未计入  ")
        form.findViewById<View>(R.id.stv_confirm).performClick()
        val result = feedback.findViewById<View>(R.id.nsv_feedback_result)
        waitFor { viewWithText(result, "11月20日的外勤未计入") != null && result.visibility == View.VISIBLE }
        assertEquals("the result shows", View.VISIBLE, result.visibility)
        assertEquals("the question shows", "11月20日的外勤未计入", result.findViewById<android.widget.TextView>(R.id.tv_content)?.text?.toString())

        val sent = server.lastCall("att-service/affirm/member/feedback")!!.data()
        assertEquals("af1", sent.get("affirmId").asString)
        assertEquals("11月20日的外勤未计入", sent.get("content").asString)
        assertEquals(View.GONE, feedback.findViewById<View>(R.id.fl_confirm_layout).visibility)
    }
}
