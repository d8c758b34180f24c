/*
 * Shared key under which the reset-password screens pass the phone number.
 */
package com.zaldario.login.ui.password

const val KEY_PARAMS_PHONE = "key_params_phone"
