/*
 * Reminder list action codes 0–2 and the argument key carrying one.
 */
package com.zaldario.jim.ui.reminder

/**
 * 提醒列表的操作类型
 * 0：所有 1：我发送的 2：未读
 */
const val ACTION_TYPE_ALL = 0

const val ACTION_TYPE_SEND = ACTION_TYPE_ALL + 1

const val ACTION_TYPE_UN_READ = ACTION_TYPE_SEND + 1

const val KEY_PARAMS_ACTION_TYPE = "key_params_action_type"
