/*
 * Maps each ApproveEditDrawingBean row of a search-condition list to one of eight item providers
 * according to the bean's type string. The companion constants are the view-type codes:
 * getItemType returns one of them, and the base adapter chooses the registered provider whose item
 * type equals that code. The member, area and date providers receive the activity, and the other
 * five are built without arguments. Field types that are not listed, including a null type, are
 * shown with the text provider.
 */
package com.zaldario.approve.ui.home.approvedatastatistics.adapter

import androidx.activity.ComponentActivity

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.child.AreaConditionProvider
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.child.CheckBoxConditionProvider
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.child.DateConditionProvider
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.child.FileConditionProvider
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.child.MemberConditionProvider
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.child.NumberConditionProvider
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.child.RadioConditionProvider
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.child.TextConditionProvider

class ApproveSearchConditionAdapter(val activity: ComponentActivity) : BaseProviderMultiAdapter<ApproveEditDrawingBean>() {
    
    /**
     * View-type codes returned by getItemType. Each code must match the item type of exactly one
     * provider added in init, or rows of that kind have no provider to render them.
     */
    companion object {
        /**
         * 文本，长文本
         */
        const val TEXT: Int = 0
        
        /**
         * 人员
         */
        const val MEMBER: Int = 1
        
        /**
         * 多选框
         */
        const val CHECKBOX: Int = 2
        
        /**
         * 单选框
         */
        const val RADIO: Int = 3
        
        /**
         * 省市区
         */
        const val AREA: Int = 4
        
        /**
         * 数字，计算，评分
         */
        const val NUMBER: Int = 5
        
        /**
         * 文件
         */
        const val FILE: Int = 6
        
        /**
         * 日期时间
         */
        const val DATE: Int = 7
    }
    
    /**
     * Providers are matched by their own item type, not by the order they are added here. The
     * trailing comments only name the code each provider is expected to report.
     */
    init {
        addItemProvider(TextConditionProvider())//TEXT
        addItemProvider(MemberConditionProvider(activity))//MEMBER
        addItemProvider(CheckBoxConditionProvider())//CHECKBOX
        addItemProvider(RadioConditionProvider())//RADIO
        addItemProvider(AreaConditionProvider(activity))//AREA
        addItemProvider(NumberConditionProvider())//NUMBER
        addItemProvider(FileConditionProvider())//FILE
        addItemProvider(DateConditionProvider(activity))//DATE
    }
    
    /**
     * The lookup uses the raw type string. For example, "textarea" gives TEXT (0), "submiter"
     * gives MEMBER (1) and "rate" gives NUMBER (5). Any unknown value, or null, falls through to
     * TEXT.
     */
    override fun getItemType(data: List<ApproveEditDrawingBean>, position: Int): Int {
        return when (data[position].type) {
            "text", "textarea" -> TEXT
            "dept", "member", "submiter" -> MEMBER
            "checkbox", "multipleSelect" -> CHECKBOX
            "select", "radio" -> RADIO
            "area" -> AREA
            "formula", "rate", "number" -> NUMBER
            "file" -> FILE
            "date" -> DATE
            else -> TEXT
        }
    }
}
