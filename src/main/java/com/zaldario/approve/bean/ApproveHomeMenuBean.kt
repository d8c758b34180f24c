/*
 * Describes one approval home tab with a title, normal and selected icons and a type, and chooses
 * the label shown for it.
 */
package com.zaldario.approve.bean

import com.zaldario.approve.R

/**
 * 审批首页 tab bean类
 */
class ApproveHomeMenuBean(
    var title:String,
    var normalIcon:Int,
    var selectIcon:Int,
    var type:Int,
) {
    fun getTitleStr(isSelected:Boolean) :String{
        return if (isSelected){
            // The label changes to 回到顶部 only when the tab is selected and its selected icon is
            // icon_approve_to_top; otherwise title is returned.
            if (selectIcon == R.mipmap.icon_approve_to_top){
                "回到顶部"
            }else{
                title
            }
        }else{
            title
        }
    }
}
