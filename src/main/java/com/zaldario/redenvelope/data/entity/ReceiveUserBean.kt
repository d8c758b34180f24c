/*
 * Mutable holder for a receiver's uid and name, with envelope type, category and id defaulting to
 * null.
 */
package com.zaldario.redenvelope.data.entity

class ReceiveUserBean(

        //ID
        var uid: String,
        //姓名
        var name: String,
        /**
         * 类型
         */
        var redEnvelopeType: Int? = null,
        /**
         * 类别
         */
        var redEnvelopeSendType: Int? = null,

        var redEnvelopeId: String? = null

)
