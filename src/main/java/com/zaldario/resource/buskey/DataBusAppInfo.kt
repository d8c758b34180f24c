package com.zaldario.resource.buskey

/**
 * All fields default, so an empty instance reports debug true, versionCode 1 and versionName
 * "1.0", with every address null.
 */
data class DataBusAppInfo(
    /* app图标 */
    val icon: Int? = null,
    /* 是否为调试模式 */
    val debug: Boolean = true,
    /* applicationId */
    val applicationId:String? = null,
    /* app构建类型 debug or release */
    val buildType:String? = null,
    /* App版本 */
    val flavor:String? = null,
    /* App内部版本 */
    val versionCode:Int = 1,
    /* App外部版本 */
    val versionName:String? = "1.0",
    /* 聊天界面配置url */
    val baseImUrl: String? = null,
    /* php电子支付票据环境 */
    val basePhpPaystub: String? = null,
    /* php中台环境 */
    val basePhpSmart: String? = null,
    /* 电子支付接口 */
    val basePlatFormEvn: String? = null,
    /* 服务器地址 */
    val baseUrl: String? = null,
    /* H5服务器地址 */
    val baseH5Url: String? = null,
    /* 阿里云oss 存储 bucket */
    val ossBucket:String? = null
)
