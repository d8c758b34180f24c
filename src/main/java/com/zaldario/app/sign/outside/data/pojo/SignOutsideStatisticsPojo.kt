package com.zaldario.app.sign.outside.data.pojo

/*
 * 统计的pojo
 */

data class SignOutsideStatisticsPojo(
    val checkInfoList: MutableList<MutableList<SignOutsideSignInfoEntity>>?,
    val unCheckPersonList: MutableList<SignOutsideSignUserEntity>?,
    val checkPerson: MutableList<SignOutsideSignUserEntity>?
)
