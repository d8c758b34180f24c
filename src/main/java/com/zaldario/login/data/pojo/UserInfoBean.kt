/*
 * Carries a user's profile fields, all nullable and with no defaults.
 */
package com.zaldario.login.data.pojo

data class UserInfoBean(var userId:String?,var nickName:String?,var mobile:String?,var userDesc:String?,var avatar:String?,var userName:String?,var email:String?)
