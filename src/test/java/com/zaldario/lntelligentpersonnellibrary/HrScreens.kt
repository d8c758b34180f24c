package com.zaldario.lntelligentpersonnellibrary

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.ui.TabHost
import com.zaldario.lntelligentpersonnellibrary.ui.SmartPersonnelActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ConfirmResignationActivity
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The way the HR tests reach their screens: the sign-in, the workbench's 智能人事, the screens it starts. */
object HrScreens {

    /** Logs in as the test's own member, taps 智能人事 on the workbench and brings up the screen it starts. */
    fun openHome(userId: Long, mobile: String, password: String, name: String): SmartPersonnelActivity {
        SignedIn.ownUser(userId, mobile, password, name)
        return TabHost.app(TabHost.open(mobile, password), "智能人事", SmartPersonnelActivity::class.java)
    }

    /** The screen of this type started last, brought up. */
    fun <T : Activity> opened(type: Class<T>): T {
        val intent = TabHost.started(type)
        assertNotNull("${type.simpleName} was not opened", intent)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** On 办理离职: picks the leaving day (today), the type (主动) and the reason (发展原因). */
    fun pickLeaving(start: ConfirmResignationActivity) {
        fun item(id: Int) = start.findViewById<SplAddHandleInductionItemView>(id)
        fun dialogOk() {
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        }
        item(R.id.iiv_resignation_date).getChildAt(0).performClick()
        dialogOk()
        waitFor { item(R.id.iiv_resignation_date).value.isNotEmpty() }
        assertNotEquals("", item(R.id.iiv_resignation_date).value)
        item(R.id.iiv_resignation_type).getChildAt(0).performClick()
        dialogOk()
        waitFor { item(R.id.iiv_resignation_type).value == "主动" }
        assertEquals("主动", item(R.id.iiv_resignation_type).value)
        // the reason from the cascade picker
        item(R.id.iiv_resignation_reason).getChildAt(0).performClick()
        fun cascade() = (start.supportFragmentManager.findFragmentByTag("data") as? DialogFragment)?.dialog
        waitFor { cascade()?.isShowing == true }
        val reasons = cascade()!!.window!!.decorView.findViewById<RecyclerView>(com.zaldario.component.cascadelibrary.R.id.content_vertical_recyclerView_layout_id)
        waitFor { layOut(reasons); viewWithText(reasons, "发展原因") != null }
        (viewWithText(reasons, "发展原因")!!.parent as View).performClick()
        viewWithText(cascade()!!.window!!.decorView, "确定")!!.performClick()
        assertEquals("发展原因", item(R.id.iiv_resignation_reason).value)
    }

    /** The list's row showing the name, once it is there. */
    fun row(list: RecyclerView, name: String): View {
        // the row the wait met (the wait's last idle may take the list's rows away before a second look)
        var found: View? = null
        waitFor { layOut(list); found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { viewWithText(it, name) != null }; found != null }
        return found ?: throw AssertionError("the list shows no row of $name")
    }
}
