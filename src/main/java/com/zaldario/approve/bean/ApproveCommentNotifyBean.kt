/*
 * Data class naming a user to notify, by id and name.
 */
package com.zaldario.approve.bean

data class ApproveCommentNotifyBean(
  val id:String? = null,
  val name :String? = null
)
