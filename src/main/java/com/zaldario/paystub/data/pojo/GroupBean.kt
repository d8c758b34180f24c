/*
 * Serializable group record, nested in ConfigBean.group; each field is nullable and defaults to
 * null.
 */
package com.zaldario.paystub.data.pojo

import java.io.Serializable

/**
 * Private id stays hidden from outside code but still counts in the generated equals and toString.
 */
data class GroupBean(
    private var id: Int?=null,
    val bpid: String?=null,
    val name: String?=null,
    val total: Int?=null,
    val viewed: Int?=null,
    val send_total: Int?=null,
    val affirm: Int?=null,
    val status: Int?=null,
    val type: Int?=null,
    val times: String?=null,
    val timing_time: Any?=null,
    val timing_status: Int?=null,
    val created_at: String?=null,
    val updated_at: String?=null,
    val deleted_at: Any?=null,
) : Serializable
