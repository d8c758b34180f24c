/*
 * Shared constants for the SMS code screen: numeric action types kept in the repository's
 * smsActionType, and the Bundle keys that LoginSmsViewModel.init reads under the same literal
 * strings.
 */
package com.zaldario.login.ui.sms

//验证码类型
//0 登录 1 注册 2 重置密码
const val SMS_ACTION_TYPE_LOGIN = 0
const val SMS_ACTION_TYPE_REGISTER = 1
const val SMS_ACTION_TYPE_RESET_PASSWORD = 2

/** 登录跳入验证码页面 key */
const val KEY_PARAMS_PHONE = "key_params_phone"
const val KEY_PARAMS_SMS_ACTION_TYPE = "key_params_sms_action_type"
/** 注册跳入验证码页面 key */
const val KEY_PARAMS_SMS_CODE = "key_params_sms_code"
const val KEY_PARAMS_IS_EXIST_USER = "KEY_PARAMS_IS_EXIST_USER"
const val KEY_PARAMS_AUTO_SEND_SMS = "KEY_PARAMS_AUTO_SEND_SMS"
const val KEY_PARAMS_IS_NEW_API = "KEY_PARAMS_IS_NEW_API"
