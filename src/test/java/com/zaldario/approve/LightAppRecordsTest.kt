package com.zaldario.approve

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zaldario.approve.ui.lightapplications.LightApplicationsActivity
import com.zaldario.approve.ui.lightapplications.edit.LightAppEditActivity
import com.zaldario.approve.ui.lightapplications.formapplications.FormApplicationsActivity
import com.zaldario.approve.ui.lightapplications.formapplicationslist.FormApplicationsListActivity
import com.zaldario.approve.ui.lightapplications.formapplicationslistdetail.FormApplicationsListDetailActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        val store = SignedIn.server.store()
        val app = synchronized(store) { store.lightApps.first { it.lightAppId == "6001" } }
        val id = synchronized(store) {
            val record = JsonObject()
            val recordId = store.newId().toString()
            record.addProperty("bizRecordId", recordId)
            record.addProperty("biz_record_id", recordId)
            record.addProperty("bizRecordUserId", "60385")
            record.addProperty("bizRecordUserName", "轻应用丙")
            record.addProperty("bizRecordCreateTime", "2024-01-02 09:30")
            record.addProperty("item_customer", "江南建材")
            app.records.add(record)
            recordId
        }
        SignedIn.logIn("13800060385", "approve60385")
        ARouter.getInstance().build("/lightApp/home").navigation()
        val home = Robolectric.buildActivity(LightApplicationsActivity::class.java,
            TabHost.started(LightApplicationsActivity::class.java) ?: error("/lightApp/home opened nothing")).setup().get()
        waitFor { home.binding.lightRv.adapter?.itemCount == 1 }
        layOut(home.binding.lightRv)
        home.binding.lightRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val forms = SignedIn.next(home, FormApplicationsActivity::class.java)
        waitFor { forms.binding.rvGroupFormLight.adapter?.itemCount == 1 }
        layOut(forms.binding.rvGroupFormLight)
        forms.binding.rvGroupFormLight.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_content).performClick()
        val records = SignedIn.next(forms, FormApplicationsListActivity::class.java)
        val row = {
            layOut(records.binding.rvFormLightList)
            (0 until (records.binding.rvFormLightList.adapter?.itemCount ?: 0))
                .mapNotNull { records.binding.rvFormLightList.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<View>(R.id.view_item) != null && SignedIn.viewWithText(it, "客户名称：江南建材") != null }
        }
        waitFor { records.binding.rvFormLightList.adapter?.itemCount ?: 0 > 0 && row() != null }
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
