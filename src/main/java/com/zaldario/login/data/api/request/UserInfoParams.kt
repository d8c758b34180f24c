/*
 * Wraps the list of user ids whose info is requested.
 */
package com.zaldario.login.data.api.request

data class UserInfoParams(var userIds:List<String>)
