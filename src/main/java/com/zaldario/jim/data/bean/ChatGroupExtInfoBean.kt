package com.zaldario.jim.data.bean

//externalInfo      ext info
data class ChatGroupExtInfoBean(
    val chatId: String?,
    val ownerId: String?,
    val systemId: String?,
    val name: String?,
    val type: Int?,//	群类型：1=动态群，2=属性群
    val masterUserId: String?,
    //状态：1=正常，2=解散 3=被拉黑
    val status: Int?,
    //禁言状态：1=全体禁言，2=全体禁言，管理员、群主除外，3=正常
    val forbidenStatus: Int?,
    //管理员@所有人的方式
    val adminAtAll: Int?,
    //管理员修改建群基础配置
    val adminUpdateBase: Int?,
    //新成员查看历史聊天记录选项 1不可查看2可以查看
    val newerAccessNum: Int?,
    //入群时是否需要验证 1：需要验证 2：不需要
    val needVerify: Int?,
    val createTime: Long?,
    val createUserId: String?,
    val groupType: Int?,//类型(1-工作群 2-自然群 3-行业群)
    val notice: String?,//公告信息
    val introduce: Any?,//群简介 暂无
    val pic: String?,//图片地址
    val memberNum: Int?,

    val departmentId: String?,//是否是部门群

    val notifyTypeId: String?//提醒小助手


)
