/*
 * Handles clicks on the manager button, ignoring clicks that come less than minInternal ms after
 * the last accepted one. It sends the current common approvals, minus those flagged isAddCommon,
 * as JSON to ApproveSortActivity through the activity's approveSortLauncher, which reloads the
 * list on RESULT_OK.
 */
package com.zaldario.approve.ui.home.addcommonly

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ui.home.sort.ApproveSortActivity
import com.zaldario.common.util.GsonUtil

class CommonlyManagerClickListener (private val target:View,private val minInternal: Long,private val activity: AddCommonlyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > minInternal) {
            target.lastClickTime = currentTimeMillis
            val textView=target as TextView
            var intent=Intent(activity,ApproveSortActivity::class.java)
            //筛选掉不要的数据
            var add=  activity.commonApproveAdapter.data.filter { !it.isAddCommon }
            intent.putExtra("dataJson", GsonUtil.getInstance().toJson(add))
            activity.approveSortLauncher.launch(intent)
        }
    }
}
