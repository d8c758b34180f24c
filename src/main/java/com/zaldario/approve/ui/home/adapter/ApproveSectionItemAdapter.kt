/*
 * Binds each function group to an approve_all_section_item row through BaseQuickAdapter's convert.
 * Three constructor flags are read at bind time. searchContent switches on name highlighting.
 * needEdit turns rows into editable tiles that report add or remove through editCommonlyCallBack.
 * isDataStatistics sends row taps to IRelatedApproveActivity instead of the editor. Changing a
 * flag affects only rows bound afterwards, so the caller must trigger a rebind. Both click
 * handlers ignore repeat taps within 800 ms, keeping the time of the last accepted tap on each
 * view through lastClickTime.
 */
package com.zaldario.approve.ui.home.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.ext.dp2px
import com.zaldario.approve.ui.home.IRelatedApproveActivity
import com.zaldario.approve.utils.BopHighlightedTextUtil
import com.zaldario.approve.utils.BopUiUtil
import com.zaldario.common.JvtdRes

class ApproveSectionItemAdapter(
        var searchContent: String = "",
        var isDataStatistics: Boolean = false,
        var needEdit: Boolean = false
) : BaseQuickAdapter<ApproveFunctionBean.FunctionGroups, BaseViewHolder>(R.layout.approve_all_section_item) {

    /**
     * Receives the lightAppId and current isCommon of a tapped edit icon. While this is null, edit
     * taps do nothing.
     */
    var editCommonlyCallBack: EditCommonlyCallBack? = null

    override fun convert(holder: BaseViewHolder, item: ApproveFunctionBean.FunctionGroups) {
        //// 编辑标记
        val editFunction = holder.getView<ImageView>(R.id.iv_edit_function)
        if (needEdit) {
            holder.setBackgroundResource(R.id.cl_content, R.drawable.approve_shape_rounded_rect_bg_ffffff_board_e7e9eb_r_4dp_)
            editFunction.visibility = View.VISIBLE
            // An isCommon of 1 shows the remove icon. Any other value, including 0, shows the add
            // icon.
            if (item.isCommon == 1) {
                editFunction.setImageResource(R.drawable.icon_approve_edit_function_remove)
            } else {
                editFunction.setImageResource(R.drawable.icon_approve_edit_function_add)
            }
            // The listener is set again on every bind, so a recycled view reports the item it now
            // shows, not an earlier one.
            editFunction.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Suppose a click was accepted at t=1000 ms. A click at 1500 (a gap of 500) is
                    // dropped. A click at 1900 (a gap of 900) passes and becomes the new mark.
                    if (currentTimeMillis - editFunction.lastClickTime > 800) {
                        editFunction.lastClickTime = currentTimeMillis
                        //// 添加或者删除
                        editCommonlyCallBack?.editCallBack(item.lightAppId, item.isCommon)
                    }
                }
            })

        } else {
            holder.setBackgroundResource(R.id.cl_content, R.drawable.approve_shape_rounded_rect_bg_ffffff_r_4dp)
            editFunction.visibility = View.GONE

        }
        // The main color, the name and the query go to BopHighlightedTextUtil, and its result
        // becomes the text. An empty query shows the plain name.
        if (!TextUtils.isEmpty(searchContent)) {
            /*搜索文字高亮处理*/
            val string = BopHighlightedTextUtil.matcherSearchTitle(JvtdRes.getColor(com.zaldario.resource.R.color.color_main), item.lightAppName, searchContent);
            holder.getView<TextView>(R.id.function_tv).text = string;
        } else {
            holder.getView<TextView>(R.id.function_tv).text = item.lightAppName
        }
        holder.setText(R.id.tv_desc, item.lightAppDesc)
        // As in the text handling, the color falls back to "#FF7D00" when lightAppColor is null.
        // Color.parseColor throws on an unparsable string.
        holder.getView<View>(R.id.rl_backGround).background = BopUiUtil.getRoundRectDrawable(
                8.dp2px,
                Color.parseColor(item.lightAppColor
                        ?: "#FF7D00")
        )

        try {
            // Resolves the mipmap id by field name, defaulting to "app_icon1". A missing field is
            // logged and clears the recycled view's old image.
            val field = R.mipmap::class.java.getField(item.lightAppIcon ?: "app_icon1")
            // getInt ignores its argument because the R.mipmap field is static.
            val i = field.getInt(field.name)
            holder.getView<ImageView>(R.id.function_iv).setImageResource(i)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            holder.getView<ImageView>(R.id.function_iv).setImageDrawable(null)
        }

        val content = holder.getView<View>(R.id.cl_content)
        content.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - content.lastClickTime > 800) {
                content.lastClickTime = currentTimeMillis
                //// 不是编辑模式
                if (!needEdit) {
                    if (isDataStatistics) {
                        IRelatedApproveActivity.startActivity(
                                holder.itemView.context,
                                "4",
                                item.processId,
                                item.lightAppName
                        )
                    } else {
                        // The editor opens only when the state lookup returns exactly true. False
                        // or null leaves the tap without effect.
                        CheckApproveHelper.getAppState(item.lightAppId, object : OnResultCallBack<Boolean> {
                            override fun onResult(result: Boolean?) {
                                if (result == true) {
                                    ApproveEditActivity.startActivity(holder.itemView.context, item.lightAppName, item.processId)
                                }
                            }
                        })
                    }
                }
            }
        }
    }
}
