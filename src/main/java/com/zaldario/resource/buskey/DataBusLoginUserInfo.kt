package com.zaldario.resource.buskey

/**
 * Only mobile and userId lack defaults, so every construction must pass them, even as null. The
 * type nests itself through userBpList, letting each enterprise entry reuse the same fields;
 * deptId defaults to 0 rather than null.
 */
data class DataBusLoginUserInfo(
    var userFullName: String? = null,//用户姓名
    var nickName: String? = null,//昵称
    var mobile: String?,//手机号
    var userId: String?,//用户id
    val staffId: String? = null,
    val staffName: String? = null,
    val staffCode: String? = null,//员工工号
    var headPortrait: String? = null,//头像
    val position: String? = null,//职位
    val bpId: Long? = null,//企业id
    val bpType: Int? = null,//企业身份
    val bpName: String? = null,//企业名称
    val bpLogo: String? = null,//企业logo
    val parentCode: String? = null,//上级编码
    val deptId: Int? = 0,//部门id
    var userBpList: MutableList<DataBusLoginUserInfo>? = null,//用户企业列表
    val loginToken: String? = null,//登录token
    val accessToken: String? = null,//接口验证
    val encryptKey: String? = null,//消息验证
    var refreshToken: String? = null,
    var authorization: String? = null,//签名
    val h5Url: String? = null,//h5地址
    val imUrl: String? = null,//IM地址
    val apiUrl: String? = null,//api地址
    val socketUrl: String? = null,//socket地址

    val fileUrl: String? = null,//文件上传后返回地址需要拼接的url
)
