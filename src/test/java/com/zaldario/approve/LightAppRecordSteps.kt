package com.zaldario.approve

import android.view.View
import com.google.gson.JsonObject
import com.zaldario.approve.ui.lightapplications.LightApplicationsActivity
import com.zaldario.approve.ui.lightapplications.formapplications.FormApplicationsActivity
import com.zaldario.approve.ui.lightapplications.formapplicationslist.FormApplicationsListActivity
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.waitFor

/** The way the light-app tests reach a record of the seeded 客户登记 app: the record kept, then the app's record list. */
object LightAppRecordSteps {

    /** A record of 客户登记 by the user, for the customer; its id. */
    fun record(userId: Long, userName: String, time: String, customer: String): String {
        val store = SignedIn.server.store()
        return synchronized(store) {
            val record = JsonObject()
            val recordId = store.newId().toString()
            record.addProperty("bizRecordId", recordId)
            record.addProperty("biz_record_id", recordId)
            record.addProperty("bizRecordUserId", userId.toString())
            record.addProperty("bizRecordUserName", userName)
            record.addProperty("bizRecordCreateTime", time)
            record.addProperty("item_customer", customer)
            store.lightApps.first { it.lightAppId == "6001" }.records.add(record)
            recordId
        }
    }

    /** Opens the app's records from the workbench's 轻应用 as the signed-in user; the list and a finder of the customer's row (null once gone). */
    fun openRecords(customer: String): Pair<FormApplicationsListActivity, () -> View?> {
        val home = ApproveGrid.open("轻应用", LightApplicationsActivity::class.java)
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
                .firstOrNull { it.findViewById<View>(R.id.view_item) != null && SignedIn.viewWithText(it, "客户名称：$customer") != null }
        }
        waitFor { records.binding.rvFormLightList.adapter?.itemCount ?: 0 > 0 && row() != null }
        return records to row
    }
}
