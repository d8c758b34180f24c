package com.zaldario.approve

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zaldario.approve.ui.lightapplications.LightApplicationsActivity
import com.zaldario.approve.ui.lightapplications.formapplications.FormApplicationsActivity
import com.zaldario.approve.ui.lightapplications.formapplicationslist.FormApplicationsListActivity
import com.zaldario.approve.ui.lightapplications.formapplicationslistdetail.FormApplicationsListDetailActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.ui.dialogbox.JvtdDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        val id = synchronized(store) {
            val record = JsonObject()
            val recordId = store.newId().toString()
            record.addProperty("bizRecordId", recordId)
            record.addProperty("biz_record_id", recordId)
            record.addProperty("bizRecordUserId", "60386")
            record.addProperty("bizRecordUserName", "轻应用丁")
            record.addProperty("bizRecordCreateTime", "2024-01-03 10:00")
            record.addProperty("item_customer", "东湖木业")
            app.records.add(record)
            recordId
        }
        SignedIn.logIn("13800060386", "approve60386")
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
                .firstOrNull { it.findViewById<View>(R.id.view_item) != null && SignedIn.viewWithText(it, "客户名称：东湖木业") != null }
        }
        waitFor { records.binding.rvFormLightList.adapter?.itemCount ?: 0 > 0 && row() != null }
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
