/*
 * Carries only the acting user's id; the channel defaults to "1".
 */
package com.zaldario.redenvelope.data.entity.parmas

//  解绑接口
class AuthUnBindParams(
    // 用户id：当前操作用户的id
    var userId: String?
){
    var redpkChannel: String = "1" //渠道
}
