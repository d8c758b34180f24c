/*
 * Shows the approval flow as a vertical list, one row per ApproveEditFlowBean, with a type icon,
 * the node name, and either the assigned person or a clickable "add" link. The add link and the
 * select icon both lead to addUserClick. That method first reports the row position through
 * editFlowItemCallBack. It then reads the node's type and selectRange to choose between two paths:
 * opening the organization picker through ARouter for a result, or asking ApproveEditActivity to
 * show its subsequent-user dialog. The adapter only reads the list, and selections come back to
 * the activity, not here.
 */
package com.zaldario.approve.ui.edit.adapter

import android.app.Activity
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditFlowBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization

/**
 * 审批发起-选人-流程图
 */
class ApproveEditFlowAdapter(
    private val mContext: Activity,
    private val mFlowDrawingBeans: MutableList<ApproveEditFlowBean>
) : RecyclerView.Adapter<ApproveEditFlowAdapter.ViewHolder>() {
    /**
     * Optional listener that is told a row's position before any picker or dialog opens, so a host
     * can remember which node the later result belongs to.
     */
    var editFlowItemCallBack : EditFlowItemCallBack? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.approve_edit_flow_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mFlowDrawingBeans[position]
        holder.tv_nodeName.text = data.nodeName
        // The add link appears only for a selectable node that has no person yet; every other case
        // shows personName as plain text.
        if (data.canSelect() && TextUtils.isEmpty(data.personName)) {//人员为空时显示添加
            // Without LinkMovementMethod, the ClickableSpan built below would not receive taps.
            holder.tv_approveName.movementMethod = LinkMovementMethod.getInstance()
            val setClickable =
                SpannableStringUtils.getBuilder("", mContext)
            // Only these three types append a label; any other type appends no text.
            when (data.type) {
                "approve" -> setClickable.append("添加审批人  ").setForegroundColor(
                    JvtdRes.getColor(com.zaldario.resource.R.color.color_main)
                )
                "notify" -> setClickable.append("添加抄送人  ").setForegroundColor(
                    JvtdRes.getColor(com.zaldario.resource.R.color.color_main)
                )
                "action" -> setClickable.append("添加办理人  ").setForegroundColor(
                    JvtdRes.getColor(com.zaldario.resource.R.color.color_main)
                )
            }

            // A tap on the link takes the same path as a tap on the select icon.
            setClickable.setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    addUserClick(data, position)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
            holder.tv_approveName.text = setClickable.create()
        } else {//不可选或人员不为空时显示名称
            holder.tv_approveName.text = data.personName
            // In this state the name has only an empty click handler.
            holder.tv_approveName.singleClick {
            }
        }

        // Any unrecognised type falls back to the start icon.
        when (data.type) {
            "start" -> {
                holder.iv_img.setImageResource(R.drawable.approve_flow_start)
            }
            "action" -> {
                holder.iv_img.setImageResource(R.mipmap.approve_flow_transactor)
            }
            "notify" -> {
                holder.iv_img.setImageResource(R.mipmap.approve_flow_notify)
            }
            "approve" -> {
                holder.iv_img.setImageResource(R.mipmap.approve_flow_user)
            }
            else -> {
                holder.iv_img.setImageResource(R.drawable.approve_flow_start)
            }
        }


        //线条显示处理
        if (mFlowDrawingBeans.size - 1 != position) {
            holder.ll_line.visibility = View.VISIBLE
        } else {
            //最后一条隐藏线
            holder.ll_line.visibility = View.INVISIBLE
        }

        //可选人时显示选择按钮及事件处理
        holder.iv_isSubmitterSelect.visibility =
            if (!data.canSelect()) View.GONE else View.VISIBLE
        // The position is captured at bind time and passed on to addUserClick.
        holder.iv_isSubmitterSelect.setOnClickListener {
            addUserClick(data, position)
        }


    }

    private fun addUserClick(data: ApproveEditFlowBean, position: Int) {
        // Only selectType "2" counts as multi-select, and each branch passes !isMulti as
        // singSelect, so "2" gives singSelect=false and any other value gives true.
        val isMulti = TextUtils.equals(data.selectType, "2")
        editFlowItemCallBack?.itemCallBack(position)
        when {
            // For notify nodes, "-1" opens the picker and "1" or "2" opens the dialog; any other
            // selectRange still opens the picker, always in multi-select.
            TextUtils.equals(data.type, "notify") -> {
                if (TextUtils.equals("-1", data.selectRange)) {
                    //只能选人
                    startSelectUserPage(data, !isMulti)
                } else if (TextUtils.equals("1", data.selectRange) || TextUtils.equals(
                        "2",
                        data.selectRange
                    )
                ) {
                    //可选后续节点的人
                    showSelectDialog(
                        data,!isMulti)
                } else {
                    startSelectUserPage(data, false)
                }
            }
            // Approve and action nodes follow the same rule, except that other selectRange values
            // open nothing after the callback has fired.
            TextUtils.equals(data.type, "approve") || TextUtils.equals(
                data.type,
                "action"
            ) -> {
                if (TextUtils.equals("-1", data.selectRange)) {
                    //只能选人
                    startSelectUserPage(data, !isMulti)
                } else if (TextUtils.equals("1", data.selectRange) || TextUtils.equals(
                        "2",
                        data.selectRange
                    )
                ) {
                    //可选后续节点的人
                    showSelectDialog(
                        data,!isMulti)
                }
            }
        }
    }

    private fun startSelectUserPage(data: ApproveEditFlowBean, singSelect: Boolean) {
        val dataBusLoginUserInfo = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, isStick = true).value
        // cannotPersons become a list of Long ids for the picker. subsequents become
        // RouterResultOrganization entries carrying only id and name, with the other fields null
        // or 0.
        val cannotUpers: ArrayList<Long> = ArrayList()
        if (CollectionUtils.notEmpty(data.cannotPersons)) {
            for (i in data.cannotPersons!!) {
                cannotUpers.add(i.getIdByLong())
            }
        }
        val notifyUpers: ArrayList<RouterResultOrganization> = ArrayList()
        if (CollectionUtils.notEmpty(data.subsequents)) {
            for (i in data.subsequents!!) {
                notifyUpers.add(
                    RouterResultOrganization(
                        i.getIdByLong(),
                        i.name,
                        null,
                        null,
                        0,
                        0
                    )
                )
            }
        }

        val paramsOrganization = RouterParamsOrganization(
            0,
            singSelect,
            cannotUpers,
            notifyUpers
        )
        // Navigating with a request code delivers the picker's result back to mContext under
        // CODE_SELECT_APPROVE_FLOW_SELECT_APPROVE.
        ARouter.getInstance().build("/organization/select")
            .withSerializable("RouterParamsOrganization", paramsOrganization)
            .navigation(mContext, ApproveEditActivity.CODE_SELECT_APPROVE_FLOW_SELECT_APPROVE
            )
    }

    /**
     * 显示可选人员弹窗
     */
    private fun showSelectDialog(data: ApproveEditFlowBean, singSelect: Boolean) {
        // Works only when the context is ApproveEditActivity; otherwise the tap does nothing. Null
        // lists are replaced by empty ones before the call.
        if (mContext is ApproveEditActivity) {
            mContext.selectSubsequents(
                (data.selectRangeUsers ?: ArrayList()),
                (data.subsequents ?: ArrayList()),
                singSelect
            )
        }
    }

    override fun getItemCount(): Int {
        return mFlowDrawingBeans.size
    }

    /**
     * Looks up the row's views once per inflated layout, so rebinding reuses them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_nodeName: TextView = itemView.findViewById(R.id.tv_nodeName)
        val tv_approveName: TextView = itemView.findViewById(R.id.tv_approveName)
        val ll_line: LinearLayout = itemView.findViewById(R.id.ll_line)
        val iv_isSubmitterSelect: ImageView = itemView.findViewById(R.id.iv_isSubmitterSelect)

    }

   /**
    * Implemented by the host to receive the row position of an add or select tap.
    */
   interface EditFlowItemCallBack{
       fun itemCallBack(position: Int)
   }
}
