package com.zaldario.jim.data.db.entity

/**
 * One row per call in the local call log, owned by the signed-in user in userId; every field but
 * id is nullable or defaulted, so a row may be saved with only some fields set.
 */
class CallRecordEntity {
//    数据库自增id
    var id:Int = 0

    //    登陆用户id
    var userId:String? = null

    //    通话记录uid
    var recordUserId:String? = null

    //    通话记录用户名称
    var recordUsername:String? = null

    //    通话对方头像
    var recordAvatar:String? = null

    //    通话记录手机号
    var recordPhoneNumber:String? = null

    //    通话用户bp身份id
    var recordBpId: Int? = null

    //    通话用户bp身份名称
    var recordBpName: String? = null

    //    通话用户所属部门
    var recordDeptName:String? = null

    //    通话用户岗位
    var recordPostName:String? = null

    //    本地通话状态 1.拨出  2.接听  3.未接听  4.拒绝接听
    var recordCallState:Int? = null

    //    通话类型 1.音频通话 2.视频通话
    var recordCallType:Int? = null

    //     通话记录类型 0.日程语音 1.P2P语音 2.P2P视频 3.会议语音 4.会议视频
    var recordType:Int? = null

    //    通话日期
    var callDate:Long? = null

    //    通话总时长
    var callTotalTime: Long? =null

    /**
     * Unlike the other nullable fields this defaults to 0 rather than null, so a row built without
     * it stores 0.
     */
    var dbTime: Long? = 0
}
