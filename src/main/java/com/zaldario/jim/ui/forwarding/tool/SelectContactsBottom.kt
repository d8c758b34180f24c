/*
 * Counts the selected chat entries in a list and refreshes a bottom bar: a summary text of people
 * and groups, and a confirm button that shows the total. Each call rebuilds the selected sublist
 * and replaces both click listeners, so the listeners use the list and counts from the most recent
 * call. Confirm opens SelectedDialog with the selection and the forwarding bean. Tapping the
 * summary routes to the selected-list screen and passes the selection as JSON.
 */
package com.zaldario.jim.ui.forwarding.tool

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.ui.toast.JvtdToast

object SelectContactsBottom {

    /**
     * 显示底部弹框的工具类
     * @param context 发起页面的上下文
     */
    fun getSelectContactsNum(context: Activity, tempList: MutableList<ImChatEntity>, tvHasChosenNum: TextView, tvSure: TextView,chatForwardingBean: ChatForwardingBean,fragmentManager:FragmentManager) {
        var peopleNum = 0
        var groupNum = 0
        var totalNum = 0
        val list = mutableListOf<ImChatEntity>()
        if (tempList.isNotEmpty()) {
            tempList.forEach {
                // Every entry must have isSelectedItem set, because a null value makes the !!
                // throw.
                if (it.isSelectedItem!!) {
                    // Type 0 or 6 counts as a person and any other type as a group; for example,
                    // selected types 0, 6 and 2 give 2 people, 1 group and a total of 3.
                    if (it.type == 0 || it.type == 6) {
                        peopleNum += 1
                    } else {
                        groupNum += 1
                    }
                    // Recomputed on each selected entry, so at the end it equals the size of the
                    // selected list.
                    totalNum = peopleNum + groupNum
                    list.add(it)
                }
            }
        }

        //          文本：单聊有聊天室数据；聊天室：选择，数量 默认：0
        tvHasChosenNum.text = "$peopleNum" +JvtdRes.getString(R.string.people)+","+"$groupNum" +JvtdRes.getString(R.string.group)

        //        已有选择好的数据;确定按钮显示:确定(数字);点击事件   ，    未达到预期，按钮置灰不可点击
        tvSure.text = "${JvtdRes.getString(R.string.sure)}($totalNum)"

        // The confirm listener is only attached when something is selected. In the else branch any
        // older listener is cleared.
        if (totalNum > 0) {
            tvSure.setBackgroundResource(R.drawable.sure_blue_bg)
            tvSure.setOnClickListener {
                SelectedDialog.Build()
                    .setSelectedList(list)
                    .setChatForwardingBean(chatForwardingBean)
                    .show(fragmentManager)
            }
        } else {
            tvSure.setBackgroundResource(R.drawable.sure_blue_un_bg)
            tvSure.setOnClickListener(null)
        }


        //        已选择:点击进入 【已选择】列表页面
        tvHasChosenNum.setOnClickListener {
            // The lambda captures totalNum and list from this call, and a later call replaces the
            // listener with fresh values.
            if (totalNum > 0) {
                // The result comes back under request code 101.
                ARouter.getInstance().build("/im/forwarding/selected")
                    .withString("selectList", GsonUtil.getInstance().toJson(list))
                    .navigation(context, 101)
            } else {
                JvtdToast.show(JvtdRes.getString(R.string.temporarily_no_data))
            }

        }
    }

}
