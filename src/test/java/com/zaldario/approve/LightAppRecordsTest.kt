package com.zaldario.approve

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zaldario.approve.ui.lightapplications.edit.LightAppEditActivity
import com.zaldario.approve.ui.lightapplications.formapplicationslistdetail.FormApplicationsListDetailActivity
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendTest

/** A form app's records: one opened from the app's list, shown, and edited. */
@RunWith(RobolectricTestRunner::class)
class LightAppRecordsTest : BackendTest() {

    private fun editTexts(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { editTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRecordOpensFromTheListAndIsEditedFromItsDetail() {
        SignedIn.ownUser(60385, "13800060385", "approve60385", "轻应用丙")
        val id = LightAppRecordSteps.record(60385, "轻应用丙", "2024-01-02 09:30", "江南建材")
        SignedIn.logIn("13800060385", "approve60385")
        val (records, row) = LightAppRecordSteps.openRecords("江南建材")
        row()!!.findViewById<View>(R.id.view_item).performClick()

        val detail = SignedIn.next(records, FormApplicationsListDetailActivity::class.java)
        waitFor { detail.binding.rvForm.adapter?.itemCount ?: 0 > 0 && detail.binding.tvEdit.visibility == View.VISIBLE }
        layOut(detail.binding.rvForm)
        assertEquals("江南建材", editTexts(detail.binding.rvForm).first().text.toString())

        detail.binding.tvEdit.performClick()
        val edit = SignedIn.next(detail, LightAppEditActivity::class.java)
        waitFor { edit.binding.rvForm.adapter?.itemCount == 2 }
        layOut(edit.binding.rvForm)
        assertEquals("江南建材", editTexts(edit.binding.rvForm).first().text.toString())
        editTexts(edit.binding.rvForm).first().setText("江南建材集团")
        edit.binding.tvSubmit.performClick()
        waitFor { SignedIn.server.received().any { it.path == "bp2/bp/formdata/updBiz" && it.dataString("bizRecordId") == id } }
        waitFor { edit.isFinishing }
        waitFor {
            layOut(detail.binding.rvForm)
            editTexts(detail.binding.rvForm).firstOrNull()?.text?.toString() == "江南建材集团"
        }
        assertEquals("江南建材集团", editTexts(detail.binding.rvForm).first().text.toString())
    }
}
