/*
 * App identifier and sharing-platform keys, all declared var, so any code can overwrite them at
 * runtime.
 */
package com.zaldario.resource

/**
 * 友盟平台
 */
object UmengConfig {

    var APPLICATION_ID = "com.zaldario.bop" //包名
    var UMENG_APP_KEY = "" //友盟
    var WECHAT_KEY = "" //微信
    var WECHAT_SECRET = ""
    var QQ_KEY = "" //qq
    var QQ_SECRET = ""
    var SINA_KEY = "" //新浪
    var SINA_SECRET = ""
    var SINA_CALLBACK = ""
    var DINGTALK_KEY = ""

}
