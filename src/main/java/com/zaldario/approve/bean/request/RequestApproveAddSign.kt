package com.zaldario.approve.bean.request

import com.zaldario.approve.bean.ApproveFlowUser

// 加签
data class RequestApproveAddSign(var bpId: String?,
                                 var staffId: String?,
                                 var taskId: String?,
                                 var instId: String?,
                                 var approveOpinion: String?,
                                 var signPosition: String?,
                                 var flowUsers: List<ApproveFlowUser>?)
