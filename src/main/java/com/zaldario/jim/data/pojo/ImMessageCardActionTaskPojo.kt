/*
 * Carries the task fields that parseActionWork reads from a card action's actionUrl JSON.
 */
package com.zaldario.jim.data.pojo

data class ImMessageCardActionTaskPojo(val taskIntanceId:String?,val creatorName:String?,val time:String?,val type:Int?,val title:String?,val content:String?)
