/*
 * Action item holding a display name, a type string and an integer icon.
 */
package com.zaldario.approve.bean

class ApproveActionItemBean(
    var name:String,var type:String,var icon:Int
)
