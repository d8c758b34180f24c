/*
 * Receiver display data: a required name and a nullable header URL.
 */
package com.zaldario.redenvelope.data.entity

class ReceiveUserShowBean(
        //姓名
        var name: String,
        //头像地址
        var headerUrl: String? = null

)
