/*
 * Holds one task instance with its participants, and derives finished, creator and editable states
 * from nullable integer flags.
 */
package com.zaldario.work.data.pojo

data class WorkPojo (
        val  taskIntanceId: String?,
        val taskDefineId: String?,
        val taskContent: String?,
        val expirationTime: String?,
        val createTime:String?,
        val repeatType:Int?,
        val endRepeatType:Int?,
        val endRepeatDate:String?,
        var remindTime:String?,
        val createrId:String?,
        val participateId: String?,
        val participateStatus:Int?,
        val isCreator:Int?,
        val isOperation:Int?,
        val participateList :ArrayList<WorkParticipate>?
){

    fun isFinish():Boolean{
        // A null status counts as not finished, and only the value 10 counts as finished.
        return participateStatus!=null && participateStatus==10
    }

    fun isMe():Boolean{
        return isCreator !=null && isCreator ==1
    }

    fun isCanEdit(): Boolean {
        // Both checks must pass, so a creator (isCreator 1) whose status is 10 gets false.
        return !isFinish() && isMe()
    }

}
