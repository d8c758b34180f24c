package com.zaldario.approve

import android.view.View
import android.widget.TextView
import com.zaldario.approve.ui.lightapplications.formapplicationslistdetail.FormApplicationsListDetailActivity
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.ui.dialogbox.JvtdDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendTest

/** A form app's record deleted from its detail: gone from the server and from the list. */
@RunWith(RobolectricTestRunner::class)
class LightAppRecordDeleteTest : BackendTest() {

    @Test
    fun aRecordDeletedFromItsDetailLeavesTheServerAndTheList() {
        SignedIn.ownUser(60386, "13800060386", "approve60386", "轻应用丁")
        val store = SignedIn.server.store()
        val app = synchronized(store) { store.lightApps.first { it.lightAppId == "6001" } }
        val id = LightAppRecordSteps.record(60386, "轻应用丁", "2024-01-03 10:00", "东湖木业")
        SignedIn.logIn("13800060386", "approve60386")
        val (records, row) = LightAppRecordSteps.openRecords("东湖木业")
        row()!!.findViewById<View>(R.id.view_item).performClick()

        val detail = SignedIn.next(records, FormApplicationsListDetailActivity::class.java)
        waitFor { detail.binding.tvDelete.visibility == View.VISIBLE }
        detail.binding.tvDelete.performClick()
        waitFor { detail.supportFragmentManager.fragments.any { it is JvtdDialog && it.view != null } }
        val ask = detail.supportFragmentManager.fragments.filterIsInstance<JvtdDialog>().last().requireView()
        assertEquals(detail.getString(R.string.approve_confirm_delete_light_record),
            ask.findViewById<TextView>(com.zaldario.ui.dialogbox.R.id.dialogMessage).text.toString())
        ask.findViewById<View>(com.zaldario.ui.dialogbox.R.id.dialogBtn).performClick()
        waitFor { detail.isFinishing }
        assertFalse(synchronized(store) { app.records.any { it.get("bizRecordId").asString == id } })
        waitFor { row() == null }
    }
}
