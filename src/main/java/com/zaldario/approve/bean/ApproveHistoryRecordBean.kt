/*
 * Describes one approval history record: its number, status, hang-up flag, application time, item
 * list, name and instance, originator, process and current-approver identifiers.
 */
package com.zaldario.approve.bean

/**
 * None of the eleven parameters has a default, so each must be passed even when null, and the
 * generated equals and copy cover all of them.
 */
data class ApproveHistoryRecordBean (var  //审批编号
    approvalNum:String?,

                                     var
                                     status:Int?,

                                     var isHangUp:Boolean?,

                                     var // 申请时间
                                     originatorTime:String?,

                                     var   //业务
                                     dataItemList:List<ApproveDigestItemBean>?,

                                     var
                                     name:String?,

                                     var instId:String?,

                                     var originatorId:String?,

                                     var processId:String?,
                                     var curApproverId:String?,

                                     var curApproverName:String?
)
