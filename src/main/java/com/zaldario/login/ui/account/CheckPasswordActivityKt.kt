/*
 * Shared extra key for passing a phone number between screens.
 */
package com.zaldario.login.ui.account

const val KEY_PARAMS_PHONE = "key_params_phone" //输入的手机号码标识
